/* Stand-in for the Fyber Inneractive SDK's fullscreen unit controller: showing, clicking and closing its ad go to its fullscreen events listener. */
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenUnitController extends InneractiveUnitController {
    private boolean showing;

    private InneractiveFullscreenAdEventsListener listener() {
        EventsListener listener = getEventsListener();
        return listener instanceof InneractiveFullscreenAdEventsListener ? (InneractiveFullscreenAdEventsListener) listener : null;
    }

    /**
     * Takes no Activity and opens none, unlike the SDK's show(Activity), and reports the
     * impression at once.
     */
    public void show() {
        InneractiveFullscreenAdEventsListener listener = listener();
        if (getAdSpot() == null || getAdSpot().getAdContent() == null) {
            if (listener != null) listener.onAdEnteredErrorState(getAdSpot(), new AdDisplayError("no ad to show"));
            return;
        }
        showing = true;
        if (listener != null) listener.onAdImpression(getAdSpot());
    }

    public void click() {
        InneractiveFullscreenAdEventsListener listener = listener();
        if (showing && listener != null) listener.onAdClicked(getAdSpot());
    }

    public void dismiss() {
        InneractiveFullscreenAdEventsListener listener = listener();
        if (!showing) return;
        showing = false;
        if (listener != null) listener.onAdDismissed(getAdSpot());
    }
}
