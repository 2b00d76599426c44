/* Stand-in for Vungle's SDK: ad presenter of older versions. */
package com.vungle.warren.presenter;

public interface AdvertisementPresenter {
}
