package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** UnityPlayerActivity's jobs, on the activity as GameLauncher starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameLauncher.DeviceSurfaceView.class)
public class UnityPlayerActivityTest {
    private ActivityController<? extends Activity> controller;
    private UnityPlayerActivity activity;

    @Before
    public void start() throws Exception {
        clearAdManager();
        UnityPlayer.messages.clear();
        controller = GameLauncher.start();
        activity = (UnityPlayerActivity) controller.get();
    }

    /** The manager is a singleton that outlives a test; the activity's onDestroy clears it the same way. */
    @After
    public void clearAdManager() {
        System.clearProperty("ironsource.watchToEnd");
        if (WebelinxAdManager.getInstance() != null) WebelinxAdManager.getInstance().exitApp();
    }

    private List<String> sent() {
        shadowOf(Looper.getMainLooper()).idle();
        return UnityPlayer.messages;
    }

    private String last() {
        return sent().get(sent().size() - 1);
    }

    private String log(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    @Test
    public void startSendsUnknownConsentAsGdprTrue() {
        assertTrue(sent().contains("WebelinxCMS SetGDPR True"));
    }

    @Test
    public void ccpaOptOutSetsDoNotSell() {
        activity.SetCCPAConsent(true);
        assertEquals("setMetaData do_not_sell=true", log("IronSource"));
        assertTrue(activity.IsRequestLocationInEeaOrUnknown());
    }

    @Test
    public void refusedLicenceOpensStorePageAndFinishes() {
        assertTrue(activity.isFinishing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=" + activity.getPackageName()));
    }

    @Test
    public void unmatchedSignatureKillsTheProcess() {
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void enableAdsCreatesTheManagerOnlyForEnable() {
        activity.enableAds("later");
        assertNull(WebelinxAdManager.getInstance());
        activity.enableAds("ENABLE");
        assertNotNull(WebelinxAdManager.getInstance());
    }

    @Test
    public void startAdAnswersWithOrWithoutAManager() {
        activity.startAd("");
        assertEquals("WebelinxCMS OnStartAdCallback ", last());
        activity.enableAds("enable");
        UnityPlayer.messages.clear();
        activity.startAd("");
        assertEquals("[WebelinxCMS OnStartAdCallback , WebelinxCMS TurnOnUserInteraction ]", sent().toString());
    }

    @Test
    public void nativeIdAndBanner() {
        activity.getNativeId();
        assertEquals("WebelinxCMS NativeAdsResults placeholder-native-id", last());
        activity.hideBanner();
        assertTrue(activity.hidden);
        activity.showBanner("");
        assertFalse(activity.hidden);
    }

    @Test
    public void firstStartActionOnlyCreatesTheManager() {
        activity.startAction("Reward");
        assertNotNull(WebelinxAdManager.getInstance());
        assertFalse(last().contains("RewardFinished"));
        activity.startAction("Reward");
        assertEquals("WebelinxCMS RewardFinished 1", sent().get(sent().size() - 2));
    }

    @Test
    public void closedExitVideoFinishesTheActivity() {
        System.setProperty("ironsource.watchToEnd", "false");
        activity.enableAds("enable");
        shadowOf(activity).resetIsFinishing();
        activity.startAction("Exit");
        sent();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialShowsOnEveryThirdAdAction() {
        activity.enableAds("enable");
        activity.startAction("Ad");
        activity.startAction("Ad");
        assertEquals(0, interstitialsShown());
        activity.startAction("Ad");
        assertEquals(1, interstitialsShown());
    }

    private long interstitialsShown() {
        return ShadowLog.getLogsForTag("IronSource").stream().filter(l -> l.msg.startsWith("showInterstitial")).count();
    }

    @Test
    public void isActionLoadedRepliesPerAction() {
        activity.isActionLoaded("Reward");
        assertEquals("WebelinxCMS isActionLoadedResult NotReady#Reward", last());
        activity.enableAds("enable");
        UnityPlayer.messages.clear();
        activity.isActionLoaded("Video");
        assertEquals(2, sent().size());
        assertEquals("WebelinxCMS isActionLoadedResult Ready#Video", last());
    }

    @Test(expected = android.content.res.Resources.NotFoundException.class)
    public void actionNamingNoStringThrows() {
        activity.isActionLoaded("NoSuchAction");
    }

    @Test
    public void showAlertToasts() {
        activity.ShowAlert("hello");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareResultGoesToUnity() {
        activity.ShareToAll("/sdcard/shot.png", "look");
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        assertEquals("WebelinxCMS SaveToAllShared SHARE_OK", last());
        activity.onActivityResult(UnityPlayerActivity.SHARE_REQUEST, 5, null);
        assertEquals("WebelinxCMS SaveToAllShared SHARE_ERROR", last());
    }

    @Test
    public void flurryPairsAreLoggedAsParameters() {
        activity.flurryAnalytics("level|name|one|score|9");
        assertEquals("event level {name=one, score=9}", log("FlurryAgent"));
        activity.flurryAnalytics("level|name");
        assertEquals("event level {}", log("FlurryAgent"));
    }

    @Test
    public void flurryDanglingKeyIsSkipped() {
        activity.flurryAnalytics("level|a|b|c");
        assertEquals("event level {a=b}", log("FlurryAgent"));
    }

    private Context app() {
        return activity.getApplicationContext();
    }

    private void fireAlarm(int seconds) {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(System.currentTimeMillis() + seconds * 1000L, alarm.triggerAtTime, 1000);
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void notificationIsPostedWhenItsAlarmFires() {
        activity.sendNotification("come back", 5, 7);
        fireAlarm(5);
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("come back", shadowOf(manager).getNotification(7).extras.getString("android.text"));
    }

    @Test
    public void notificationMonthsAheadIsScheduledThen() {
        activity.sendNotification("come back", 30 * 24 * 3600, 7);
        fireAlarm(30 * 24 * 3600);
    }

    @Test
    public void cancelledNotificationIsNotPosted() {
        activity.sendNotification("come back", 5, 7);
        activity.cancelNotification(7);
        fireAlarm(5);
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void newIntentWithMessageIdGoesToForwardingService() {
        activity.onNewIntent(new Intent().putExtra("message_id", "1"));
        assertNull(shadowOf(activity).getNextStartedService());
        Intent message = new Intent().putExtra("google.message_id", "2");
        activity.onNewIntent(message);
        Intent forwarded = shadowOf(activity).getNextStartedService();
        assertEquals("com.google.android.c2dm.intent.RECEIVE", forwarded.getAction());
        assertEquals("2", forwarded.getStringExtra("google.message_id"));
        assertSame(message, activity.mUnityPlayer.intent);
    }

    @Test
    public void lifecycleAndInputGoToThePlayer() {
        UnityPlayer player = activity.mUnityPlayer;
        controller.pause();
        assertTrue(player.paused);
        assertFalse(WebelinxAdManager.inApp);
        controller.resume();
        assertFalse(player.paused);
        activity.onWindowFocusChanged(true);
        assertTrue(player.focused);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        activity.onLowMemory();
        assertEquals(2, player.lowMemoryCount);
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        activity.onConfigurationChanged(config);
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, player.configuration.orientation);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, player.events.size());
    }
}
