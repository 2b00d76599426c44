package com.dralatec.traceback.ads;

import org.json.JSONObject;

public interface JsonWriter<K, T> {

	public void writeItem(JSONObject item, K key, T value);

	public void writeItemWithHeader(JSONObject item, K key, Object header,
			T value);

	public void writeField(JSONObject item, K key, T value);

	public void writeFieldWithHeader(JSONObject item, K key, Object header,
			T value);

	public void writeValue(JSONObject item, K key, T value);

	public void writeSection(JSONObject item, K key, T value);

	public void writeSectionWithHeader(JSONObject item, K key, Object header,
			T value);

	public void writeHeader(JSONObject item, K key, T value);
}
