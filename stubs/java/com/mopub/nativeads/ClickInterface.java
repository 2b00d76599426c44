/* Stand-in for the MoPub SDK's ClickInterface (only named as a class by the bridge). */
package com.mopub.nativeads;

public interface ClickInterface {
}
