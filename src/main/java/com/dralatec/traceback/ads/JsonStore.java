package com.dralatec.traceback.ads;

/**
 * The variables of a running rule. Written here only as far as ChromeClientProxy needs it (as a parameter type);
 * area 6 (the rule engine) owns it and fills it in.
 */
public class JsonStore {
}
