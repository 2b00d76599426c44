/* Stand-in for the Mintegral SDK's app-wall shuffle fragment (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.appwall;

import android.app.Fragment;

public class ShuffleFragment extends Fragment {
}
