// Stand-in for the Adjust attribution SDK's constants (com.adjust.sdk.Constants).
package com.adjust.sdk;

/**
 * The SDK's Adjust provider reads a String constant of this class by reflection (the one matching a pattern that
 * it keeps hidden) and takes its token from it. The stand-in's only String constant is its version name.
 */
public final class Constants {
    public static final String VERSION_NAME = "stand-in-1.0";
}
