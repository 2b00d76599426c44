/* Stand-in for Vungle's SDK: presenter of MRAID ads. */
package com.vungle.warren.ui.presenter;

public class MRAIDAdPresenter {
}
