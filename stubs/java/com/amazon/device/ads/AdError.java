/* Stand-in for Amazon Mobile Ads' error of an ad. */
package com.amazon.device.ads;

public class AdError {
}
