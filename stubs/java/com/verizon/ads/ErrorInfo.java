/* Stand-in for the Verizon Ads SDK's error value. */
package com.verizon.ads;

/**
 * This stub has no getters, unlike the SDK's ErrorInfo.
 */
public class ErrorInfo {
    private final String who;
    private final String description;
    private final int errorCode;

    public ErrorInfo(String who, String description, int errorCode) {
        this.who = who;
        this.description = description;
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return who + ": " + description + " (" + errorCode + ")";
    }
}
