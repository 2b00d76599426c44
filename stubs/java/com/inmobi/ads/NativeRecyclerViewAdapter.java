/* Stand-in for the InMobi SDK's NativeRecyclerViewAdapter (only named as a class by the bridge). */
package com.inmobi.ads;

public class NativeRecyclerViewAdapter {
}
