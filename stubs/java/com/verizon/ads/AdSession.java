/* Stand-in for the Verizon Ads SDK's ad session, the data store of one ad (only returned by the bridge). */
package com.verizon.ads;

public class AdSession extends DataStore {
}
