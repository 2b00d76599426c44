/* Stand-in for Vungle's SDK: entry point. */
package com.vungle.warren;

public class Vungle {
}
