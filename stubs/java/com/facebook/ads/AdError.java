/* Stand-in for Facebook Audience Network's error of an ad. */
package com.facebook.ads;

public class AdError {
}
