/* Stand-in for the Verizon Ads SDK's inline ad adapter type, with the listener it reports to. */
package com.verizon.ads.inlineplacement;

import com.verizon.ads.ErrorInfo;

public interface InlineAdAdapter {
    interface InlineAdAdapterListener {
        void onCollapsed();
        void onExpanded();
        void onResized();
        void onClicked();
        void onAdLeftApplication();
        void onError(ErrorInfo errorInfo);
    }
}
