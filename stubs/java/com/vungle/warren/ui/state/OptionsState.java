/* Stand-in for Vungle's SDK: saved state of an ad view. */
package com.vungle.warren.ui.state;

public class OptionsState {
}
