// Stand-in for the RFM ad SDK's ad manager (com.rfm.sdk.AdManager): presence only.
// The SDK's network descriptor RfmAdapterSource names it only as a class literal, to see whether the SDK is there, and calls none of its members.
package com.rfm.sdk;

public final class AdManager {
}
