// Stand-in for the MobFox ad SDK's report logger (com.mobfox.sdk.logging.MobFoxReport): presence only.
// The SDK's network descriptor MobFoxAdapter names it only as a class literal, to see whether the SDK is there, and calls none of its members.
package com.mobfox.sdk.logging;

public final class MobFoxReport {
}
