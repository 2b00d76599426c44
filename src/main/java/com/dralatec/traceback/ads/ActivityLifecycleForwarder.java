/*
 * Mirrors app-level and per-activity lifecycle callbacks into TracebackCore as prefixed events,
 * each sent twice through dispatch: first inline with true, then from a SafeRunnable queued with
 * runOnConnectorThread with false. The eight per-activity callbacks return early unless
 * isActivityAllowed accepts the activity against the list given at construction, while the
 * background and foreground callbacks forward without that check. Callback arguments are wrapped
 * in one list, and the same list object is used for both dispatches. Names come from decode over
 * fixed slices of encodedChars.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class ActivityLifecycleForwarder extends ActivityLifecycleAdapter {
  /**
   * Ten slices tile this array with no gaps: each offset is the previous offset plus its length,
   * ending at 176 plus 18, which is 194, so resizing one slice means moving every later offset.
   */
  private static char[] encodedChars = new char[194];
  private static long charKey = 5476672605640772348L;
  private TracebackCore host;
  private List activities;

  ActivityLifecycleForwarder(TracebackCore host, List activities) {
    this.host = host;
    this.activities = activities;
  }

  @Override
  public final void onAppSentToBackground(Activity activity) {
    // Declared final so the anonymous SafeRunnable below can capture it, which gives the queued
    // task the same name and list as the inline call.
    final String event = decode('\0', 0, 21).intern();
    final List args = Collections.singletonList(activity);
    dispatch(event, true, args);
    host.runOnConnectorThread(new SafeRunnable() {
      @Override
      public final void safeRun() {
        dispatch(event, false, args);
      }
    });
  }

  @Override
  public final void onAppReturnedToForeground(Activity activity) {
    // As in the background case there is no isActivityAllowed check here, so this fires for any
    // activity the callback receives.
    final String event = decode('\u774e', 21, 25).intern();
    final List args = Collections.singletonList(activity);
    dispatch(event, true, args);
    host.runOnConnectorThread(new SafeRunnable() {
      @Override
      public final void safeRun() {
        dispatch(event, false, args);
      }
    });
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {
    if(!TracebackCore.isActivityAllowed(activity, activities)) return;
    final String event = decode('\ue905', 46, 17).intern();
    // Arrays.asList keeps the activity first and the bundle second, and it accepts a null bundle
    // as an element.
    final List args = Arrays.asList(activity, bundle);
    dispatch(event, true, args);
    host.runOnConnectorThread(new SafeRunnable() {
      @Override
      public final void safeRun() {
        dispatch(event, false, args);
      }
    });
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    if(!TracebackCore.isActivityAllowed(activity, activities)) return;
    final String event = decode('\u4862', 63, 17).intern();
    final List args = Collections.singletonList(activity);
    dispatch(event, true, args);
    host.runOnConnectorThread(new SafeRunnable() {
      @Override
      public final void safeRun() {
        dispatch(event, false, args);
      }
    });
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    if(!TracebackCore.isActivityAllowed(activity, activities)) return;
    final String event = decode('\u6d69', 80, 17).intern();
    final List args = Collections.singletonList(activity);
    dispatch(event, true, args);
    host.runOnConnectorThread(new SafeRunnable() {
      @Override
      public final void safeRun() {
        dispatch(event, false, args);
      }
    });
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    if(!TracebackCore.isActivityAllowed(activity, activities)) return;
    final String event = decode('\0', 97, 16).intern();
    final List args = Collections.singletonList(activity);
    dispatch(event, true, args);
    host.runOnConnectorThread(new SafeRunnable() {
      @Override
      public final void safeRun() {
        dispatch(event, false, args);
      }
    });
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    if(!TracebackCore.isActivityAllowed(activity, activities)) return;
    final String event = decode('\0', 113, 17).intern();
    final List args = Collections.singletonList(activity);
    dispatch(event, true, args);
    host.runOnConnectorThread(new SafeRunnable() {
      @Override
      public final void safeRun() {
        dispatch(event, false, args);
      }
    });
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    if(!TracebackCore.isActivityAllowed(activity, activities)) return;
    final String event = decode('\u35d2', 130, 27).intern();
    final List args = Arrays.asList(activity, bundle);
    dispatch(event, true, args);
    host.runOnConnectorThread(new SafeRunnable() {
      @Override
      public final void safeRun() {
        dispatch(event, false, args);
      }
    });
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    if(!TracebackCore.isActivityAllowed(activity, activities)) return;
    final String event = decode('\ud839', 157, 19).intern();
    final List args = Collections.singletonList(activity);
    dispatch(event, true, args);
    host.runOnConnectorThread(new SafeRunnable() {
      @Override
      public final void safeRun() {
        dispatch(event, false, args);
      }
    });
  }

  // also called again on the connector thread with exposed == false
  final void dispatch(String event, boolean exposed, List<Object> argList) {
    // The decoded prefix is added only here, so callers pass unprefixed names and the inline and
    // queued calls build identical full names.
    host.dispatchEvent((decode('\0', 176, 18).intern() + event), exposed, false, argList);
  }

  // decodes a string stored in encodedChars
  private static String decode(char mask, int offset, int length) {
    char[] chars = new char[length];
    int index = 0;
    while (index < length) {
      // Each char is XORed with index times charKey and with mask, then cut to 16 bits by the
      // casts; at index 0 the key term is 0, so the result is the stored char XOR mask, and with
      // mask '\0' it is the stored char itself.
      chars[index] = (char) (int) (encodedChars[offset + index] ^ index * charKey ^ mask);
      index++;
    }
    return new String(chars);
  }
}
