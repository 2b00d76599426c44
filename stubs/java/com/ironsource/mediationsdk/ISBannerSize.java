/* Stand-in for the IronSource SDK's banner size (only named as a class by the bridge). */
package com.ironsource.mediationsdk;

public class ISBannerSize {
}
