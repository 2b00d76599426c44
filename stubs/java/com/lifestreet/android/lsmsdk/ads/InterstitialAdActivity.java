/* Stand-in for the Lifestreet SDK's InterstitialAdActivity (only named as a class by the bridge). */
package com.lifestreet.android.lsmsdk.ads;

public class InterstitialAdActivity extends AbstractAdActivity {
}
