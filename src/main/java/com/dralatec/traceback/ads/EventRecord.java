package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventRecord implements Comparable {

	private Envelope source;

	/**
	 * Orders by the long read into timestamp, then by the int read into associativity. Missing
	 * keys read as 0, so records lacking them sort first. Any argument that is not an EventRecord
	 * throws ClassCastException.
	 */
	@Override
	public final int compareTo(Object obj) {

		boolean isEarlier;
		EventRecord that = (EventRecord) obj;
		long timestamp = this.getJson().optLong(
				decodeString("\udd35\u032e\u6476").intern());
		long otherTimestamp = that.getJson().optLong(
				decodeString("\udd35\u032e\u6476").intern());

		isEarlier = (timestamp < otherTimestamp) ? true
				: false;
		if (isEarlier) {
			return -1;
		} else {

			boolean isLower;
			// Only an exact tie on the first key falls through to the second, and a tie on both
			// returns 0.
			if (timestamp == otherTimestamp) {
				long associativity = this.getJson().optInt(
						decodeString("\uC211\u1C1B\u5A23").intern());
				long otherAssociativity = that.getJson()
						.optInt(decodeString("\uC211\u1C1B\u5A23").intern());
				isLower = (associativity < otherAssociativity) ? true
						: false;
				if (isLower) {
					return -1;
				} else {
					boolean isDifferent;

					isDifferent = (associativity == otherAssociativity) ? false
							: true;
					if (isDifferent) {
						return 1;
					} else {
						return 0;
					}
				}
			} else {
				return 1;
			}
		}
	}

	public EventRecord(Envelope source) {
		this.source = source;
	}

	public final synchronized JSONObject getJson() {
		return source.getData();
	}

	/**
	 * Leaves the record untouched when the envelope has no data, so a null object never reaches
	 * JsonUtils.
	 */
	public final synchronized void removeEntry(int maxSize) {
		boolean hasData;

		hasData = (source.getData() != null) ? true : false;
		if (hasData) {
			JsonUtils.truncateStrings(source.getData(), maxSize);
		}
	}

	public final Envelope getSource() {
		return source;
	}

	public final String getTitle() {
		return getJson().optString(decodeString("\uE39F\u3D80\u193D\u74D5\u507D").intern());
	}

	/**
	 * Returns null rather than an empty string when the key is absent.
	 */
	public final String getLabel() {
		return getJson().optString(decodeString("\u7183\uAF99\u3D00\u8A82").intern(),
				null);
	}

	/**
	 * A JSONException from put is dropped, so the label can stay unchanged without notice.
	 */
	public final void setLabel(String label) {
		try {
			getJson().put(decodeString("\u7183\uAF99\u3D00\u8A82").intern(), label);
		} catch (JSONException e) {
			// Intentionally ignored
		}
	}

	@Override
	public final String toString() {
		return getJson().toString();
	}

	/**
	 * Equality goes by the envelope id alone, not the JSON content.
	 */
	@Override
	public final boolean equals(Object object) {
		boolean isSame;

		isSame = (EventRecord.this == object) ? true : false;
		if (isSame) {
			return true;
		}

		boolean isOtherType;

		isOtherType = (object != null
				&& getClass() == object.getClass()) ? false : true;
		if (isOtherType) {
			return false;
		}
		EventRecord that = (EventRecord) object;
		return source.getId().equals(that.source.getId());
	}

	/**
	 * Returns 0 when there is no JSON.
	 */
	@Override
	public final int hashCode() {

		boolean hasJson;
		hasJson = (getJson() == null) ? false : true;
		return (hasJson) ? getJson().hashCode() : 0;
	}

	private static long decodeKey = -2702041991470129553L;

	// Decodes an obfuscated literal: the first char is the seed, each following
	// char is XORed with its index times the seed and with decodeKey.
	private static String decodeString(String s) {
		char[] chars;
		chars = s.toCharArray();
		char encoder = chars[0];
		char[] decoded = new char[chars.length - 1];
		for (int i = 1; i < chars.length; i++) {
			decoded[i - 1] = (char) (chars[i] ^ encoder * i ^ decodeKey);
		}

		return new String(decoded);
	}

}
