/* Stand-in for Vungle's SDK: network API client of older versions, with the header that names the SDK. */
package com.vungle.warren.network;

public class VungleApiClient {
    public static final String HEADER_UA = "VungleStandIn/1.0";
}
