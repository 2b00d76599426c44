/* Stand-in for the AppsFlyer SDK (attribution): the SDK code only checks that this class is present. */
package com.appsflyer;

public class AppsFlyerLib {
}
