/*
 * Implements the AdNetwork interface with a name, a version, the imported SDK entry class, a
 * two-part DefaultKey and a PresageWrapper bridge around a caller's IAgent. Each text value comes
 * from decodeString, which reorders the input with CharPermuter.permute, uses the first four
 * reordered chars as a header to mix into the rest, and returns only the chars after that header.
 * Each method also steps the static counters coach and people, each stored modulo 128.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;

public final class PresageAdapter implements AdNetwork {
   /**
    * Used both as the permutation input and as a per-index multiplier; only its low 16 bits
    * survive the char cast.
    */
   private static long generation = 8907280917281983935L;
   private static int coach = 1;
   private static int people;

   @Override
   public final String getName() {
      int step = coach + 79;
      people = step % 128;
      int parity = step % 2;
      String name = decodeString(new String(new char[4])).intern();
      int next = coach + 55;
      people = next % 128;
      if(next % 2 != 0) {
         try {
            int unused = 37 / 0;
            return name;
         } catch (Throwable e) {
            throw e;
         }
      }

      return name;
   }

   @Override
   public final Class getSdkClass() {
      int step = coach + 107;
      people = step % 128;
      Class<Presage> sdkClass;
      if(step % 2 == 0) {
         sdkClass = Presage.class;
      } else {
         sdkClass = Presage.class;

         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
      }

      return sdkClass;
   }

   @Override
   public final KeyParts.DefaultKey getConfig() {
      // Each of the two decodeString calls also writes coach and people, so the parts are decoded
      // in different counter states.
      KeyParts.DefaultKey config = new KeyParts.DefaultKey(decodeString(new String(new char[4])).intern(), decodeString(new String(new char[4])).intern());
      int step = people + 59;
      coach = step % 128;
      int parity = step % 2;
      return config;
   }

   @Override
   public final AdBridgeBase createAdapter(IAgent agent) {
      // The wrapper gets the interned label and the agent as passed in.
      PresageWrapper wrapper = new PresageWrapper(decodeString(new String(new char[4])).intern(), agent);
      int step = people + 75;
      coach = step % 128;
      if(step % 2 == 0) {
         try {
            int unused = 35 / 0;
            return wrapper;
         } catch (Throwable e) {
            throw e;
         }
      }

      return wrapper;
   }

   @Override
   public final String getVersion() {
      int step = people + 71;
      coach = step % 128;
      String version;
      if(step % 2 != 0) {
         version = decodeString(new String(new char[4])).intern();
      } else {
         version = decodeString(new String(new char[4])).intern();

         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
      }

      return version;
   }

   // Decodes an obfuscated string; the first four chars of the permuted buffer are a header.
   private static String decodeString(String encoded) {
      char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
      char[] permuted = CharPermuter.permute(generation, chars);
      int step = coach + 17;
      people = step % 128;
      int parity = step % 2;
      // Starting at 4 leaves the four header chars unchanged so later positions can read them
      // through index % 4.
      int index = 4;

      while(index < permuted.length) {
         int next = people + 57;
         coach = next % 128;
         if(next % 2 == 0) {
            int half = index / 2;
            permuted[index] = (char) (int) ((permuted[index] & permuted[index - 5]) % (half / generation));
            index += 6;
            continue;
         }

         // Example: index 5 becomes itself XOR header char permuted[1] XOR 1 * generation; index 9
         // uses permuted[1] and 5 * generation.
         permuted[index] = (char) (int) (permuted[index] ^ permuted[index % 4] ^ (index - 4) * generation);
         index++;
      }

      // If the permuted array has fewer than four chars, the count is negative and this
      // constructor throws an index-out-of-bounds exception.
      return new String(permuted, 4, permuted.length - 4);
   }
}
