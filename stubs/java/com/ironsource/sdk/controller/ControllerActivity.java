/* Stand-in for the IronSource SDK's ControllerActivity (only named as a class by the bridge). */
package com.ironsource.sdk.controller;

import android.app.Activity;

public class ControllerActivity extends Activity {
}
