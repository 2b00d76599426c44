/*
 * Stand-in for the Unity engine's player view, with only the members that the activity calls.
 * It keeps the state that the activity drives (paused, focus, displays, configuration, memory
 * warnings, the latest intent, the input events handed to it) and records and prints each
 * UnitySendMessage, the engine's way to deliver a message to a game object.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.SparseArray;
import android.view.InputEvent;
import android.view.Surface;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;
    static final List<String> messages = new ArrayList<>();

    final IUnityPlayerLifecycleEvents lifecycleEvents;
    final SparseArray<Surface> displays = new SparseArray<>();
    final List<InputEvent> events = new ArrayList<>();
    boolean paused = true;
    boolean quit;
    boolean focused;
    int lowMemoryCount;
    Configuration configuration;
    Intent intent;

    public UnityPlayer(Activity activity, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(activity);
        currentActivity = activity;
        this.lifecycleEvents = lifecycleEvents;
        intent = activity.getIntent();
        configuration = new Configuration(activity.getResources().getConfiguration());
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        String line = gameObject + " " + method + " " + message;
        messages.add(line);
        System.out.println("UnitySendMessage " + line);
    }

    public void quit() {
        quit = true;
        paused = true;
        displays.clear();
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        if (!quit) paused = false;
    }

    public void windowFocusChanged(boolean hasFocus) {
        focused = hasFocus;
    }

    public void configurationChanged(Configuration newConfig) {
        configuration = new Configuration(newConfig);
    }

    public void lowMemory() {
        lowMemoryCount++;
    }

    public void newIntent(Intent intent) {
        this.intent = intent;
    }

    /** Attaches the surface to the display, or detaches the display's surface when it is null. */
    public boolean displayChanged(int display, Surface surface) {
        if (quit) return false;
        if (surface == null) displays.remove(display);
        else displays.put(display, surface);
        return true;
    }

    /** The engine queues the event for its input system; a player that has quit takes none. */
    public boolean injectEvent(InputEvent event) {
        if (quit) return false;
        events.add(event);
        return true;
    }
}
