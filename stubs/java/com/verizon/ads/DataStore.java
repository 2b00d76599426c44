/* Stand-in for the Verizon Ads SDK's DataStore (only named as a class by the bridge). */
package com.verizon.ads;

public class DataStore {
}
