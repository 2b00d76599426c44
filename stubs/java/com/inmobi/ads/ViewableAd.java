/* Stand-in for the InMobi SDK's ViewableAd (only named as a class by the bridge). */
package com.inmobi.ads;

public class ViewableAd {
}
