/* Stand-in for Amazon Mobile Ads' banner layout. */
package com.amazon.device.ads;

public class AdLayout {
}
