/* Stand-in for the Mintegral SDK's web view fragment (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.base.webview;

import android.app.Fragment;

public class WebViewFragment extends Fragment {
}
