/* Stand-in for the Verizon Ads SDK's WaterfallResult (only named as a class by the bridge). */
package com.verizon.ads;

public class WaterfallResult {
}
