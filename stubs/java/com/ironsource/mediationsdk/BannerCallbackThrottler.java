/* Stand-in for the IronSource SDK's banner callback throttler (only named as a class by the bridge). */
package com.ironsource.mediationsdk;

public class BannerCallbackThrottler {
}
