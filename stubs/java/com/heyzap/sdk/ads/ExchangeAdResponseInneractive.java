/* Stand-in for the Heyzap SDK's ExchangeAdResponseInneractive (only named as a class by the bridge). */
package com.heyzap.sdk.ads;

public class ExchangeAdResponseInneractive extends ExchangeAdResponse {
}
