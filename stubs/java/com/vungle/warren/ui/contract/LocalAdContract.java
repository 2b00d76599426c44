/* Stand-in for Vungle's SDK: contract of local (video) ads. */
package com.vungle.warren.ui.contract;

/**
 * Local presenters add video, mute, download, privacy and MRAID callbacks.
 */
public interface LocalAdContract {
    interface LocalView extends AdContract.AdView {
    }

    interface LocalPresenter extends AdContract.AdvertisementPresenter {
        void onVideoStart(int durationMillis, float progress);

        void onProgressUpdate(int position, float percentComplete);

        void onMute(boolean muted);

        void onDownload();

        void onPrivacy();

        boolean onMediaError(String url);

        void onMraidAction(String action);
    }
}
