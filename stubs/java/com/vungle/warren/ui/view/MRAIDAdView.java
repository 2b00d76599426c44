/* Stand-in for Vungle's SDK: MRAID ad view. */
package com.vungle.warren.ui.view;

public class MRAIDAdView {
}
