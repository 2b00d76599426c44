// Stand-in for the OpenX ad SDK's settings (com.openx.view.plugplay.sdk.OXSettings): presence only.
// The SDK's network descriptor OpenXAdapter names it only as a class literal, to see whether the SDK is there, and calls none of its members.
package com.openx.view.plugplay.sdk;

public final class OXSettings {
}
