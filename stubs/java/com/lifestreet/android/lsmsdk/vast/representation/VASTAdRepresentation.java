/* Stand-in for the Lifestreet SDK's parsed VAST ad; the bridge reads its click-through url. */
package com.lifestreet.android.lsmsdk.vast.representation;

public class VASTAdRepresentation {
    private final String clickThrough;

    public VASTAdRepresentation(String clickThrough) {
        this.clickThrough = clickThrough;
    }

    public String getClickThrough() {
        return clickThrough;
    }
}
