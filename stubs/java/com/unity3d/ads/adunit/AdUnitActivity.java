// Stand-in for the Unity Ads SDK's ad activity (com.unity3d.ads.adunit.AdUnitActivity): presence only.
// The SDK's network descriptor AdapterNames (its ad-unit entry) names it only as a class literal, to see whether the SDK is there, and calls none of its members.
package com.unity3d.ads.adunit;

public final class AdUnitActivity {
}
