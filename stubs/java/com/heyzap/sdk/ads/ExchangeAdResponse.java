/* Stand-in for the Heyzap SDK's ExchangeAdResponse (only named as a class by the bridge). */
package com.heyzap.sdk.ads;

public class ExchangeAdResponse {
}
