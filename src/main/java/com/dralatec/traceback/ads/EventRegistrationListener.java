/*
 * Reacts to a check callback. When the owner's session has started, it builds an event receiver
 * from the registry's settings object and stores it on the owner. It then subscribes the receiver
 * to activity changes, gives it the current activity, and registers it on the local event bus.
 */
package com.dralatec.traceback.ads;

/**
 * Registers the local event receiver once the session has started.
 */
final class EventRegistrationListener implements CheckListener {

    private static long stringKey = -6995584357235114229L;

    private TracebackSdk owner;

    EventRegistrationListener(TracebackSdk owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheck() {
        if (TracebackSdk.isSessionStarted(owner)) {
            ObjectSettings objectSettings = ConfigRegistry.getInstance().getSettings();
            TracebackSdk.setEventReceiver(owner, new EventReceiver(objectSettings.getObject()));
            ActivityTracker.getInstance().addListener(TracebackSdk.getEventReceiver(owner));
            TracebackSdk.getEventReceiver(owner).setActivity(ActivityTracker.getInstance().getCurrentActivity());
            LocalEventBus.register(TracebackSdk.getContext(owner), decode("\0").intern(), TracebackSdk.getEventReceiver(owner));
        }
    }

    static String decode(String s) {
        char[] chars = s != null ? s.toCharArray() : null;
        // first char seeds the per-position mask
        char seed = chars[0];
        char[] out = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            // The seed char is dropped from the output, which is therefore one char shorter than
            // the input; the cast keeps only the low 16 bits.
            out[i - 1] = (char) (chars[i] ^ i * seed ^ stringKey);
        }
        return new String(out);
    }
}
