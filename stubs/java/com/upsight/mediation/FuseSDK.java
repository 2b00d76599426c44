// Stand-in for the Upsight mediation SDK's entry class (com.upsight.mediation.FuseSDK): presence only.
// The SDK's network descriptor UpsightAdapter names it only as a class literal, to see whether the SDK is there, and calls none of its members.
package com.upsight.mediation;

public final class FuseSDK {
}
