// Stand-in for the AerServ ad SDK's URL builder (com.aerserv.sdk.utils.UrlBuilder): presence only.
// The SDK's network descriptor AerServNetwork names it only as a class literal, to see whether the SDK is there, and calls none of its members.
package com.aerserv.sdk.utils;

public final class UrlBuilder {
}
