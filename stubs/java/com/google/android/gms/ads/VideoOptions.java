/* Stand-in for Google Mobile Ads' video options for native ads. */
package com.google.android.gms.ads;

public class VideoOptions {
}
