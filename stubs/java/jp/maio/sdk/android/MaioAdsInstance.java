/* Stand-in for the Maio SDK's SDK instance (an ad service): only its name is used, the bridge maps a class name to it. */
package jp.maio.sdk.android;

public class MaioAdsInstance {
}
