/*
 * Posts JSON to a URL on a background AsyncTask and hands the outcome to a ResponseCallback
 * through ThreadUtils.runOnMainThread. load wraps the post in a ResultProvider and passes it to
 * executeTask, which drops the work once stop has run. When the NetworkReceiver reports no
 * connection, the task registers a one-shot ConnectivityListener that calls executeTask again when
 * the network is ready. Log and message prefixes are built at runtime by the static helpers, whose
 * keys are set in the static initializer.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Runs requests in the background once the network is available and reports
 * their results to a {@link ResponseCallback}.
 */
public final class RequestDispatcher {
	private static char charKey;
	private static int intKey;
	private static long longKey;
	private static String logTag;

	static {
		// initKeys has to run before decode, because decode reads charKey, intKey and longKey.
		initKeys();
		logTag = decode("\0\0\0\0", "\0\0\0\0", 0, '\ufa7e', "").intern();
	}

	private NetworkReceiver store;
	/**
	 * stop sets this, and every executeTask call checks it, including retries queued by
	 * connectivity listeners, so work still pending at stop time is dropped.
	 */
	private boolean stopped = false;

	public RequestDispatcher(final Context activity) {
		activity.getApplicationContext();
		this.store = new NetworkReceiver(activity.getApplicationContext());
	}

	public final NetworkReceiver getStore() {
		return store;
	}

	public final void stop() {
		getStore().unregister();
		this.stopped = true;
	}

	/**
	 * Sends the given json object to the given url. An empty url is logged and ignored.
	 *
	 * @param url    target url
	 * @param object json object to send
	 * @param cb     receives the result
	 */
	public final void load(final String url, final JSONObject object, final ResponseCallback cb) {
		if (!TextUtils.isEmpty(url)) {
			final JSONObject jsonObject = object;
			final String str = url;
			// The provider holds back the HTTP post until doInBackground calls get on the worker
			// thread.
			executeTask(cb, new ResultProvider() {
				@Override
				public ServerResponse get() {
					return HttpClient.postJson(jsonObject, str);
				}
			});
			return;
		}
		TraceLog.verbose(logTag, decode("\0\0\0\0", "\0\0\0\0", 2122808708, '\0', "").intern());
	}

	final void executeTask(final ResponseCallback cb, final ResultProvider p) {
		if (this.stopped) {
			TraceLog.info(logTag, decode("\0\0\0\0", "\0\0\0\0", 112606574, '\0', "").intern());
			return;
		}
		UrlHelper.executeTask(new AsyncTask<Object, Object,
				Object>() {
			private static byte[] byteTable = new byte[74];
			private static short[] shortTable;
			private static int offset = 111;
			private static int keyOffset = 2019633080;
			private static int keyBase = 1437353177;

			@Override
			protected final Object doInBackground(Object... params) {
				// The params come in the order passed to UrlHelper.executeTask below: the callback
				// first, then the provider.
				final ResponseCallback cb = (ResponseCallback) params[0];
				final ResultProvider p = (ResultProvider) params[1];
				if (!getStore().isConnected()) {
					// retry once the network becomes available
					getStore().addListener(new ConnectivityListener() {
						@Override
						public void onReady() {
							// Removing itself first keeps the listener one-shot; if the retry
							// still finds no connection, it registers a new listener.
							getStore().removeListener(this);
							executeTask(cb, p);
						}
					});
				} else {
					try {
						final ServerResponse record = p.get();
						if (record != null) {
							String resp = HttpClient.getBody(record);
							TraceLog.debug(logTag, decodeString(-1437353106, -65, (byte) 91, (short) 118, -2019633080).intern() + resp);
							ThreadUtils.runOnMainThread(new SafeRunnable() {
								@Override
								public void safeRun() throws Exception {
									cb.onSuccess(record);
								}
							});
						} else {
							ThreadUtils.runOnMainThread(new SafeRunnable() {
								private static int[] keys = new int[18];

								@Override
								public void safeRun() throws Exception {
									int resultCode = record != null ? record.getInfo().getCode() : -1;
									// The 36 ints give 72 chars, and the first 69 form the message
									// prefix, with the result code appended after it.
									String str = decodeBlocks(new int[36], 69);
									cb.onFailure(record, str.intern() + resultCode);
								}

								// Each pair of ints holds one block of four chars.
								private static String decodeBlocks(int[] data, int requiredSize) {
									char buffer[] = new char[4];
									// Each pair of ints yields four chars, so the output is twice
									// the int count; rBase is block times two, so block 4 writes
									// chars 8 to 11.
									char result[] = new char[data.length << 1];
									// Cloning keeps any changes BlockCipher.crypt makes to the key
									// out of the static keys used by later calls.
									int key[] = keys.clone();
									for (int block = 0; block < data.length; block += 2) {
										char c1 = (char) (data[block] >> 16);
										char c2 = (char) (data[block]);
										char c3 = (char) (data[block + 1] >> 16);
										char c4 = (char) (data[block + 1]);
										buffer[0] = c1;
										buffer[1] = c2;
										buffer[2] = c3;
										buffer[3] = c4;

										BlockCipher.crypt(buffer, key, false);

										int rBase = block << 1;
										result[rBase + 0] = buffer[0];
										result[rBase + 1] = buffer[1];
										result[rBase + 2] = buffer[2];
										result[rBase + 3] = buffer[3];
									}

									return new String(result, 0, requiredSize);
								}
							});
						}
						return null;
					} catch (Exception e) {
						// An exception from the provider or from reading the body is reported as a
						// failure with a null response and the exception's localized message
						// appended.
						ThreadUtils.runOnMainThread(new SafeRunnable() {
							@Override
							public void safeRun() throws Exception {
								cb.onFailure(null, decodeString(-1437353092, -81, (byte) -109, (short) 102, -2019633035).intern() + e.getLocalizedMessage());
							}
						});
						return null;
					}
				}
				return null;
			}

			private static String decodeString(int key1, int key2, byte key3, short key4, int key5) {
				StringBuilder stringBuilder = new StringBuilder();
				// With offset 111, the call with key2 -65 gives a length of 46, and the call with
				// -81 gives 30.
				int actualLength = key2 + offset;
				// a length of -1 means the real length is stored in the table
				boolean lengthFromTable = actualLength == -1;
				if (lengthFromTable) {
					if (byteTable == null) {
						actualLength = (short) (shortTable[keyOffset + key5] + offset);
					} else {
						actualLength = (byte) (byteTable[keyOffset + key5] + offset);
					}
				}

				if (actualLength > 0) {
					// The walk starts at the top of the string's slice and moves down: key5
					// -2019633080 with length 46 runs from index 44 to 0, and key5 -2019633035
					// with length 30 runs from 73 to 45.
					int tableIndex = key5 + actualLength - 2 + keyOffset + (lengthFromTable ? 1 : 0);
					char decrypted = (char) (key1 + keyBase);
					stringBuilder.append(decrypted);
					for (int i = 1; i < actualLength; i++) {
						short br;
						if (byteTable == null) {
							br = (short) (shortTable[tableIndex] + key4);
						} else {
							br = (byte) (byteTable[tableIndex] + key4);
						}
						// Each char is the previous char plus the XORed table value, so every char
						// depends on the ones before it.
						decrypted += br ^ key3;
						tableIndex--;
						stringBuilder.append(decrypted);
					}
				}
				return stringBuilder.toString();
			}
		}, cb, p);
	}

	private static String decode(String seed, String state, int seedShift, char stateMask, String data) {
		char[] dataChars = data != null ? data.toCharArray() : null;
		char[] stateChars = state != null ? state.toCharArray() : null;
		char[] seedChars = seed != null ? seed.toCharArray() : null;
		char[] stateCopy = stateChars.clone();
		char[] seedCopy = seedChars.clone();
		stateCopy[0] = (char) (stateMask ^ stateCopy[0]);
		seedCopy[2] += (char) seedShift;
		int length = dataChars.length;
		char[] result = new char[length];
		for (int index = 0; index < length; index++) {
			KeyStream.advance(stateCopy, seedCopy, index);
			// The char cast keeps only the low 16 bits of the combined key XOR.
			result[index] = (char) (int) (dataChars[index] ^ stateCopy[(index + 3) % 4] ^ longKey ^ intKey ^ charKey);
		}
		return new String(result);
	}

	/**
	 * Sets the keys used by {@link #decode}.
	 */
	static void initKeys() {
		intKey = 0;
		charKey = '\0';
		longKey = -5739744840484840083L;
	}

	/**
	 * Supplies the server response on the background thread; a null return is reported as a
	 * failure.
	 */
	interface ResultProvider {
		ServerResponse get();
	}
}
