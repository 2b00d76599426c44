/* Stand-in for Vungle's SDK: contract of web ads. */
package com.vungle.warren.ui.contract;

public interface WebAdContract {
    interface WebAdView extends AdContract.AdView {
    }

    interface WebAdPresenter extends AdContract.AdvertisementPresenter {
    }
}
