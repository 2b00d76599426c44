// Stand-in for the Kochava attribution SDK's tracker (com.kochava.base.Tracker): presence only.
// The SDK's AnalyticsBase (attribution providers) names it only as a class literal, to see whether the SDK is there, and calls none of its members.
package com.kochava.base;

public final class Tracker {
}
