/* Stand-in for Facebook Audience Network's display ad controller. */
package com.facebook.ads.internal;

public class DisplayAdController {
}
