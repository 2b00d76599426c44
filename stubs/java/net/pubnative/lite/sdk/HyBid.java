// Stand-in for the HyBid (PubNative) ad SDK's entry class (net.pubnative.lite.sdk.HyBid): presence only.
// The SDK's network descriptor HyBidAdapterSource names it only as a class literal, to see whether the SDK is there, and calls none of its members.
package net.pubnative.lite.sdk;

public final class HyBid {
}
