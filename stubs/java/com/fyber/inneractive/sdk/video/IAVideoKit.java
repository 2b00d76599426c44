/* Stand-in for the Fyber Inneractive SDK's IAVideoKit (only named as a class by the bridge). */
package com.fyber.inneractive.sdk.video;

public class IAVideoKit {
}
