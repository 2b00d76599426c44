/* Stand-in for the Tapjoy SDK's currency award listener (an ad service): the answer to a request that awards virtual currency. */
package com.tapjoy;

public interface TJAwardCurrencyListener {
    void onAwardCurrencyResponse(String currencyName, int amount);

    void onAwardCurrencyResponseFailure(String error);
}
