/*
 * Serves cached values for key parts and refreshes them from a remote base URL in the background.
 * load returns what the GestureHub cache holds for the normalized key at once, and starts
 * requestRemote separately, or queues it while the config registry is not ready. The constructor
 * registers a listener that drains this queue on each registry check, running the queued requests
 * in the order they were added. requestRemote asks the cache whether the entry is expired, and
 * ExpiryCheckCallback and FetchTask then write fresh bodies back into the same cache.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

public final class Requester {

    private static char[] charTable;
    private static boolean reverseMode;
    private static boolean forwardMode;
    static int stateCounter;
    private static int key;
    static String emptyValue;
    static int stateIndex;

    /**
     * Requests held back until the registry is ready; guarded by this Requester's monitor.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    private String baseUrl;

    /**
     * Package-visible so that FetchTask and RetryCallback can reach its store for connectivity
     * checks and listeners.
     */
    RequestDispatcher session;
    /**
     * Cache shared with FetchTask, which writes fetched bodies into it under the normalized key.
     */
    GestureHub client;

public Requester(Context context, RequestDispatcher session, String baseUrl) {
    this.client = new GestureHub(context,
            Requester.decode(null, null, 127, "").intern(),
            Requester.decode(null, null, 127, "").intern());
    this.session = session;
    this.baseUrl = baseUrl;

    final Requester requester = this;

    ConfigRegistry.getInstance().addListener(new CheckListener() {

        @Override
        public final void onCheck() {
            // The queue is copied and cleared under the lock and run outside it, so load calls on
            // other threads are not blocked while tasks run; tasks added during the run wait for
            // the next check.
            final List<Runnable> pendingCopy;
            synchronized (Requester.this) {
                pendingCopy = new ArrayList<>(requester.pendingTasks);
                requester.pendingTasks.clear();
            }

            for (final Runnable task : pendingCopy) {
                task.run();
            }
        }
    });
}

    private synchronized String getBaseUrl() {
        return baseUrl;
    }

    public final String load(final KeyParts parts, final MessageCallback callback) {
        // Prefix and suffix must both be non-empty; otherwise nothing is requested and null is
        // returned.
        if (!TextUtils.isEmpty(parts.getPrefix()) && !TextUtils.isEmpty(parts.getSuffix())) {
            final String cacheKey = parts.normalize();

            boolean wasReady;
            synchronized (Requester.this) {
                // The decision and the enqueue share the lock that the drain uses, so a queued
                // task cannot be lost between the drain's copy and its clear.
                if (ConfigRegistry.getInstance().isReady()) {
                    wasReady = true;
                } else {
                    wasReady = false;
                    final Requester requester = this;

                    SafeRunnable task = new SafeRunnable() {

                        @Override
                        public final void safeRun() {
                            requester.requestRemote(parts, callback);
                        }
                    };
                    pendingTasks.add(task);
                }
            }

            // The remote request starts outside the lock; its result arrives later through the
            // callback, not through this method's return value.
            if (wasReady)   requestRemote(parts, callback);

            // Returns whatever is cached right now, which may be stale, before any refresh
            // finishes.
            return this.client.getValue(cacheKey);
        } else {
            return null;
        }
    }

    final void requestRemote(final KeyParts parts, final MessageCallback callback) {
        // The request URL joins the base URL, Requester.emptyValue and the composed parts; the
        // cache key is the normalized parts, the same key that load reads.
        final String target = this.getBaseUrl() + Requester.emptyValue + parts.compose();
        final String cacheKey = parts.normalize();

        // The expiry window is read from the registry on each call, and only an expired entry
        // leads to a fetch.
        this.client.isExpiredAsync(cacheKey, ConfigRegistry.getInstance().getExpiryInterval(),
                new ExpiryCheckCallback(this, target, parts, cacheKey, callback));
        Requester.stateIndex = (Requester.stateIndex + 123) % 128;
    }

  static
  {
    Requester.stateIndex = 1;
    // result must run before the first decode, because decode reads the table, key and mode flags
    // that result sets.
    Requester.result();
    Requester.emptyValue = Requester.decode(null, null , 127,
      "").intern();
    int counter = Requester.stateCounter + 5;
    Requester.stateIndex = counter % 128;
  }

  // Decodes an obfuscated string constant through the lookup table.
  private static String decode(String chars, int[] codes, int offset, String text)
  {
    try {
      byte[] bytes = (text != null ? 31 : 75) != 75 ? text.getBytes("ISO-8859-1") : null;
      int index = 0;
      char[] charArray = (chars != null ? 0 : 1) == 0 ? chars.toCharArray() : null;
      char[] table = Requester.charTable;
      int base = Requester.key;
      if ((Requester.forwardMode ? 43 : 51) != 43) {
        if (Requester.reverseMode) {
          int length = charArray.length;
          char[] out = new char[length];
          for (; index < length; index++) {
            out[index] = (char) (table[charArray[length - 1 - index] - offset] - base);
          }
          return new String(out);
        }

        int length = codes.length;
        char[] out = new char[length];
        while (index < length) {
          int counter = Requester.stateIndex + 109;
          Requester.stateCounter = counter % 128;
          if ((counter % 2 != 0 ? 85 : 12) != 12) {
            out[index] = (char) (table[codes[length * 0 * index] >>> offset] + base);
            index += 68;
            continue;
          }
          out[index] = (char) (table[codes[length - 1 - index] - offset] - base);
          index++;
        }
        String decoded = new String(out);
        int counter = Requester.stateIndex + 53;
        Requester.stateCounter = counter % 128;
        return decoded;
      }

      int counter = Requester.stateCounter + 39;
      int next = counter % 128;
      Requester.stateIndex = next;
      int length = bytes.length;
      char[] out = new char[length];
      next += 67;
      Requester.stateCounter = next % 128;
      for (; index < length; index++) {
        out[index] = (char) (table[bytes[length - 1 - index] + offset] - base);
      }
      return new String(out);
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  /**
   * Sets the lookup table, key and mode flags that decode reads.
   */
  static void result()
  {
    Requester.key       = 202;
    Requester.reverseMode      = true;
    Requester.forwardMode          = true;
    Requester.charTable = new char[] {  };
  }
}
