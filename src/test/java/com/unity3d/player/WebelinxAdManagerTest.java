/*
 * Tests WebelinxAdManager on its own, on a plain Robolectric activity, with a listener that
 * records the name of every interstitial close. The tests cover the per-slot show counting, the
 * start ad's conditions and what the rewarded video reports. Each test gets a new manager, and
 * tearDown clears it and the watch-to-end property.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ironsource.mediationsdk.IronSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebelinxAdManagerTest {
    /**
     * Names passed to onInterstitialClose, in order.
     */
    private final List<String> closed = new ArrayList<>();
    private Activity activity;
    private WebelinxAdManager manager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = new WebelinxAdManager(activity);
        manager.setAdManagerListener(new WebelinxAdManager.AdManagerListener() {
            @Override public void onInterstitialShow(String str) { }
            @Override public void onInterstitialClose(String str) { closed.add(str); }
            @Override public void onBannerClicked() { }
        });
    }

    @After
    public void tearDown() {
        // exitApp and the property clear keep the next test from starting with this test's manager
        // or setting.
        manager.exitApp();
        System.clearProperty("ironsource.watchToEnd");
    }

    @Test
    public void showAdFiresOnTheNthCallOfASlotThenCountsAgain() {
        // fireRate is {3, 2}: slot 0 shows on every third call, slot 1 on every second.
        boolean[] slot0 = new boolean[6];
        // Trace for slot 0: the calls fire on the third and the sixth, so the count starts again
        // after each show.
        for (int i = 0; i < 6; i++) slot0[i] = manager.showAd("0");
        assertEquals("[false, false, true, false, false, true]", java.util.Arrays.toString(slot0));
        assertFalse(manager.showFacebookAd(1));
        // Both calls draw on slot 1's count: the first call of the pair is false and the second,
        // the second call of the slot, is true.
        assertTrue(manager.showAdMobAd(1));
        assertTrue("slot ads close without telling the listener", closed.isEmpty());
    }

    @Test
    public void startAdShowsOnlyWhenReadyAndInApp() {
        // inApp is static; while it is false, no start ad shows.
        WebelinxAdManager.inApp = false;
        assertFalse(manager.showStartAd());
        WebelinxAdManager.inApp = true;
        IronSource.init(activity, "key", IronSource.AD_UNIT.INTERSTITIAL);
        assertFalse("nothing loaded yet: the poll requests a load", manager.showStartAd());
        // The second poll finds the ad loaded and shows it, and the close reports StartAd.
        assertTrue(manager.showStartAd());
        assertEquals(List.of("StartAd"), closed);
    }

    @Test
    public void rewardedVideoReportsRewardOrDefaultVideo() {
        assertTrue(manager.isRewardReady(0));
        assertTrue(manager.showRewardVideo());
        shadowOf(Looper.getMainLooper()).idle();
        // The reward video was watched to the end and reports RewardVideo; with the property
        // false, the Unity ad closes early and reports DefaultVideo instead.
        System.setProperty("ironsource.watchToEnd", "false");
        assertTrue(manager.showUnityAd());
        // Closes are posted to the main thread, so the looper is idled before each is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(activity.getString(R.string.RewardVideo), activity.getString(R.string.DefaultVideo)), closed);
    }
}
