/* Stand-in for the Fyber Inneractive SDK's IAMraidKit (only named as a class by the bridge). */
package com.fyber.inneractive.sdk.mraid;

public class IAMraidKit {
}
