package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * The events that the view and web view trackers report, each with the tracker's config, the view it is about and
 * the view or activity that holds it; the Target forms carry a value too. The adapters turn them into typed calls.
 */
public interface EventCallback<K, T> {

	public void onImpression(JSONObject item, K key, T value);

	public void onImpressionTarget(JSONObject item, K key, Object header,
			T value);

	public void onClick(JSONObject item, K key, T value);

	public void onClickTarget(JSONObject item, K key, Object header,
			T value);

	public void onTouch(JSONObject item, K key, T value);

	public void onHover(JSONObject item, K key, T value);

	public void onHoverTarget(JSONObject item, K key, Object header,
			T value);

	public void onScroll(JSONObject item, K key, T value);
}
