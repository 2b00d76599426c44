/* Stand-in for the Mintegral SDK's authority screen (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.mtgjscommon.authority.activity;

import android.app.Activity;

public class MTGAuthorityActivity extends Activity {
}
