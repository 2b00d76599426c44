/* Stand-in for the IronSource SDK's OpenUrlActivity (only named as a class by the bridge). */
package com.ironsource.sdk.controller;

import android.app.Activity;

public class OpenUrlActivity extends Activity {
}
