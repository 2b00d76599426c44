// Stand-in for the Unity Ads SDK's entry class in its ads2 package (com.unity3d.ads2.UnityAds): presence only.
// The SDK's network descriptor AdapterNames (its Unity Ads entry) names it only as a class literal, to see whether the SDK is there, and calls none of its members.
package com.unity3d.ads2;

public final class UnityAds {
}
