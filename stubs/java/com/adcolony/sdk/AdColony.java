// Stand-in for the AdColony ad SDK's entry class (com.adcolony.sdk.AdColony): presence only.
// The SDK's network descriptor AdColonyNetwork names it only as a class literal, to see whether the SDK is there, and calls none of its members.
package com.adcolony.sdk;

public final class AdColony {
}
