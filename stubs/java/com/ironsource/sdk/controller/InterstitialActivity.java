/* Stand-in for the IronSource SDK's InterstitialActivity (only named as a class by the bridge). */
package com.ironsource.sdk.controller;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
