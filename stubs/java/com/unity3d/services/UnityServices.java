// Stand-in for the Unity Services SDK's entry class (com.unity3d.services.UnityServices): presence only.
// The SDK's network descriptor AdapterNames (its Unity Services entry) names it only as a class literal, to see whether the SDK is there, and calls none of its members.
package com.unity3d.services;

public final class UnityServices {
}
