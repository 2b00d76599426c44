/* Stand-in for Google Mobile Ads' correlator that groups ad requests. */
package com.google.android.gms.ads;

public class Correlator {
}
