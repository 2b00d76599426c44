/* Stand-in for the IronSource SDK's banner adapter interface (only named as a class by the bridge). */
package com.ironsource.mediationsdk.sdk;

public interface BannerAdapterApi {
}
