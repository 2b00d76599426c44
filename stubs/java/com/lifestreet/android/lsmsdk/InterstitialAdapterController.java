/* Stand-in for the Lifestreet SDK's InterstitialAdapterController (only named as a class by the bridge). */
package com.lifestreet.android.lsmsdk;

public class InterstitialAdapterController {
}
