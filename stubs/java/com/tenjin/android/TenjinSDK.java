/* Stand-in for the Tenjin SDK (attribution): the SDK code only checks that this class is present. */
package com.tenjin.android;

public class TenjinSDK {
}
