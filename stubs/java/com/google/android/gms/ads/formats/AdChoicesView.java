/* Stand-in for Google Mobile Ads' AdChoices view. */
package com.google.android.gms.ads.formats;

public class AdChoicesView {
}
