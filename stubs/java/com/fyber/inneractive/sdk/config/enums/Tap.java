/* Stand-in for the Fyber Inneractive SDK's Tap (only named as a class by the bridge). */
package com.fyber.inneractive.sdk.config.enums;

public class Tap {
}
