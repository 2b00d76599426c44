/* Stand-in for the MoPub SDK's Constants (only named as a class by the bridge). */
package com.mopub.common;

public class Constants {
}
