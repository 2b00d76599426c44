/* Stand-in for the InMobi SDK's ad container, which holds the ad's data model, with its rendering and event types. */
package com.inmobi.ads;

public class AdContainer {
    public static class RenderingProperties {
        public enum PlacementType {
            PLACEMENT_TYPE_INLINE,
            PLACEMENT_TYPE_FULLSCREEN
        }
    }

    public enum EventType {
    }

    private final Object dataModel;

    public AdContainer(Object dataModel) {
        this.dataModel = dataModel;
    }

    public Object getDataModel() {
        return dataModel;
    }
}
