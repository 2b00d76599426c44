/* Stand-in for the Verizon Ads SDK's placement type, which knows the creative it shows. */
package com.verizon.ads.support;

import com.verizon.ads.CreativeInfo;

public interface VASPlacement {
    CreativeInfo getCreativeInfo();
}
