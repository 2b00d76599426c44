/* Stand-in for Facebook Audience Network's build configuration. */
package com.facebook.ads;

public class BuildConfig {
}
