/* Stand-in for Google Mobile Ads' Ad Manager app event listener. */
package com.google.android.gms.ads.admanager;

public interface AppEventListener {
}
