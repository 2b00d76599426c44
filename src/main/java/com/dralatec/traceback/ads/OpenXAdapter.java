/*
 * Implements the AdNetwork interface, but only getName and getSdkClass return values: getConfig,
 * createAdapter and getVersion each return null, so callers must cope with a missing key, bridge
 * and version. getName interns a string from decodeString, which mixes each encoded char with a
 * working key array that KeyStream.advance updates per position using a counter array. Each method
 * also steps the static counters author and city, each stored modulo 128.
 */
package com.dralatec.traceback.ads;

import com.openx.view.plugplay.sdk.OXSettings;
import com.dralatec.traceback.IAgent;

public final class OpenXAdapter implements AdNetwork {
   /**
    * Only the low 16 bits reach the output after the int and char casts.
    */
   private static long sample = -7420022390363364477L;
   private static int city = 1;
   private static int author;
   /**
    * law and likely are never assigned in this class, so they keep their defaults of 0 and '\0'
    * and leave the XOR unchanged.
    */
   private static int law;
   private static char likely;

   @Override
   public final String getName() {
      int step = author + 33;
      city = step % 128;
      int parity = step % 2;
      String name = decodeString("\0\0\0\0", "\0\0\0\0", 0, '\0', "").intern();
      int next = author + 53;
      city = next % 128;
      int nextParity = next % 2;
      return name;
   }

   @Override
   public final Class getSdkClass() {
      // author is read once, so the later step adds 103 to its old value rather than to anything
      // this method wrote.
      int current = author;
      int step = current + 71;
      city = step % 128;
      Class<OXSettings> sdkClass;
      if(step % 2 != 0) {
         sdkClass = OXSettings.class;
      } else {
         sdkClass = OXSettings.class;

         try {
            int unused = 38 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }

      current += 103;
      city = current % 128;
      if(current % 2 == 0) {
         try {
            int unused = 21 / 0;
            return sdkClass;
         } catch (Throwable e) {
            throw e;
         }
      }

      return sdkClass;
   }

   @Override
   public final KeyParts.DefaultKey getConfig() {
      int current = city;
      int step = current + 43;
      author = step % 128;
      int parity = step % 2;
      // Both writes go to author, so the +43 result is overwritten and author ends as city + 85
      // modulo 128.
      int next = current + 85;
      author = next % 128;
      int nextParity = next % 2;
      return null;
   }

   @Override
   public final AdBridgeBase createAdapter(IAgent agent) {
      int current = author;
      int step = current + 85;
      city = step % 128;
      int parity = step % 2;
      int next = current + 13;
      city = next % 128;
      int nextParity = next % 2;
      return null;
   }

   @Override
   public final String getVersion() {
      int step = city + 63;
      int current = author = step % 128;
      int parity = step % 2;
      int next = current + 7;
      city = next % 128;
      if(next % 2 == 0) {
         try {
            int length = ((Object[]) null).length;
            return null;
         } catch (Throwable e) {
            throw e;
         }
      }

      return null;
   }

   // Decodes an obfuscated string using a key stream mixed from the key and counter chars.
   private static String decodeString(String counterText, String keyText, int counterOffset, char keyMask, String encoded) {
      Object data = encoded;
      Object key = keyText;
      Object counter = counterText;
      int step = city + 33;
      author = step % 128;
      if(step % 2 != 0) {
         boolean present;
         try {
            ((OpenXAdapter) null).superHashCode();
            present = encoded != null;
         } catch (Throwable e) {
            throw e;
         }

         if(present) {
            data = encoded.toCharArray();
         }
      } else if(encoded != null) {
         data = encoded.toCharArray();
      }

      char[] dataChars = (char[]) data;
      // A null keyText or counterText stays null and throws a NullPointerException at the clone()
      // calls below.
      if(keyText != null) {
         key = keyText.toCharArray();
         int next = author + 45;
         city = next % 128;
         int nextParity = next % 2;
      }

      char[] keyChars = (char[]) key;
      int index = 0;
      if(counterText != null) {
         int next = city + 125;
         author = next % 128;
         if(next % 2 == 0) {
            counter = counterText.toCharArray();
         } else {
            counter = counterText.toCharArray();

            try {
               ((OpenXAdapter) null).superHashCode();
            } catch (Throwable e) {
               throw e;
            }
         }
      }

      char[] counterChars = (char[]) counter;
      // Working copies are changed in place: keyCopy[0] is XORed with keyMask and counterCopy[2]
      // is raised by counterOffset, so the counter needs at least three chars. Example: 'a' (97)
      // plus an offset of 5 gives 102, wrapping modulo 65536.
      char[] keyCopy = keyChars.clone();
      char[] counterCopy = counterChars.clone();
      keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
      counterCopy[2] += (char) counterOffset;
      int length = dataChars.length;
      char[] decoded = new char[length];
      // KeyStream.advance runs before each char, so every position sees the key after that index's
      // update.
      for(; index < length; index++) {
         int next = city + 3;
         author = next % 128;
         int nextParity = next % 2;
         KeyStream.advance(keyCopy, counterCopy, index);
         // Key slots cycle 3, 0, 1, 2 for indexes 0 to 3, so keyCopy needs at least four chars.
         decoded[index] = (char) (int) (dataChars[index] ^ keyCopy[(index + 3) % 4] ^ sample ^ law ^ likely);
      }

      // The result has exactly as many chars as the encoded input.
      return new String(decoded);
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
