/*
 * Relays each event to TracebackCore three times: once directly, then as two CallbackRunnables
 * passed to onCallbackReceived, each with a foreground flag that matches the boolean passed
 * alongside it.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class CallbackForwarder implements EventSink {
  // package-private for CallbackRunnable
  final TracebackCore core;

  CallbackForwarder(TracebackCore core) {
    this.core = core;
  }

  @Override
  public final void dispatchEvent(String name, List<Object> argList) {
    core.dispatchEvent(name, true, false, argList);
    core.onCallbackReceived(new CallbackRunnable(this, name, false, argList), false);
    core.onCallbackReceived(new CallbackRunnable(this, name, true, argList), true);
  }
}
