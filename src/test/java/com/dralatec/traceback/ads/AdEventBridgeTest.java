/*
 * Tests AdEventBridge for "google", recording reported events through BridgeFunctions. Each
 * recorded event is a list of items read by index. The tests cover a banner listener, the app open
 * load and full-screen callbacks, each step of a rewarded video, a wrapper with no delegate, and a
 * lookup by class name. In every case the app's own callbacks must still be called.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Google Mobile Ads bridge, which no descriptor in the tree creates. */
@RunWith(RobolectricTestRunner.class)
public class AdEventBridgeTest {
    private final AdEventBridge bridge = new AdEventBridge("google", null);
    /**
     * BridgeFunctions records each reported event and creates wrappers through wrap.
     */
    private final BridgeFunctions script = new BridgeFunctions();
    private final List<String> heard = new ArrayList<>();

    @Test
    public void aBannerListenerReportsLoadAndImpressionAndTheAppStillHearsThem() {
        // the function that makes this wrapper shares its hidden name with another, so it is made as that one would
        AdView view = new AdView();
        view.setAdListener(bridge.new AdListenerWrapper(new AdListener() {
            @Override
            public void onAdLoaded() {
                heard.add("loaded");
            }

            @Override
            public void onAdImpression() {
                heard.add("impression");
            }
        }, script));
        view.loadAd(new AdRequest());
        // Loading the ad reports two events, one for the load and one for the impression.
        assertEquals(2, script.events.size());
        assertEquals(Arrays.asList("loaded", "impression"), heard);
    }

    @Test
    public void anAppOpenAdReportsItsLoadAndEachShowToTheWrappedCallbacks() {
        AppOpenAd.AppOpenAdLoadCallback load = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                heard.add("loaded");
            }
        };
        FullScreenContentCallback screen = new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                heard.add("failed");
            }
        };
        AppOpenAd.load(RuntimeEnvironment.getApplication(), "unit", new AdRequest(), 1, script.wrap(bridge, load));
        // The first item of the load event is the loaded AppOpenAd, which the test then shows.
        AppOpenAd ad = (AppOpenAd) script.events.get(0).get(0);
        ad.setFullScreenContentCallback(script.wrap(bridge, screen));
        ad.show(null);
        ad.show(null);
        // One load followed by two shows gives four events, and the last one carries an AdError.
        // The app hears "failed" only once, so not every reported event reaches the app's
        // callback.
        assertEquals(4, script.events.size());
        assertTrue(script.events.get(3).get(0) instanceof AdError);
        assertEquals(Arrays.asList("loaded", "failed"), heard);
    }

    @Test
    public void aRewardedVideoReportsEachStepWithTheReward() {
        // The proxy records the name of each method the wrapper forwards.
        RewardedVideoAdListener app = (RewardedVideoAdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {RewardedVideoAdListener.class}, (proxy, method, args) -> heard.add(method.getName()));
        RewardedVideoAdListener wrapper = script.wrap(bridge, app);
        RewardedVideoAd video = new RewardedVideoAd();
        video.setRewardedVideoAdListener(wrapper);
        video.loadAd("unit", new AdRequest());
        video.show();
        // A call made directly on the wrapper is also reported and forwarded.
        wrapper.onRewardedVideoAdFailedToLoad(3);
        // The fifth event carries the RewardItem, and the seventh holds only the error code 3. All
        // seven calls reach the app.
        assertEquals(7, script.events.size());
        assertTrue(script.events.get(4).get(0) instanceof RewardItem);
        assertEquals(Arrays.asList(3), script.events.get(6));
        assertEquals(7, heard.size());
    }

    @Test
    public void aWrapperOfNoListenerStillReports() {
        // A wrapper created with a null delegate must still report its events.
        AdEventBridge.FullScreenListener wrapper = bridge.new FullScreenListener(null, script);
        wrapper.onAdShowedFullScreenContent();
        assertEquals(1, script.events.size());
        assertNull(wrapper.getDelegate());
    }

    @Test
    public void anSdkClassNameMatchesNoHiddenNameSoTheLookupFindsNothing() {
        bridge.registerFunctions();
        // After registration, an SDK class name maps to nothing, so lookup gives null.
        assertNull(bridge.lookup(AdView.class.getName()));
    }
}
