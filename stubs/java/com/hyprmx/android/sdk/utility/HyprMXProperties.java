/* Stand-in for the HyprMX SDK's HyprMXProperties (only named as a class by the bridge). */
package com.hyprmx.android.sdk.utility;

public class HyprMXProperties {
}
