// Stand-in for the CloudTech ad SDK's service class (com.cloudtech.ads.core.CTService): presence only.
// The SDK's network descriptor CTServiceProvider names it only as a class literal, to see whether the SDK is there, and calls none of its members.
package com.cloudtech.ads.core;

public final class CTService {
}
