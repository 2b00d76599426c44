/* Stand-in for the Lifestreet SDK's ad view listener type (only passed on by the bridge). */
package com.lifestreet.android.lsmsdk.ads;

public interface AdListener {
}
