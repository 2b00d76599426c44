/* Stand-in for the Tapjoy SDK's error (an ad service): what a failed placement request reports. */
package com.tapjoy;

public class TJError {
}
