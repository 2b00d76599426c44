/* Stand-in for the Heyzap SDK's IncentivizedAd (only named as a class by the bridge). */
package com.heyzap.sdk.ads;

public class IncentivizedAd {
}
