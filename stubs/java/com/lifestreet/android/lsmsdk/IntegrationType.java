/* Stand-in for the Lifestreet SDK's integration types. */
package com.lifestreet.android.lsmsdk;

public enum IntegrationType {
    ADMOB, DIRECT
}
