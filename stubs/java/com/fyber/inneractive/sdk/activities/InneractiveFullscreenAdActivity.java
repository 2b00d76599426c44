/* Stand-in for the Fyber Inneractive SDK's fullscreen ad activity, which shows the ad in its own root layout. */
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class InneractiveFullscreenAdActivity extends Activity {
    private ViewGroup layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new FrameLayout(this);
        setContentView(layout);
    }

    public ViewGroup getLayout() {
        return layout;
    }
}
