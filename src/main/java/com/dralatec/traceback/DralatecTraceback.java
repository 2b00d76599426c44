/*
 * Declares the SDK's public API as abstract methods and hands out the implementation through
 * getInstance, which returns whatever TracebackSdk.getInstance returns. Callers start with one of
 * the initialize overloads, which take either an Application or an Activity and optionally a
 * DralatecConfig, then report purchases, tags, user ids and ad events.
 */
package com.dralatec.traceback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.ads.TracebackSdk;

import java.util.List;

import org.json.JSONObject;

/**
 * The SDK's public entry point; the one implementation is {@link TracebackSdk}.
 */
public abstract class DralatecTraceback {

    public static DralatecTraceback getInstance() {
        return TracebackSdk.getInstance();
    }

    public abstract void initialize(Application app, String projectKey);

    public abstract void initialize(Application app, String projectKey, DralatecConfig config);

    public abstract void initialize(Activity activity, String projectKey);

    public abstract void initialize(Activity activity, String projectKey, DralatecConfig config);

    public abstract void shutdown();

    public abstract void setUserConsent(boolean consent);

    /**
     * The id is not returned; it arrives later through the callback's onUidReady.
     */
    public abstract void getGAIDWithFallbackAsync(Context context, UidReadyCallback callback);

    public abstract void changeUserId(String newId);

    public abstract void addExtraUserId(String newId);

    /**
     * The listener hears adDisplayed and adClosed with the network name and the ad type.
     */
    public abstract void setAdListener(AdListener listener);

    public abstract void overrideCountryCode(String isoCode);

    public abstract void addTags(List<String> tags);

    public abstract void removeTags(List<String> tags);

    public abstract void onInAppPurchaseCompleted(String item, double cost, String currency);

    /**
     * The cross-promotion calls take the ad as a plain Object with a payload string, unlike the
     * network ad calls below, which take a network name and JSON data.
     */
    public abstract void onCrossPromotionAdDisplayed(Object ad, Advertising.AdType type, String payload);

    public abstract void onCrossPromotionAdClicked(Object ad, Advertising.AdType type, String payload);

    public abstract void onCrossPromotionAdClosed(Object ad, Advertising.AdType type, String payload);

    public abstract void setConnectorStatusListener(ConnectorStatusListener listener);

    public abstract void setAdsCustomData(DralatecAdsCustomData data);

    /**
     * An AdType built with AdType.fromInt maps any unmatched number to UNKNOWN, so a bad type
     * still reaches this call.
     */
    public abstract void onAdDisplayed(String network, Advertising.AdType type, JSONObject data);

    public abstract void onAdClicked(String network, Advertising.AdType type, JSONObject data);

    public abstract void onVideoCompleted(String network, Advertising.AdType type, JSONObject data);

    public abstract void onAdClosed(String network, Advertising.AdType type, JSONObject data);
}
