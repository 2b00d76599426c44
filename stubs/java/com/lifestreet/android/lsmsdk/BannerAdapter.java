/* Stand-in for the Lifestreet SDK's banner adapter type (only named by the bridge and its slot listener). */
package com.lifestreet.android.lsmsdk;

public interface BannerAdapter<T> {
}
