/* Stand-in for the HyprMX SDK's HyprMX (only named as a class by the bridge). */
package com.hyprmx.android.sdk.core;

public class HyprMX {
}
