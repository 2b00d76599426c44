/*
 * Single-method callback interface whose implementers receive one onComplete call with no
 * arguments.
 */
package com.dralatec.traceback.ads;

public interface ViewTreeCallback {
    void onComplete();
}
