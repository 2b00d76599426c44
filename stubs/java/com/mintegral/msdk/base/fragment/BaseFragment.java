/* Stand-in for the Mintegral SDK's base fragment (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.base.fragment;

import android.app.Fragment;

public class BaseFragment extends Fragment {
}
