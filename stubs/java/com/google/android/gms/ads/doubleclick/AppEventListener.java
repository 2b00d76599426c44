/* Stand-in for Google Mobile Ads' publisher app event listener. */
package com.google.android.gms.ads.doubleclick;

public interface AppEventListener {
}
