// Stand-in for the Tenjin attribution SDK's entry class (com.tenjin.android.TenjinSDK): presence only.
// The SDK's AnalyticsBase (attribution providers) names it only as a class literal, to see whether the SDK is there, and calls none of its members.
package com.tenjin.android;

public final class TenjinSDK {
}
