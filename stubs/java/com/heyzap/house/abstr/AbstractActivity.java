/* Stand-in for the Heyzap SDK's base ad activity, with the ad action listener type it reports to. */
package com.heyzap.house.abstr;

import android.app.Activity;

public abstract class AbstractActivity extends Activity {
    public interface AdActionListener {
        void show();
        void resume();
        void skip(Integer timeSkipped);
        void hide();
        void click();
        void clickUrl(String url, String otherUrl);
        void completed();
        void error();
        void restart();
        void progress(int percentWatched, float progress);
    }
}
