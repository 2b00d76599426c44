/* Stand-in for the Fyber Inneractive SDK's unit controller: the spot it shows, its events listener, its content controller. */
package com.fyber.inneractive.sdk.external;

public abstract class InneractiveUnitController {
    public interface EventsListener {
    }

    public static class EventsListenerAdapter implements EventsListener {
    }

    public static class AdDisplayError extends Exception {
        public AdDisplayError(String message) {
            super(message);
        }
    }

    private InneractiveAdSpot adSpot;
    private EventsListener eventsListener;
    private InneractiveContentController selectedContentController;

    void setAdSpot(InneractiveAdSpot adSpot) {
        this.adSpot = adSpot;
    }

    public InneractiveAdSpot getAdSpot() {
        return adSpot;
    }

    public void setEventsListener(EventsListener eventsListener) {
        this.eventsListener = eventsListener;
    }

    public EventsListener getEventsListener() {
        return eventsListener;
    }

    public InneractiveContentController getSelectedContentController() {
        return selectedContentController;
    }
}
