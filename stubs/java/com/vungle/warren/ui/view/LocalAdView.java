/* Stand-in for Vungle's SDK: local ad view. */
package com.vungle.warren.ui.view;

public class LocalAdView {
}
