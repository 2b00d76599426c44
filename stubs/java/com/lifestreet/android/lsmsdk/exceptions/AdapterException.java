/* Stand-in for the Lifestreet SDK's adapter error. */
package com.lifestreet.android.lsmsdk.exceptions;

public class AdapterException extends Exception {
    public AdapterException(String message) {
        super(message);
    }
}
