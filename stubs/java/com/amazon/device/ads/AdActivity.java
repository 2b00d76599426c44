/* Stand-in for Amazon Mobile Ads' activity that shows ads, with the adapter interface of its lifecycle. */
package com.amazon.device.ads;

import android.app.Activity;
import android.content.res.Configuration;

public class AdActivity extends Activity {
    public interface AdActivityAdapter {
        void setActivity(Activity activity);

        void preOnCreate();

        void onCreate();

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();

        void onWindowFocusChanged();

        void onConfigurationChanged(Configuration configuration);

        boolean onBackPressed();
    }
}
