/* Stand-in for the MoPub SDK's native ad renderer type. */
package com.mopub.nativeads;

public interface MoPubAdRenderer {
}
