package com.unity3d.player;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebelinxAdManagerTest {
    @Test
    public void createsWithActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(new WebelinxAdManager(activity) == WebelinxAdManager.getInstance());
    }
}
