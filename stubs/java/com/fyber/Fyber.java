// Stand-in for the Fyber ad SDK's entry class (com.fyber.Fyber): presence only.
// The SDK's network descriptor FyberAdapter names it only as a class literal, to see whether the SDK is there, and calls none of its members.
package com.fyber;

public final class Fyber {
}
