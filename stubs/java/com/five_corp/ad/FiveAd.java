// Stand-in for the Five ad SDK's entry class (com.five_corp.ad.FiveAd): presence only.
// The SDK's network descriptor FiveAdAdapter names it only as a class literal, to see whether the SDK is there, and calls none of its members.
package com.five_corp.ad;

public final class FiveAd {
}
