/*
 * Forwards activity start and stop callbacks into TracebackCore as named events, but only for
 * activities that pass TracebackCore.isActivityAllowed against the list given at construction.
 * Each event is dispatched twice: first inline with true as the second argument, then from a task
 * handed to runOnConnectorThread with false. The event names are rebuilt at run time by decode
 * from slices of encodedChars, with a shared prefix joined to the start or stop name.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

import java.util.Collections;
import java.util.List;

final class ActivityEventListener implements ActivityListener {
  /**
   * Three slices tile this array exactly (offsets 0 to 11, 11 to 26 and 26 to 43), so changing one
   * length means moving the offsets after it.
   */
  private static char[] encodedChars = new char[43];
  private static long charKey = -6835949023263195714L;
  // package-private for anonymous SafeRunnable subclass
  final TracebackCore core;
  private List activities;

  ActivityEventListener(TracebackCore core, List activities) {
    this.core = core;
    this.activities = activities;
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    dispatch(decode('\ufec2', 0, 11).intern(), activity, activities);
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    dispatch(decode('\0', 11, 15).intern(), activity, activities);
  }

  private void dispatch(String event, final Activity activity, List<String> activities) {
    if(TracebackCore.isActivityAllowed(activity, activities)) {
      final String fullName = (decode('\0', 26, 17).intern() + event);
      core.dispatchEvent(fullName, true, false, Collections.singletonList(activity));
      core.runOnConnectorThread(new SafeRunnable() {
        @Override
        public final void safeRun() throws Exception {
          core.dispatchEvent(fullName, false, false, Collections.singletonList(activity));
        }
      });
    }
  }

  // decodes a string stored in encodedChars
  private static String decode(char mask, int offset, int length) {
    char[] chars = new char[length];
    int index = 0;
    while (index < length) {
      chars[index] = (char) (int) (encodedChars[offset + index] ^ index * charKey ^ mask);
      index++;
    }
    return new String(chars);
  }
}
