/* Stand-in for the Lifestreet SDK's VAST video controller, with the listener type it reports to (only named by the bridge). */
package com.lifestreet.android.lsmsdk.vast;

import android.view.View;

public class VASTVideoViewController {
    public interface VASTVideoViewControllerListener {
        void onSetContentView(View view);
        void onStartActivity();
        void onClick();
        void onFinish();
        void onFail();
        void onSetRequestedOrientation(int requestedOrientation);
    }
}
