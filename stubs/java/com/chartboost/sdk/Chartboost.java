// Stand-in for the Chartboost ad SDK's entry class (com.chartboost.sdk.Chartboost): presence only.
// The SDK's network descriptor ChartboostNetwork names it only as a class literal, to see whether the SDK is there, and calls none of its members.
package com.chartboost.sdk;

public final class Chartboost {
}
