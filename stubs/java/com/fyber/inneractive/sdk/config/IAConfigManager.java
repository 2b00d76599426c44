/* Stand-in for the Fyber Inneractive SDK's IAConfigManager (only named as a class by the bridge). */
package com.fyber.inneractive.sdk.config;

public class IAConfigManager {
}
