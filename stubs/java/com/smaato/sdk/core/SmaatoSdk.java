// Stand-in for the Smaato ad SDK's entry class (com.smaato.sdk.core.SmaatoSdk): presence only.
// The SDK's network descriptor AdapterConfigs (its Smaato entry) names it only as a class literal, to see whether the SDK is there, and calls none of its members.
package com.smaato.sdk.core;

public final class SmaatoSdk {
}
