// Stand-in for the Pangle (ByteDance) ad SDK's entry class (com.bytedance.sdk.openadsdk.TTAdSdk): presence only.
// The SDK's network descriptor PangleNetwork names it only as a class literal, to see whether the SDK is there, and calls none of its members.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
}
