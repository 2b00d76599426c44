/*
 * Supplies the AdNetwork interface with a name, a version, the imported SDK entry class, a
 * two-part DefaultKey and a MillennialWrapper bridge built around a caller's IAgent. Each text
 * value comes from decodeString and is interned, so equal results share one String instance. Every
 * method also advances the static counters can and order, each stored modulo 128, so their values
 * depend on the order of calls across all instances.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.MMSDK;
import com.dralatec.traceback.IAgent;

public final class MillennialAdapter implements AdNetwork {
   /**
    * Mixed into every decoded char, but the int and char casts keep only this constant's low 16
    * bits.
    */
   private static long ever = 6801778907264708092L;
   /**
    * Starts at 1 and order at 0; every update adds a positive number and takes modulo 128, so both
    * stay in 0..127.
    */
   private static int can = 1;
   private static int order;

   @Override
   public final String getName() {
      // Example: with order at 0, step is 123 and can becomes 123.
      int step = order + 123;
      can = step % 128;
      String name;
      if(step % 2 != 0) {
         name = decodeString("\0").intern();
      } else {
         name = decodeString("\0").intern();

         try {
            int unused = 94 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }

      int next = can + 15;
      order = next % 128;
      if(next % 2 == 0) {
         return name;
      }

      try {
         int length = ((Object[]) null).length;
         return name;
      } catch (Throwable e) {
         throw e;
      }
   }

   @Override
   public final Class getSdkClass() {
      int step = order + 15;
      can = step % 128;
      Class<MMSDK> sdkClass;
      if(step % 2 != 0) {
         sdkClass = MMSDK.class;
      } else {
         sdkClass = MMSDK.class;

         try {
            ((MillennialAdapter) null).superHashCode();
         } catch (Throwable e) {
            throw e;
         }
      }

      return sdkClass;
   }

   @Override
   public final KeyParts.DefaultKey getConfig() {
      // Each decodeString call also writes order, so the two key parts are decoded with the
      // counters in different states.
      KeyParts.DefaultKey config = new KeyParts.DefaultKey(decodeString("\0").intern(), decodeString("\0").intern());
      int step = order + 65;
      can = step % 128;
      if(step % 2 == 0) {
         try {
            int length = ((Object[]) null).length;
            return config;
         } catch (Throwable e) {
            throw e;
         }
      }

      return config;
   }

   @Override
   public final AdBridgeBase createAdapter(IAgent agent) {
      // The wrapper gets the interned label and the agent unchanged, and this adapter keeps no
      // reference to either.
      MillennialWrapper wrapper = new MillennialWrapper(decodeString("\0").intern(), agent);
      int step = can + 83;
      order = step % 128;
      int parity = step % 2;
      return wrapper;
   }

   @Override
   public final String getVersion() {
      int step = order + 89;
      can = step % 128;
      String version;
      if(step % 2 == 0) {
         version = decodeString("\0").intern();

         try {
            ((MillennialAdapter) null).superHashCode();
         } catch (Throwable e) {
            throw e;
         }
      } else {
         version = decodeString("\0").intern();
      }

      int next = order + 53;
      can = next % 128;
      int parity = next % 2;
      return version;
   }

   // Decodes an obfuscated string: the first char seeds the XOR applied to the rest.
   private static String decodeString(String encoded) {
      Object source = encoded;
      int index = 1;
      // A null input is never converted, reaches the cast below as null, and fails with a
      // NullPointerException at chars[0].
      if(encoded != null) {
         int step = can + 73;
         order = step % 128;
         int parity = step % 2;
         source = encoded.toCharArray();
      }

      char[] chars = (char[]) source;
      char seed = chars[0];
      // The output is one char shorter than the input because chars[0] is only the seed; an empty
      // input fails at chars[0].
      char[] decoded = new char[chars.length - 1];
      for(; index < chars.length; index++) {
         // Example: at index 2 with seed s, the output char is chars[2] ^ 2*s ^ ever, reduced to
         // 16 bits.
         decoded[index - 1] = (char) (int) (chars[index] ^ index * seed ^ ever);
      }

      String result = new String(decoded);
      int next = can + 55;
      order = next % 128;
      if(next % 2 != 0) {
         try {
            int length = ((Object[]) null).length;
            return result;
         } catch (Throwable e) {
            throw e;
         }
      }

      return result;
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
