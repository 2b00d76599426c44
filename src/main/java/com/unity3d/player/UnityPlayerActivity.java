/*
 * Hosts the Unity player on a secure SurfaceView and links the game to Android services: Play
 * licensing, ad consent, analytics, ads, sharing and local notifications. onCreate builds the
 * player, the license checker, analytics and an asynchronous consent request. Surface callbacks
 * and lifecycle overrides pass display, pause and resume, memory, focus and input events on to the
 * player. Public methods with string arguments are entry points for the game, and they answer
 * through UnityPlayer.UnitySendMessage to one receiver object. The ad manager singleton and the
 * fields lastActionName, tmp, resID and exitApp carry state from startAction through its UI-thread
 * runnable to the ad-close callback.
 */
package com.unity3d.player;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.Policy;
import com.google.android.vending.licensing.ServerManagedPolicy;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.MessageForwardingService;
import com.ironsource.mediationsdk.IronSource;
import com.dralatec.traceback.DralatecTraceback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UnityPlayerActivity extends Activity implements IUnityPlayerLifecycleEvents, WebelinxAdManager.AdManagerListener, SurfaceHolder.Callback
{
    /**
     * Set to this activity in onCreate before checkSignature and the license callback use it, so
     * both must only run after that assignment.
     */
    static Context context;
    // Placeholder salt for the license obfuscator; replace with the app's own 20 bytes
    private static final byte[] SALT = new byte[] { 0, 1, 2, 3, 4, 5, 6, 7, 8,
            9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19 };
    /**
     * Created in onCreate and used by onResume, which checks it for null, and by onDestroy, which
     * does not.
     */
    private LicenseChecker mChecker;
    private LicenseCheckerCallback mLicenseCheckerCallback;
    private FirebaseAnalytics mFirebaseAnalytics;

    SurfaceView view;
    protected UnityPlayer mUnityPlayer; // don't change the name of this variable; referenced from native code
    /**
     * resID and tmp hold the resource id and string resolved from an action type name by
     * startAction and isActionLoaded, and the UI runnable reads them later.
     */
    int resID;
    boolean hidden = false;
    /**
     * Set true only when the exit action's video starts, so the close callback for the exit
     * placement finishes the activity instead of re-enabling input.
     */
    public boolean exitApp = false;
    String lastActionName,exitID,flurryId,tmp;
    /**
     * Request code for the share chooser, matched in onActivityResult to report the share outcome
     * to the game.
     */
    public static int SHARE_REQUEST = 2901;
    /**
     * Becomes true once an ad manager has been built by enableAds or by the first startAction
     * call.
     */
    boolean enabledAds = false;

    // Setup activity layout
    @Override protected void onCreate (Bundle savedInstanceState)
    {

        // System.loadLibrary throws UnsatisfiedLinkError if libmodule.so cannot be found, which
        // aborts onCreate before the player exists.
        System.loadLibrary("module");

        // A player left over from an earlier create is quit and dropped, so only one instance
        // drives the surface.
        if(mUnityPlayer!=null)
        {
            mUnityPlayer.quit();
            mUnityPlayer=null;
        }

        // FLAG_SECURE keeps the window out of screenshots and non-secure displays; setSecure on
        // the SurfaceView below does the same for its separate surface.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // requestWindowFeature must come before setContentView, or the platform throws
        // AndroidRuntimeException.
        this.requestWindowFeature(getWindow().FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // Set the command line for the Unity player by an override before creating it.
        String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        // Written back into the intent so the player built on the next line reads the possibly
        // changed command line from it.
        getIntent().putExtra("unity", cmdLine);

        // The second argument registers this activity for the player's unload and quit callbacks,
        // onUnityPlayerUnloaded and onUnityPlayerQuitted.
        mUnityPlayer = new UnityPlayer(this, this);
        mUnityPlayer.requestFocus();

        context = this;

        // This string resource is passed to LicenseChecker as its key argument, whatever the
        // variable's name suggests.
        String device_id = getString(R.string.licenceKey);

        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        mLicenseCheckerCallback = new MyLicenseCheckerCallback();

        mChecker = new LicenseChecker(
                this, new ServerManagedPolicy(this,
                new AESObfuscator(SALT, getPackageName(), androidId)),
                device_id
        );

        // Both ids are read once here; exitID is later compared with the string behind an action
        // name to detect the exit action.
        flurryId = getString(R.string.flurry_id);
        exitID = getString(R.string.Exit);

        // The same case-insensitive "yes" check gates onStart, onStop and flurryAnalytics, so
        // sessions are only opened when the agent was built. The 30-second continue window lets a
        // short trip to the background resume the same session.
        if(getString(R.string.hasFlurry).equalsIgnoreCase("yes")) {
            new FlurryAgent.Builder()
                    .withLogEnabled(true)
                    .withContinueSessionMillis(30L * 1000L)
                    .build(this, flurryId);
        }

        // The player renders into this view; surfaceChanged and surfaceDestroyed hand its surface
        // to the player and take it back.
        view   = new SurfaceView(this);
        view.getHolder().addCallback(this);
        view.setSecure(true);

        setContentView(view);

        //check gdpr consent
        ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        String[] publisherIds = {getString(R.string.publisherId)};
        // The request is asynchronous. Only NON_PERSONALIZED yields false; PERSONALIZED, UNKNOWN
        // and a failed request below all yield true.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                if(consentStatus == ConsentStatus.NON_PERSONALIZED)
                {
                    Log.v("GDPR", "onConsentInfoUpdated returned NonPersonalized");
                    SetGDPRConsent(false);
                }else
                {
                    Log.v("GDPR", "onConsentInfoUpdated returned Personalized or Unknown");
                    SetGDPRConsent(true);
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
                SetGDPRConsent(true);
            }
        });


        //firebase
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Runs after context was set above; a signature mismatch ends the process before analytics
        // and the traceback library are set up.
        checkSignature();

        //dralatec initialization
        DralatecTraceback.getInstance().initialize(this, getApplicationContext().getResources().getString(R.string.dralatecAppKey));


    }

    /**
     * Stores the chosen status in the consent SDK, sends "True" or "False" to the game's SetGDPR
     * handler, and passes the same flag to IronSource, so all three agree.
     */
    public void SetGDPRConsent(boolean param)
    {
        if(param)
        {
            //true
            ConsentInformation.getInstance(this).setConsentStatus(ConsentStatus.PERSONALIZED);
            Log.v("GDPR", "Sending SetGDPR(true) to Unity");
            UnityPlayer.UnitySendMessage("WebelinxCMS", "SetGDPR", "True");

        }else
        {
            //false
            ConsentInformation.getInstance(this).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
            Log.v("GDPR", "Sending SetGDPR(false) to Unity");
            UnityPlayer.UnitySendMessage("WebelinxCMS", "SetGDPR", "False");
        }

        //set gdpr consent for supersonic
        IronSource.setConsent(param);
    }

    /**
     * true sets IronSource "do_not_sell" metadata to "true", false sets it to "false".
     */
    public void SetCCPAConsent(boolean param)
    {
        if (param) {
            IronSource.setMetaData("do_not_sell", "true");
        } else {
            IronSource.setMetaData("do_not_sell", "false");
        }
    }

    /**
     * Asks the consent SDK twice, once for the log and once for the result, and returns the second
     * answer.
     */
    public boolean IsRequestLocationInEeaOrUnknown()
    {
        Log.d("- GDPR -", " isRequestLocationInEeaOrUnknown: " + ConsentInformation.getInstance(this).isRequestLocationInEeaOrUnknown());
        return ConsentInformation.getInstance(this).isRequestLocationInEeaOrUnknown();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Each size or format change rebinds the surface to display 0 and resumes rendering.
        mUnityPlayer.displayChanged(0, holder.getSurface());
        mUnityPlayer.resume();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Pauses first and only then detaches the surface, so the player stops before it loses its
        // target.
        mUnityPlayer.pause();
        mUnityPlayer.displayChanged(0, null);
    }


    /**
     * Compares the first signing certificate, as a char string, with R.string.signature. A
     * mismatch, or no package info for this package, kills the process at once without finishing
     * the activity or quitting the player.
     */
    public void checkSignature() {

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            String s = packageInfo.signatures[0].toCharsString();
             if (!s.equals(context.getString(R.string.signature))) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        } catch (PackageManager.NameNotFoundException e) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * Blocks game input while an interstitial is on screen; the close callback turns it back on.
     */
    @Override
    public void onInterstitialShow(String placementName)
    {
        UnityPlayer.UnitySendMessage("WebelinxCMS", "TurnOffUserInteraction", "");
    }

    /**
     * Placement names are matched case-insensitively against string resources. A start-ad close
     * sends OnStartAdCallback and then still goes through the second chain. If it matches neither
     * ExitAd nor RewardVideo, the game also gets TurnOnUserInteraction.
     */
    @Override
    public void onInterstitialClose(String placementName)
    {
        if(placementName.equalsIgnoreCase(getString(R.string.StartAd)))
        {
            //onstart ad ending is happening
            UnityPlayer.UnitySendMessage("WebelinxCMS", "OnStartAdCallback", "");
        }

        if(placementName.equalsIgnoreCase(getString(R.string.ExitAd)) )
        {
            // Closing the exit ad after startAction's exit branch showed it finishes the activity,
            // and no input message is sent.
            if(exitApp)
            {
                finish();
            }
            else
            {
                UnityPlayer.UnitySendMessage("WebelinxCMS", "TurnOnUserInteraction", "");
            }
        }
        else if(placementName.equalsIgnoreCase(getString(R.string.RewardVideo))  )
        {
            // The reward amount goes to the game as the resource's raw string, followed by
            // re-enabling input.
            UnityPlayer.UnitySendMessage("WebelinxCMS", "RewardFinished", getString(R.string.reward_amount));
            UnityPlayer.UnitySendMessage("WebelinxCMS", "TurnOnUserInteraction", "");
        }
        else
        {
            UnityPlayer.UnitySendMessage("WebelinxCMS", "TurnOnUserInteraction", "");
        }

    }

    /**
     * Only the argument "enable", in any case, builds the manager. Any other value does nothing.
     * The new instance is then reached through getInstance, and the work runs on the UI thread of
     * UnityPlayer.currentActivity.
     */
    public void enableAds(final String sms)
    {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (sms.equalsIgnoreCase("enable")) {
                    new WebelinxAdManager(UnityPlayer.currentActivity);
                    WebelinxAdManager.getInstance().setAdManagerListener(UnityPlayerActivity.this);
                    WebelinxAdManager.getInstance().initAllAds();

                    enabledAds = true;
                }

            }
        });
    }

    /**
     * If there is no manager or showStartAd returns false, the game gets OnStartAdCallback right
     * away. When the ad does show, that callback comes later from onInterstitialClose.
     */
    public void startAd(final String sms)
    {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(WebelinxAdManager.getInstance() != null)
                {
                    if(WebelinxAdManager.getInstance().showStartAd())
                    {
                        //ad is showed
                        return;
                    }
                }
                UnityPlayer.UnitySendMessage("WebelinxCMS", "OnStartAdCallback", "");
            }
        });
    }

    /**
     * Sends the native ad id from resources so the game can set up its native ads.
     */
    public void getNativeId()
    {
        UnityPlayer.UnitySendMessage("WebelinxCMS", "NativeAdsResults", getString(R.string.Native));
    }

    public void showBanner(final String sms)
    {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                hidden = false;
            }
        });
    }

    public void hideBanner()
    {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hidden = true;
            }
        });

    }

    /**
     * While ads are not yet enabled, a call only builds the manager, registers this listener and
     * returns without showing anything. Later calls resolve type as a string resource name:
     * getIdentifier returns 0 for an unknown name, and getString(0) then throws
     * Resources.NotFoundException.
     */
    void  startAction(String type)
    {
        if(!enabledAds)
        {
            new WebelinxAdManager(this);
            WebelinxAdManager.getInstance().setAdManagerListener(this);
            enabledAds = true;
            return;
        }

        // These are fields written on the calling thread and read when the runnable runs, so a
        // second call before then overwrites what the first one's runnable sees.
        lastActionName = type;
        resID = getResources().getIdentifier(lastActionName, "string", getPackageName());
        tmp = getString(resID);

        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The reward branch tests the type name itself. The other branches test the
                // resource value: the exit id means the exit video, R.string.Video means the
                // default video, and anything else means an interstitial on the Ad placement.
                if(!lastActionName.equalsIgnoreCase("reward"))
                {
                    if(!tmp.equalsIgnoreCase(exitID))
                    {
                        if(WebelinxAdManager.getInstance() != null)
                        {
                            if (tmp.equalsIgnoreCase(getString(R.string.Video)))
                            {
                                if(WebelinxAdManager.getInstance() == null)
                                    return;

                                if(WebelinxAdManager.getInstance().showUnityAd())
                                {
                                    exitApp = false;
                                }
                            }
                            else
                            {
                                WebelinxAdManager.getInstance().showAd(getString(R.string.Ad));
                            }
                        }
                    }
                    else
                    {
                        // On the exit path the activity finishes at once when there is no manager
                        // or no video can be shown. Otherwise exitApp defers finishing to the ad's
                        // close.
                        if(WebelinxAdManager.getInstance() == null) {
                            finish();
                            return;
                        }


                        if (WebelinxAdManager.getInstance().showUnityAd())
                        {
                            exitApp = true;
                        }
                        else
                        {
                            finish();
                        }
                    }
                }
                else
                {

                    if(WebelinxAdManager.getInstance() == null)
                        return;

                    // exitApp is cleared so the reward's close is not treated as an exit.
                    if(WebelinxAdManager.getInstance().showRewardVideo())
                    {
                        exitApp = false;
                    }
                }

            }
        });

    }

    /**
     * Replies "Ready#" or "NotReady#" plus the type name. For a type whose resource equals
     * R.string.Video, two replies are sent, first the default video's readiness and then the Ad
     * placement's. With no manager, the only reply is "NotReady#" plus the type.
     */
    public void isActionLoaded(String type)
    {
        resID = getResources().getIdentifier(type, "string", getPackageName());
        tmp = getString(resID);

        if(WebelinxAdManager.getInstance() != null) {
            // Unlike startAction, the reward case here compares the resource value with
            // R.string.Reward, not the type name with "reward".
            if (tmp.equalsIgnoreCase(getString(R.string.Reward))) {
                if (WebelinxAdManager.getInstance().isUnityAdReady(getString(R.string.RewardVideo))) {
                    UnityPlayer.UnitySendMessage("WebelinxCMS", "isActionLoadedResult", "Ready#" + type);
                } else {
                    UnityPlayer.UnitySendMessage("WebelinxCMS", "isActionLoadedResult", "NotReady#" + type);
                }
            }
            else
            {
                if (tmp.equalsIgnoreCase(getString(R.string.Video)))
                {
                    if (WebelinxAdManager.getInstance().isUnityAdReady(getString(R.string.DefaultVideo))) {
                        UnityPlayer.UnitySendMessage("WebelinxCMS", "isActionLoadedResult", "Ready#" + type);
                    }
                    else {
                        UnityPlayer.UnitySendMessage("WebelinxCMS", "isActionLoadedResult", "NotReady#" + type);
                    }
                }

                if (WebelinxAdManager.getInstance().isAdReady(getString(R.string.Ad))) {
                    UnityPlayer.UnitySendMessage("WebelinxCMS", "isActionLoadedResult", "Ready#" + type);
                } else {
                    UnityPlayer.UnitySendMessage("WebelinxCMS", "isActionLoadedResult", "NotReady#" + type);
                }
            }
        }else
        {
            UnityPlayer.UnitySendMessage("WebelinxCMS", "isActionLoadedResult", "NotReady#" + type);
        }
    }

    /**
     * Shows a long toast on the UI thread, so the game can call this from any thread.
     */
    public  void ShowAlert(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    public void onBannerClicked()
    {

    }

    // Quit Unity
    @Override protected void onDestroy ()
    {
        // Quits the player, releases the license checker's service binding, and lets an existing
        // ad manager shut down.
        mUnityPlayer.quit();
        super.onDestroy();

        mChecker.onDestroy();

        if (WebelinxAdManager.getInstance() != null)
        {
            WebelinxAdManager.getInstance().exitApp();
        }
    }

    @Override
    public void onUnityPlayerUnloaded() {
        // An unloaded player sends the task to the background instead of finishing this activity.
        moveTaskToBack(true);
    }

    @Override
    public void onUnityPlayerQuitted() {
        // Ends the whole process once the player has quit.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        // An intent that carries a "google.message_id" extra, as when a notification reopens the
        // activity, is forwarded as a RECEIVE action to Firebase's MessageForwardingService so the
        // messaging library can handle it.
        Bundle data = intent.getExtras();

        if (data !=null)
        {
            String googleMessageId = data.getString("google.message_id");
            String idField = data.getString("google.message_id");

            if (idField == null)
            {
                idField =data.getString("message_id");
            }

            if (googleMessageId != null && idField != null)
            {
                Intent forwardIntent = new Intent(this, MessageForwardingService.class);
                forwardIntent.setAction("com.google.android.c2dm.intent.RECEIVE");
                forwardIntent.putExtras(intent);
                startService(forwardIntent);
            }
        }

        // setIntent makes later getIntent calls return this intent, and the player gets it as
        // well.
        setIntent(intent);
        mUnityPlayer.newIntent(intent);
    }

    @Override protected void onStart() {
        // Opens the Flurry session before super.onStart; onStop closes it after super.onStop.
        if(getString(R.string.hasFlurry).equalsIgnoreCase("yes")) {
            FlurryAgent.onStartSession(this);
        }
        super.onStart();
    }

    // Pause Unity
    @Override protected void onPause()
    {
        super.onPause();

        mUnityPlayer.pause();

        // The ad manager's static inApp flag is false while paused and true again after resume;
        // IronSource gets matching onPause and onResume calls.
        WebelinxAdManager.inApp = false;
        IronSource.onPause(this);
    }

    // Resume Unity
    @Override protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();

        if(mChecker!=null)
        {
            // The license is checked on every resume, and a definite denial finishes the activity
            // through the callback below.
            mChecker.checkAccess(mLicenseCheckerCallback);
        }

        view.getHolder().addCallback(this);

        // Reattach an already valid surface to the player
        if (view.getHolder().getSurface().isValid()) {
            // The player is paused around displayChanged so the valid surface is rebound before
            // rendering resumes.
            mUnityPlayer.pause();
            mUnityPlayer.displayChanged(0, view.getHolder().getSurface());
            mUnityPlayer.resume();

        }

        WebelinxAdManager.inApp = true;

        IronSource.onResume(this);

        // Every resume re-enables game input, which also covers an ad that closed while the
        // activity was away.
        UnityPlayer.UnitySendMessage("WebelinxCMS", "TurnOnUserInteraction", "");
    }

    @Override public void onStop()
    {
        super.onStop();
        if (getString(R.string.hasFlurry).equalsIgnoreCase("yes")) {
            FlurryAgent.onEndSession(this);
        }
    }

    public void ShareToAll(String filePath,String msg)
    {
        Log.v("Share", "Path: " + filePath);
        Log.v("Share", "Message: " + msg);

        // Shares the file as an image with optional text through a chooser; the outcome comes back
        // in onActivityResult under SHARE_REQUEST.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("image/*");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, msg);
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(Intent.createChooser(sharingIntent, "Share Image"), SHARE_REQUEST);
    }

    //Flurry eventname|key|value
    void flurryAnalytics(String params)
    {
        if(getString(R.string.hasFlurry).equalsIgnoreCase("yes")) {
            // split takes a regex, so the pipe is escaped.
            String[] parts = params.split("\\|");
            Map<String, String> data = new HashMap<>();

            // A trailing key with no value is skipped. "a|b" has only two
            // parts, so it logs "a" with no parameters and drops "b".
            if (parts.length > 2) {
                // Pairs are read from index 1 in steps of two: "ev|k1|v1|k2|v2" logs event "ev"
                // with {k1=v1, k2=v2}, and in "ev|k1|v1|k2" the lone k2 is dropped.
                for (int i = 1; i + 1 < parts.length; i = i + 2) {
                    data.put(parts[i], parts[i + 1]);
                }
                FlurryAgent.logEvent(parts[0], data);
                Log.v("UNITY", "Flury story)");
            } else {
                Log.v("UNITY", "Flury story)");
                FlurryAgent.logEvent(parts[0]);
            }
        }
    }

    public void sendNotification(String message,int seconds,int notificationId)
    {
        String ALARM_ACTION;
        NotificationManager mNotification = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Uri uri = Uri.parse("www.google.com");
        ALARM_ACTION= "stopBugging";
        AlarmManager alarmManager;
        // The broadcast to AlarmReceiver carries the message, the id and a "cancel" value of "NO".
        Intent intentToFire = new Intent(ALARM_ACTION, uri, getApplicationContext(), AlarmReceiver.class);
        intentToFire.putExtra("alarm_message", message);
        intentToFire.putExtra("idNotification",notificationId);
        intentToFire.putExtra("cancel","NO");

        // long arithmetic keeps delays above about 24.8 days from overflowing.
        long miliseconds =seconds*1000L;

        Log.v("Unity saljem",miliseconds+" with id: "+notificationId);

        // notificationId is also the PendingIntent request code, so each id gets its own pending
        // broadcast, and FLAG_ONE_SHOT lets it fire only once.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, notificationId, intentToFire, PendingIntent.FLAG_ONE_SHOT);
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // RTC_WAKEUP counts in wall-clock time and can wake the device, so seconds = 60 fires near
        // now + 60000 ms. From API 19 on, set() may deliver the alarm late in order to batch it.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + miliseconds, pendingIntent);

    }

    //cancel notification with id
    public void cancelNotification(int notificationId)
    {
        // Leaves the alarm itself in place and records the id as cancelled in a private
        // preferences file; id 7 stores key "7" = true. commit() writes synchronously.
        SharedPreferences sharedpreferences = getSharedPreferences("notifikacijaCancel", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean(Integer.toString(notificationId),true);
        editor.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results with other request codes are ignored. Each result code maps to one message for
        // the game: OK, CANCEL, or ERROR for anything else.
        if (requestCode == SHARE_REQUEST) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    Log.v("Share", "OK");
                    UnityPlayer.UnitySendMessage("WebelinxCMS", "SaveToAllShared", "SHARE_OK");
                    break;
                case Activity.RESULT_CANCELED:
                    Log.v("Share", "CANCEL");
                    UnityPlayer.UnitySendMessage("WebelinxCMS", "SaveToAllShared", "SHARE_CANCEL");
                    break;
                default:
                    Log.v("Share", "ERROR");
                    UnityPlayer.UnitySendMessage("WebelinxCMS", "SaveToAllShared", "SHARE_ERROR");
                    break;
            }
        }
    }

    @Override public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Only TRIM_MEMORY_RUNNING_CRITICAL is forwarded; milder trim levels are left to the
        // default handling.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
        {
            mUnityPlayer.lowMemory();
        }
    }

    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Multiple-key events are injected straight into Unity; all others take the default path.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }
    /**
     * Key up, key down and touch events go straight to the player and skip the default activity
     * handling, including the back key.
     */
    @Override public boolean onKeyUp(int keyCode, KeyEvent event)  { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onKeyDown(int keyCode, KeyEvent event)  { return mUnityPlayer.injectEvent(event); }
    @Override public boolean onTouchEvent(MotionEvent event)         { return mUnityPlayer.injectEvent(event); }

    /*API12*/
    @Override public boolean onGenericMotionEvent(MotionEvent event)  { return mUnityPlayer.injectEvent(event); }

    /**
     * A subclass can change the player's command line here; by default the "unity" extra is
     * returned unchanged, and it may be null.
     */
    protected String updateUnityCommandLineArguments(String cmdLine)
    {
        return cmdLine;
    }

    /**
     * Success and application errors are only logged. A denial blocks play unless the reason is
     * Policy.RETRY, which means the licensing server could not give a definite answer.
     */
    private class MyLicenseCheckerCallback implements LicenseCheckerCallback {

        @Override
        public void allow(int policyReason) {
            Log.e("LVLCheck", "Allowed");
        }

        @Override
        public void dontAllow(int policyReason) {

            // A retry result does not block the user
            if (policyReason != Policy.RETRY){
                Log.e("LVLCheck", "Pay wall: " + policyReason);
                // Opens the licensing URL from the last server response, then finishes the
                // activity.
                mChecker.followLastLicensingUrl(context);
                finish();
            }
        }

        @Override
        public void applicationError(int errorCode) {
            Log.e("LVLCheck", "Error: " + errorCode);
        }
    }
}
