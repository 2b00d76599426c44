/* Stand-in for Google Mobile Ads' information about the response that served an ad. */
package com.google.android.gms.ads;

public class ResponseInfo {
}
