package com.dralatec.traceback;

/** The host's listener for ads the SDK sees displayed and closed. */
public interface AdListener {
    void adDisplayed(String adNetwork, Advertising.AdType type);

    void adClosed(String adNetwork, Advertising.AdType type);
}
