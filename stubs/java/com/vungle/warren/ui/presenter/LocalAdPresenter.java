/* Stand-in for Vungle's SDK: presenter of local ads. */
package com.vungle.warren.ui.presenter;

public class LocalAdPresenter {
}
