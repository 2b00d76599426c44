/* Stand-in for Facebook Audience Network's loader of the SDK's code. */
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoader {
}
