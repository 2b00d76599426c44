// Stand-in for the Millennial Media ad SDK's entry class (com.millennialmedia.MMSDK): presence only.
// The SDK's network descriptor MillennialAdapter names it only as a class literal, to see whether the SDK is there, and calls none of its members.
package com.millennialmedia;

public final class MMSDK {
}
