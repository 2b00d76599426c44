// Stand-in for the AppTracker ad SDK's entry class (com.apptracker.android.track.AppTracker): presence only.
// The SDK's network descriptor AppTrackerAdapter names it only as a class literal, to see whether the SDK is there, and calls none of its members.
package com.apptracker.android.track;

public final class AppTracker {
}
