/* Stand-in for the Heyzap SDK's HeyzapVideoActivity (only named as a class by the bridge). */
package com.heyzap.sdk.ads;

import com.heyzap.house.abstr.AbstractActivity;

public class HeyzapVideoActivity extends AbstractActivity {
}
