// Stand-in for the YouAppi ad SDK's entry class (com.youappi.sdk.YouAPPi): presence only.
// The SDK's network descriptor YouAppiProvider names it only as a class literal, to see whether the SDK is there, and calls none of its members.
package com.youappi.sdk;

public final class YouAPPi {
}
