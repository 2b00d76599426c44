/* Stand-in for Vungle's SDK: API client, with the header that names the SDK. */
package com.vungle.warren;

public class VungleApiClient {
    public static final String HEADER_UA = "VungleStandIn/1.0";
}
