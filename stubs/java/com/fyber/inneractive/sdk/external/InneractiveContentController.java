/* Stand-in for the Fyber Inneractive SDK's content controller, which reports to its events listener. */
package com.fyber.inneractive.sdk.external;

public abstract class InneractiveContentController {
    public interface EventsListener {
    }

    private EventsListener eventsListener;

    public void setEventsListener(EventsListener eventsListener) {
        this.eventsListener = eventsListener;
    }

    public EventsListener getEventsListener() {
        return eventsListener;
    }
}
