/* Stand-in for the Fyber Inneractive SDK's InneractiveMediationName (only named as a class by the bridge). */
package com.fyber.inneractive.sdk.external;

public class InneractiveMediationName {
}
