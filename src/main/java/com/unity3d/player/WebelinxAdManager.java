/*
 * Wraps the IronSource mediation SDK for interstitial and rewarded video ads behind one shared
 * manager object. The constructor registers two listener objects, starts the SDK and builds
 * per-slot counters. The show methods set the flags interstitialIsShow and start, and the
 * interstitial listener clears them when an ad closes or fails to show. Results reach the game
 * through AdManagerListener.onInterstitialClose, using strings read from resources.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class WebelinxAdManager {
    /**
     * Set by the first constructor and cleared by exitApp.
     */
    private static WebelinxAdManager instance = null;
    /**
     * Set when showAd starts an interstitial and cleared on close or show failure; while it is
     * true, showAd neither counts nor shows.
     */
    private boolean interstitialIsShow=false;
    private AdManagerListener adManagerListener;
    /**
     * One entry per slot, each parsed as an integer that gives how many showAd calls pass between
     * shows.
     */
    private String[] fireRates;
    /**
     * Counts calls per slot since the last match; loadAds rebuilds it with zeros.
     */
    private int[] fireRateCounter;
    private Context mContext;
    /**
     * Static gate checked by showStartAd and showAd; only the constructor sets it, to true.
     */
    public static boolean inApp;
    /**
     * Marks an interstitial opened by showStartAd, so its close is reported as StartAd.
     */
    private boolean start;
    private IronSourceRewardedVideo mRewardedVideoListener;
    private IronSourceInterstitial mInterstitialListener;
    private boolean isAllAdsInit = false;

    public WebelinxAdManager(Activity activity) {
        // A later construction returns before any setup, leaving that object's fields unset.
        if (instance != null) {
            return;
        }
        instance = this;
        mContext = activity.getApplicationContext();
        fireRates = mContext.getResources().getStringArray(R.array.fireRate);
        inApp=true;
        mRewardedVideoListener=new IronSourceRewardedVideo();
        mInterstitialListener=new IronSourceInterstitial();
        // Listeners are set before init, then initAllAds requests the first interstitial and
        // builds the counters.
        IronSource.setRewardedVideoListener(mRewardedVideoListener);
        IronSource.setInterstitialListener(mInterstitialListener);
        IronSource.init(activity, mContext.getResources().getString(R.string.appKey), IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO);
        IntegrationHelper.validateIntegration(activity);
        initAllAds();
    }
    public static WebelinxAdManager getInstance() {
        return instance;
    }
    public void setAdManagerListener(AdManagerListener adManagerListener) {
        this.adManagerListener = adManagerListener;
    }
    public boolean showStartAd() {
        if(inApp && isStartAdReady()){
            start=true;
            IronSource.showInterstitial();
            return true;
        }
        return false;
    }
    /**
     * When no ad is ready, a load is requested as a side effect, so a later call may return true.
     */
    public boolean isStartAdReady() {
        if(IronSource.isInterstitialReady())return true;
        IronSource.loadInterstitial();
        return false;
    }
    public void initAllAds(){
        if (!isAllAdsInit) {
            isAllAdsInit=true;
        }
        // Runs on every call, so calling initAllAds again resets all slot counters to zero.
        loadAds();
    }

    void loadAds() {
        IronSource.loadInterstitial();
        fireRateCounter = new int[mContext.getResources().getStringArray(R.array.fireRate).length];
        // The resource array is read again for the loop bound; the zeroing matches Java's default
        // for a new int array.
        for (int i = 0;i < mContext.getResources().getStringArray(R.array.fireRate).length; i++) {
            fireRateCounter[i] = 0;
        }
    }
    /**
     * The type argument is ignored, and readiness is checked the same way as in isStartAdReady.
     */
    public boolean isAdReady(String type)	{
        if (IronSource.isInterstitialReady())return true;
        IronSource.loadInterstitial();
        return false;
    }
    // Shows an interstitial only every n-th call for the given slot, n taken from the fireRate array
    public boolean showAd(String type) {
        if(inApp){
            if (isAllAdsInit) {
                if(!interstitialIsShow){
                    // The type must parse as an index into fireRates, otherwise parseInt or the
                    // array access throws.
                    int idx=Integer.parseInt(type);
                    fireRateCounter[idx]++;

                    int x=Integer.parseInt(fireRates[idx]);

                    // With fireRates[1] = "3", calls one and two return false and call three
                    // matches. The counter resets before readiness is checked, so if no ad is
                    // ready that turn is lost and the next try comes three calls later. A rate of
                    // 0 never matches, because the counter is already 1 by this point.
                    if (x==fireRateCounter[idx]) {
                        fireRateCounter[idx]=0;

                        if (IronSource.isInterstitialReady()) {
                            interstitialIsShow=true;
                            IronSource.showInterstitial(mContext.getResources().getString(R.string.AdMobAppID));
                            return true;
                        }
                    }
                }
            }else {
                // When the flag is unset, the counters are rebuilt and this call returns false.
                initAllAds();
            }
        }
        return false;
    }
    /**
     * The argument is ignored.
     */
    public boolean isFacebookReady(int i)	{
        if (IronSource.isInterstitialReady())return true;
        IronSource.loadInterstitial();
        return false;
    }
    public boolean showFacebookAd(int i) {
        // Passes the slot index as a string, so it follows the same counting as showAd.
        return showAd(String.valueOf(i));
    }

    public boolean isAdMobReady(int i)	{
        if (IronSource.isInterstitialReady())return true;
        IronSource.loadInterstitial();
        return false;
    }

    public boolean showAdMobAd(int i) {
        return showAd(String.valueOf(i));
    }

    /**
     * This check and the next four all report the same rewarded video availability and ignore
     * their arguments.
     */
    public boolean isUnityAdReady(String placementID){
        return IronSource.isRewardedVideoAvailable();
    }
    public boolean isRewardReady(int i){
        return IronSource.isRewardedVideoAvailable();
    }
    public boolean isUnityRewardReady(){
        return IronSource.isRewardedVideoAvailable();
    }
    public boolean isAdMobRewardReady() {
        return IronSource.isRewardedVideoAvailable();
    }
    public boolean isFBRewardReady() {
        return IronSource.isRewardedVideoAvailable();
    }

    public boolean showUnityAd() {
        if(IronSource.isRewardedVideoAvailable())
        {
            // Uses the placement named by the exitUnity resource, while showRewardVideo uses the
            // default placement.
            IronSource.showRewardedVideo(mContext.getResources().getString(R.string.exitUnity));
            return true;
        }
        return false;
    }

    public boolean showRewardVideo() {
        if(IronSource.isRewardedVideoAvailable()){
            IronSource.showRewardedVideo();
            return true;
        }
        return false;
    }
    public void exitApp() {
        // Only clears the shared reference, so the next constructor runs full setup again.
        instance = null;
    }
    private class IronSourceRewardedVideo implements RewardedVideoListener{
        /**
         * Reset when a video starts and set when it rewards, so a close reports DefaultVideo only
         * if no reward came first.
         */
        boolean reward;
        @Override
        public void onRewardedVideoAdOpened() {

        }

        @Override
        public void onRewardedVideoAdClosed() {
            if(!reward){
                if (adManagerListener  != null) {
                    adManagerListener.onInterstitialClose(mContext.getResources().getString(R.string.DefaultVideo));
                }
            }
        }

        @Override
        public void onRewardedVideoAvailabilityChanged(boolean b) {

        }

        @Override
        public void onRewardedVideoAdStarted() {

            reward=false;
        }

        @Override
        public void onRewardedVideoAdEnded() {

        }

        @Override
        public void onRewardedVideoAdRewarded(Placement placement) {
            reward=true;
            if (adManagerListener != null) {
                adManagerListener.onInterstitialClose(mContext.getResources().getString(R.string.RewardVideo));
            }
        }

        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
            // A show failure reports DefaultVideo regardless of the reward flag.
            if (adManagerListener != null) {
                adManagerListener.onInterstitialClose(mContext.getResources().getString(R.string.DefaultVideo));
            }
        }

        @Override
        public void onRewardedVideoAdClicked(Placement placement) {

        }
    }
    private class IronSourceInterstitial implements InterstitialListener{

        @Override
        public void onInterstitialAdReady() {

        }

        @Override
        public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

        }

        @Override
        public void onInterstitialAdOpened() {

        }

        @Override
        public void onInterstitialAdClosed() {
            // Interstitials from showAd close without notifying the listener; only a start ad
            // reports, and the flag is cleared so later closes do not.
            if(start){
                if (adManagerListener  != null) {
                    adManagerListener.onInterstitialClose(mContext.getResources().getString(R.string.StartAd));
                }
                start=false;
            }
            interstitialIsShow=false;
            // A new interstitial is requested after every close, and after every show failure
            // through the call below.
            IronSource.loadInterstitial();
        }

        @Override
        public void onInterstitialAdShowSucceeded() {

        }

        @Override
        public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
            // Ends as a close does, so the start ad's listener still hears it.
            onInterstitialAdClosed();
        }

        @Override
        public void onInterstitialAdClicked() {

        }
    }
    /**
     * In this class, only onInterstitialClose is ever called.
     */
    public interface AdManagerListener {
        public void onInterstitialShow(String str);
        public void onInterstitialClose(String str);
        public void onBannerClicked();
    }
}
