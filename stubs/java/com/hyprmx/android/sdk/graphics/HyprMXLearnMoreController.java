/* Stand-in for the HyprMX SDK's HyprMXLearnMoreController (only named as a class by the bridge). */
package com.hyprmx.android.sdk.graphics;

public class HyprMXLearnMoreController {
}
