/* Stand-in for Google Mobile Ads' Ad Manager banner view. */
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdView;

public class AdManagerAdView extends AdView {
}
