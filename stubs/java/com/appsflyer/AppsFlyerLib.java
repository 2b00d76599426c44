// Stand-in for the AppsFlyer attribution SDK's entry class (com.appsflyer.AppsFlyerLib): presence only.
// The SDK's AnalyticsBase (attribution providers) names it only as a class literal, to see whether the SDK is there, and calls none of its members.
package com.appsflyer;

public final class AppsFlyerLib {
}
