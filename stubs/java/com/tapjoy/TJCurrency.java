/* Stand-in for the Tapjoy SDK's virtual currency (an ad service): only its name is used, the bridge maps a class name to it. */
package com.tapjoy;

public class TJCurrency {
}
