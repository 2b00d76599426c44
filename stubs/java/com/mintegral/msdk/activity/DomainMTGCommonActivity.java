/* Stand-in for the Mintegral SDK's common screen (domain variant) (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.activity;

import android.app.Activity;

public class DomainMTGCommonActivity extends Activity {
}
