/* Stand-in for Amazon Publisher Services' (DTB) ad request. */
package com.amazon.device.ads;

public class DTBAdRequest {
}
