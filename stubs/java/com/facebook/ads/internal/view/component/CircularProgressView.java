/* Stand-in for Facebook Audience Network's circular progress view. */
package com.facebook.ads.internal.view.component;

public class CircularProgressView {
}
