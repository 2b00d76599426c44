/* Stand-in for Facebook Audience Network's base of native ads. */
package com.facebook.ads;

public class NativeAdBase {
}
