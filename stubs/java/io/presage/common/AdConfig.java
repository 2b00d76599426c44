/* Stand-in for the Presage SDK's ad configuration (an ad service): only its name is used, the bridge maps a class name to it. */
package io.presage.common;

public class AdConfig {
}
