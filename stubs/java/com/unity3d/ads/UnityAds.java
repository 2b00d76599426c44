// Stand-in for the Unity Ads SDK's entry class (com.unity3d.ads.UnityAds): presence only.
// The SDK's network descriptor AdapterNames (its Unity Ads entry) names it only as a class literal, to see whether the SDK is there, and calls none of its members.
package com.unity3d.ads;

public final class UnityAds {
}
