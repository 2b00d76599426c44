/* Stand-in for the MoPub SDK's NativeClickHandler (only named as a class by the bridge). */
package com.mopub.nativeads;

public class NativeClickHandler {
}
