/* Stand-in for the InMobi SDK's AdMetaInfo (only named or passed on by the bridge). */
package com.inmobi.ads;

public class AdMetaInfo {
}
