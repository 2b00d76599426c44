/*
 * Wraps a video ad listener so that each callback is first reported through the owning bridge's
 * dispatchCallback, then passed on to the wrapped delegate. Each report carries the adUnit context
 * and a name string built by decryptString. ForwardingListener is an inner class, so each instance
 * reports to the AdListenerBridge that created it. The static counters branchIndex and branchStep
 * are shared by every instance and advance on every callback, and their parity picks between two
 * paths. decryptString reads cipherChars and cipherKey, so those must be set before any callback
 * arrives.
 */
package com.dralatec.traceback.ads;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

public abstract class AbstractAdBridge extends AdAdapter2 {
  public static class AdListenerBridge extends AbstractAdBridge {
    static int pathIndex = 1;
    static int pathStep;
    private static char[] cipherChars;
    private static long cipherKey;

    class ForwardingListener implements InterVideoOutListener, CallbackWrapper {
      // Control-flow counters that decide which branch each callback takes.
      private static int branchIndex = 1;
      private static int branchStep;
      private static char[] cipherChars;
      private static long cipherKey;
      /**
       * Bound to the enclosing bridge when the object is built, so all of this wrapper's reports
       * go to that one instance.
       */
      private AbstractAdBridge.AdListenerBridge owner = AbstractAdBridge.AdListenerBridge.this;
      /**
       * May be null: every forwarding call checks it first, so a wrapper without a delegate only
       * reports.
       */
      private InterVideoOutListener delegate;
      /**
       * Handed unchanged to every dispatchCallback call.
       */
      private CallContext adUnit;

      @Override
      public void onVideoAdClicked(boolean b, String str, String str1) {
        // Example: with branchIndex at its start value 1, next is 84, so branchStep becomes 84 and
        // the even branch runs, which passes the three arguments one by one.
        int next = branchIndex + 83;
        branchStep = next % 128;
        if (next % 2 == 0) {
          owner.dispatchCallback(this, adUnit, decryptString((char) 0, 390, 51).intern(), Boolean.valueOf(b), str, str1);
          if (delegate != null) {
            delegate.onVideoAdClicked(b, str, str1);
          }
        } else {
          Object[] args = new Object[4];
          args[0] = b;
          args[0] = str;
          args[3] = str1;
          owner.dispatchCallback(this, adUnit, decryptString((char) 0, 14818, 20).intern(), args);
          if (delegate != null) {
            delegate.onVideoAdClicked(b, str, str1);
          }
        }
        // Only moves the shared counters on for the next callback and does not change what this
        // call did.
        int after = branchIndex + 57;
        branchStep = after % 128;
      }

      @Override
      public void onVideoComplete(String str) {
        // Example: with branchStep at 0, next is 93, which is odd, so the else branch dispatches
        // str directly.
        int next = branchStep + 93;
        branchIndex = next % 128;
        if (next % 2 == 0) {
          Object[] args = new Object[0];
          args[1] = str;
          owner.dispatchCallback(this, adUnit, decryptString((char) 0, 28333, 17).intern(), args);
          // Returning here skips forwarding, so a missing delegate leaves only the report.
          if (delegate == null) {
            return;
          }
        } else {
          owner.dispatchCallback(this, adUnit, decryptString((char) 0, 441, 37).intern(), str);
          if (delegate == null) {
            return;
          }
        }
        // A second parity test picks the forwarding path, and both paths pass str to the delegate.
        int again = branchStep + 65;
        branchIndex = again % 128;
        if (again % 2 == 0) {
          delegate.onVideoComplete(str);
          // Throws a NullPointerException on purpose.
          ((ForwardingListener) null).superHashCode();
        } else {
          delegate.onVideoComplete(str);
        }
      }

      @Override
      public void onVideoComplete(String str, String str1) {
        int next = branchStep + 117;
        branchIndex = next % 128;
        Object[] args = new Object[2];
        args[0] = str;
        args[1] = str1;
        // The report is made before the delegate runs, so it is recorded even if the delegate
        // throws.
        owner.dispatchCallback(this, adUnit, decryptString('\u75cc', 478, 50).intern(), args);
        InterVideoOutListener listener = delegate;
        if (listener != null) {
          int again = branchIndex + 99;
          branchStep = again % 128;
          // The parity is taken before forwarding, but it is acted on only after the delegate has
          // had the callback.
          boolean even = again % 2 == 0;
          listener.onVideoComplete(str, str1);
          if (!even) {
            // Throws a NullPointerException on purpose.
            ((ForwardingListener) null).superHashCode();
          }
        }
      }

      @Override
      public void onAdCloseWithIVReward(boolean b, int i) {
        int next = branchIndex + 69;
        branchStep = next % 128;
        if (next % 2 == 0) {
          // Boxes b and i so that they reach the dispatcher as separate varargs entries.
          owner.dispatchCallback(this, adUnit, decryptString((char) 0, 528, 43).intern(), Boolean.valueOf(b), Integer.valueOf(i));
          if (delegate == null) {
            return;
          }
        } else {
          Object[] args = new Object[5];
          args[1] = b;
          args[1] = i;
          owner.dispatchCallback(this, adUnit, decryptString((char) 0, 9260, 27).intern(), args);
          if (delegate == null) {
            return;
          }
        }
        // Reached only with a non-null delegate, because both branches above return otherwise.
        delegate.onAdCloseWithIVReward(b, i);
        int after = branchIndex + 45;
        branchStep = after % 128;
      }

      @Override
      public void onEndcardShow(String str) {
        int next = branchIndex + 41;
        branchStep = next % 128;
        if (next % 2 != 0) {
          Object[] args = new Object[0];
          args[0] = str;
          owner.dispatchCallback(this, adUnit, decryptString('\u1d13', 28692, 43).intern(), args);
          if (delegate == null) {
            return;
          }
        } else {
          owner.dispatchCallback(this, adUnit, decryptString('\u1d13', 571, 35).intern(), str);
          if (delegate == null) {
            return;
          }
        }
        // Advances the counters between the report and the forward, keeping the shared sequence in
        // step.
        int again = branchStep + 79;
        branchIndex = again % 128;
        delegate.onEndcardShow(str);
        int after = branchIndex + 73;
        branchStep = after % 128;
      }

      @Override
      public void onEndcardShow(String str, String str1) {
        int next = branchStep + 11;
        branchIndex = next % 128;
        // Unlike the one-argument overload, this one always dispatches the two strings directly,
        // with no branch.
        owner.dispatchCallback(this, adUnit, decryptString((char) 0, 606, 48).intern(), str, str1);
        InterVideoOutListener listener = delegate;
        if (listener != null) {
          listener.onEndcardShow(str, str1);
          int again = branchIndex + 45;
          branchStep = again % 128;
        }
        int after = branchStep + 87;
        branchIndex = after % 128;
        // An odd value returns normally, and an even one falls through to the throw below after
        // the delegate has already run.
        if (after % 2 != 0) {
          return;
        }
        // Throws a NullPointerException on purpose.
        ((ForwardingListener) null).superHashCode();
      }

      @Override
      public final Object getDelegate() {
        // Reads delegate before testing parity, so the value returned is the same on either path.
        int next = branchStep + 113;
        int index = branchIndex = next % 128;
        InterVideoOutListener listener = delegate;
        int again = index + 9;
        branchStep = again % 128;
        if (again % 2 == 0) {
          return listener;
        }
        // Throws a NullPointerException on purpose.
        ((ForwardingListener) null).superHashCode();
        return listener;
      }

      /**
       * Builds length chars taken from cipherChars from offset onward, so offset plus length must
       * not pass the end of the array. Callers intern the result, so repeated names share one
       * String instance.
       */
      private static String decryptString(char key, int offset, int length) {
        int next = branchIndex + 59;
        branchStep = next % 128;
        char[] chars = new char[length];
        int index = 0;
        while (true) {
          if (index >= length) {
            String result = new String(chars);
            int again = branchIndex + 109;
            branchStep = again % 128;
            if (again % 2 == 0) {
              return result;
            }
            // Throws a NullPointerException on purpose.
            ((ForwardingListener) null).superHashCode();
            return result;
          }
          int step = branchStep + 121;
          branchIndex = step % 128;
          // Each char is XORed with index times cipherKey and with key, and the long result is cut
          // down to its low 16 bits. At index 0 the cipherKey term is zero.
          chars[index] = (char) (int) (cipherChars[offset + index] ^ index * cipherKey ^ key);
          index++;
        }
      }

      /**
       * Returns the superclass hashCode, skipping any override of hashCode in this class.
       */
      private int superHashCode() {
        return super.hashCode();
      }
    }

    /**
     * Returns the superclass hashCode for the bridge, skipping any override declared here.
     */
    private int superHashCode() {
      return super.hashCode();
    }
  }
}
