// Stand-in for the MediaBrix ad SDK's service class (com.mediabrix.android.service.MediaBrixService): presence only.
// The SDK's network descriptor MediaBrixAdapter names it only as a class literal, to see whether the SDK is there, and calls none of its members.
package com.mediabrix.android.service;

public final class MediaBrixService {
}
