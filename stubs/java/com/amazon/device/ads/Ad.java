/* Stand-in for Amazon Mobile Ads' ad, which reports to the listener it is given. */
package com.amazon.device.ads;

public interface Ad {
    void setListener(AdListener listener);
}
