/* Stand-in for Vungle's SDK: report of a played ad. */
package com.vungle.warren.model;

public class Report {
}
