/* Stand-in for the Kochava SDK (attribution): the SDK code only checks that this class is present. */
package com.kochava.base;

public class Tracker {
}
