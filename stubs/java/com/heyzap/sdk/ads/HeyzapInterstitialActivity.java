/* Stand-in for the Heyzap SDK's HeyzapInterstitialActivity (only named as a class by the bridge). */
package com.heyzap.sdk.ads;

import com.heyzap.house.abstr.AbstractActivity;

public class HeyzapInterstitialActivity extends AbstractActivity {
}
