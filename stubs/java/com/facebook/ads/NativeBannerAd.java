/* Stand-in for Facebook Audience Network's native banner ad. */
package com.facebook.ads;

public class NativeBannerAd {
}
