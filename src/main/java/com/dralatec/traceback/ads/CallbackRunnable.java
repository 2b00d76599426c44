/*
 * A deferred task that replays one event through the forwarder's core, with false as the second
 * argument and its stored foreground flag as the third.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class CallbackRunnable extends ConnectorRunnable {
  private CallbackForwarder outer;
  private String eventName;
  private boolean foreground;
  private List args;

  CallbackRunnable(CallbackForwarder outer, String eventName, boolean foreground, List args) {
    this.outer = outer;
    this.eventName = eventName;
    this.foreground = foreground;
    this.args = args;
  }

  @Override
  public final void safeRun() {
    outer.core.dispatchEvent(eventName, false, foreground, args);
  }
}
