/* Stand-in for Vungle's SDK: error of an ad operation. */
package com.vungle.warren.error;

public class VungleException extends Exception {
}
