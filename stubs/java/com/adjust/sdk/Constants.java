/* Stand-in for the Adjust SDK's constants class, whose string fields the attribution code searches. */
package com.adjust.sdk;

public class Constants {
}
