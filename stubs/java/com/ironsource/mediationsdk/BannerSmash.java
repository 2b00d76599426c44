/* Stand-in for the IronSource SDK's per-network banner loader (named by the bridge and its banner listeners). */
package com.ironsource.mediationsdk;

public class BannerSmash {
}
