/*
 * Sends a string value as a one-field JSON event through an EventManager. The field name, the
 * event name and the log strings come from decrypt, which passes the input through PairCipher two
 * characters at a time using the four static key characters. A JSONException is logged through
 * TraceLog and ends the call.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportSender {
    private static int state = 1;
    private static int counter;
    private static char key2 = '\uc37d';
    private static char key1 = '\u505f';
    private static char key3 = '\ue2a9';
    private static char key0 = '\u20fb';

   public static void send(String value, EventManager manager) {
      JSONObject event = new JSONObject();
      try {
         event.put(decrypt("\0\0").intern(), value);
         manager.sendEvent(decrypt("\0\0").intern(), event);
      } catch (JSONException e) {
         TraceLog.error(decrypt("\0\0").intern(), decrypt("\0\0").intern(), e);
         return;
      }

      int step = state + 59;
      counter = step % 128;
      if (step % 2 != 0) {
         ((ReportSender) null).superHashCode();
      }
   }

    private static String decrypt(String source) {
      char[] chars = null;
      int step = state + 45;
      counter = step % 128;
      if (step % 2 != 0) {
         int zero = 85 / 0;
      }
      if (source != null) {
         chars = source.toCharArray();
      }

      // The source must have an even length, since each step reads index and index plus one.
      char[] out = new char[chars.length];
      char[] block = new char[2];
      // Decodes two characters at a time; the first decoded character holds the length.
      for (int index = 0; index < chars.length; index += 2) {
         int next = counter + 89;
         state = next % 128;
         block[0] = chars[index];
         block[1] = chars[index + 1];
         PairCipher.crypt(block, key0, key1, key2, key3);
         out[index] = block[0];
         out[index + 1] = block[1];
      }

      // The length held in out[0] must not exceed the characters after it, so a six-character
      // input allows at most five.
      return new String(out, 1, out[0]);
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
