/* Stand-in for Vungle's SDK: web ad presenter of older versions. */
package com.vungle.warren.presenter;

public class WebAdPresenter {
}
