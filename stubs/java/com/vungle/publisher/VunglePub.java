/* Stand-in for Vungle's legacy publisher SDK: entry point; playing an ad calls every added event listener. */
package com.vungle.publisher;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each stage reaches every added listener before the next begins: start, then a full 15000 of
 * 15000 ms view, then a successful end with no click.
 */
public class VunglePub {
    public static final String VERSION = "VungleStandIn/1.0";
    private static final VunglePub INSTANCE = new VunglePub();
    private static final int VIDEO_MILLIS = 15000;
    private final List<EventListener> eventListeners = new CopyOnWriteArrayList<>();

    public static VunglePub getInstance() {
        return INSTANCE;
    }

    public void addEventListeners(EventListener... listeners) {
        eventListeners.addAll(Arrays.asList(listeners));
    }

    public void playAd() {
        for (EventListener listener : eventListeners) listener.onAdStart();
        for (EventListener listener : eventListeners) listener.onVideoView(true, VIDEO_MILLIS, VIDEO_MILLIS);
        for (EventListener listener : eventListeners) listener.onAdEnd(true, false);
    }
}
