/*
 * Shows tracking entries in an on-screen panel inside an activity and opens a detail dialog for an
 * entry passed to onResult. The constructor builds one SourceConfig from the JSON config and
 * shares it between a JsonEntryParser and a ReportFilter. display filters an entry, parses it and
 * posts a TrackingEvent to the panel on the main thread; entries that arrive before attach has
 * created the panel are dropped. The panel receives this object, which implements ResultCallback,
 * and onResult needs the activity that attach sets and detach clears.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import org.json.JSONObject;

final public class ReportDialog implements ResultCallback {
    static int key24;
    /**
     * Used by decrypt in the permutation and in the per-position XOR term; initKey sets it in the
     * static initializer, before any decrypt call.
     */
    private static long key;
    /**
     * Bound to the main looper, so display can be called from any thread while panel updates still
     * run on the UI thread.
     */
    private static Handler layer;
    static int key23;
    private Activity activity;
    TracebackPanel view;
    private JsonEntryParser parser;
    private ReportFilter filter;

    static {
        key23 = 1;
        initKey();
        layer = new Handler(Looper.getMainLooper());
        int step = key24 + 123;
        key23 = step % 128;
    }

    public ReportDialog(JSONObject config) {
      SourceConfig cfg = new SourceConfig(config);
      this.parser = new JsonEntryParser(cfg);
      this.filter = new ReportFilter(cfg);
    }

    public final void display(JSONObject entry) {
        // When the filter is disabled, every non-null entry passes; when it is enabled, an entry
        // that does not match is set to null and skipped below.
        if (this.filter.isEnabled()) {
            if (this.filter.matches(entry)) {
                int step = key23 + 123;
                key24 = step % 128;
                if (step % 2 != 0) {
                    int nullLength = ((Object[]) null).length;
                }
            } else {
                entry = null;
            }
        }

        if (entry != null) {
            EntryRecord record = this.parser.parseEntry(entry);
            if (this.view != null) {
                // Copies the parsed record into a final event so the posted Runnable can capture
                // it.
                final TrackingEvent event = new TrackingEvent(record.sourceId, record.title, record.value, record.timestamp, record.pairs);
                layer.post(new Runnable() {
                    @Override
                    public final void run() {
                        ReportDialog.this.view.addItem(event);
                    }
                });
            }
        }

        int step = key24 + 105;
        key23 = step % 128;
        if (step % 2 == 0) {
            int nullLength = ((Object[]) null).length;
        }
    }

    public final void attach(Activity activity) {
        int step = key23 + 47;
        key24 = step % 128;
        // Kept so that onResult has a context for building its dialog.
        this.activity = activity;
        if (step % 2 != 0) {
            int nullLength = ((Object[]) null).length;
        }
        ViewGroup group;
        if (activity != null) {
            group = (ViewGroup) activity.findViewById(android.R.id.content);
        } else {
            group = null;
        }

        // Adds the panel only when no view with the marker tag is present yet.
        if (group != null && group.findViewWithTag(decrypt("\0\0\0\0").intern()) == null) {
            int next = key23 + 19;
            key24 = next % 128;
            if (next % 2 != 0) {
                int zero = 1 / 0;
            }
            // The panel is created once and reused, so later attach calls move the same instance
            // into a new activity.
            if (this.view == null) {
                this.view = new TracebackPanel(group.getContext(), this);
            }

            // An Android view can have only one parent, so the panel is removed from any earlier
            // container first; otherwise addView throws IllegalStateException.
            ViewGroup parent = (ViewGroup) this.view.getParent();
            if (parent != null) {
                int removeStep = key24 + 73;
                key23 = removeStep % 128;
                parent.removeView(this.view);
                if (removeStep % 2 == 0) {
                    ((ReportDialog) null).superHashCode();
                }
                int after = key23 + 69;
                key24 = after % 128;
            }

            group.addView(this.view);
        }
    }

   public final void detach(Activity activity) {
      int step = key24 + 31;
      int current = step % 128;
      key23 = current;
      ViewGroup group = null;
      // With the activity cleared, onResult does nothing until attach runs again; the panel itself
      // is kept for reuse.
      this.activity = null;
      if (activity != null) {
          current += 75;
          key24 = current % 128;
          boolean odd = current % 2 != 0;
          group = (ViewGroup) activity.findViewById(android.R.id.content);
          if (odd) {
              ((ReportDialog) null).superHashCode();
          }
      }

      if (this.view != null && group != null) {
          group.removeView(this.view);
      }

      int next = key23 + 109;
      key24 = next % 128;
      if (next % 2 != 0) {
          int zero = 2 / 0;
      }
   }

    @Override
    public final void onResult(TrackingEvent event) {
      int step = key24 + 123;
      key23 = step % 128;
      if (this.activity != null) {
         PairList pairs = event.getContext();
         TracebackListAdapter adapter = new TracebackListAdapter(this.activity, pairs);
         int theme;
         // Devices below API level 21 lack the Material theme, so they fall back to the device
         // default light dialog theme.
         if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            theme = android.R.style.Theme_DeviceDefault_Light_Dialog;
            int next = key24 + 89;
            key23 = next % 128;
         } else {
            theme = android.R.style.Theme_Material_Light_Dialog_Alert;
         }

         AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, theme);
         // A null listener gives the rows no click handling; with the non-clickable list and
         // transparent selector below, the rows only display the pairs.
         builder.setAdapter(adapter, null);
         AlertDialog dialog = builder.create();
         dialog.setTitle(decrypt("\0\0\0\0").intern());
         dialog.setCancelable(true);
         // -1 is DialogInterface.BUTTON_POSITIVE, and its listener only dismisses the dialog.
         dialog.setButton(-1, decrypt("\0\0\0\0").intern(), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
               dialogInterface.dismiss();
            }
         });
         // -3355444 is the ARGB colour 0xFFCCCCCC, an opaque light gray, drawn one pixel high
         // between rows.
         dialog.getListView().setDivider(new ColorDrawable(-3355444));
         dialog.getListView().setClickable(false);
         dialog.getListView().setDividerHeight(1);
         dialog.getListView().setItemsCanFocus(false);
         dialog.getListView().setSelector(new ColorDrawable(0));
         dialog.show();
      }
   }

   static void initKey() {
      key = -8332608570179008350L;
   }

  private static String decrypt(String source) {
      char[] chars = null;
      int step = key24 + 117;
      key23 = step % 128;
      if (step % 2 == 0) {
         ((ReportDialog) null).superHashCode();
      }
      if (source != null) {
         chars = source.toCharArray();
         int next = key23 + 101;
         key24 = next % 128;
      }

      char[] permuted = CharPermuter.permute(key, chars);

      // The first four characters are the XOR mask for the rest.
      for (int index = 4; index < permuted.length; index++) {
         // Index 5, for example, is XORed with permuted[1] and with 1 times key; the int and char
         // casts keep only the low 16 bits of the long result.
         permuted[index] = (char) (int) (permuted[index] ^ permuted[index % 4] ^ (index - 4) * key);
      }

      // Drops the four mask characters; with fewer than four, the negative count makes the String
      // constructor throw.
      return new String(permuted, 4, permuted.length - 4);
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
