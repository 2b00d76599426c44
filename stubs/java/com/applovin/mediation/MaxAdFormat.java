/* Stand-in for AppLovin MAX's ad format. */
package com.applovin.mediation;

public class MaxAdFormat {
}
