package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.AbstractAdBridge.AdListenerBridge;
import com.dralatec.traceback.ads.AbstractAdBridge.InteractiveAdsBridge;

public final class MintegralAdapter implements AdNetwork {
   private static int coach = 1;
   private static long occur = 0L;
   private static int easily = -1536410250;
   private static char technology = '\u0000';
   private static int people;

   @Override
   public final String getName() {
      int step = people + 65;
      coach = step % 128;
      String name;
      if(step % 2 == 0) {
         name = decodeString("\0\0\0\0", "\0\0\0\0", 1850857778, '\u1809', "").intern();

         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
      } else {
         name = decodeString("\0\0\0\0", "\0\0\0\0", 1850857778, '\u1809', "").intern();
      }

      int next = people + 11;
      coach = next % 128;
      int parity = next % 2;
      return name;
   }

   @Override
   public final Class getSdkClass() {
      int current = coach;
      int step = current + 67;
      people = step % 128;
      int parity = step % 2;
      Class<MIntegralSDK> sdkClass = MIntegralSDK.class;
      int next = current + 15;
      people = next % 128;
      int nextParity = next % 2;
      return sdkClass;
   }

   @Override
   public final KeyParts.DefaultKey getConfig() {
      KeyParts.DefaultKey config = new KeyParts.DefaultKey(decodeString("\0\0\0\0", "\0\0\0\0", 0, '\0', "").intern(), decodeString("\0\0\0\0", "\0\0\0\0", 773428067, '\u4ee3', "").intern());
      int step = people + 29;
      coach = step % 128;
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
      int step = people + 9;
      coach = step % 128;
      int parity = step % 2;
      if(isSdkPresent()) {
         return new InteractiveAdsBridge(decodeString("\0\0\0\0", "\0\0\0\0", 1946875475, '\0', "").intern(), agent);
      }

      AdListenerBridge bridge = new AdListenerBridge(decodeString("\0\0\0\0", "\0\0\0\0", 1946875475, '\0', "").intern(), agent);
      int next = coach + 89;
      people = next % 128;
      if(next % 2 == 0) {
         return bridge;
      }

      try {
         int unused = 62 / 0;
         return bridge;
      } catch (Throwable e) {
         throw e;
      }
   }

   @Override
   public final String getVersion() {
      int step = coach + 95;
      people = step % 128;
      int parity = step % 2;
      String version = decodeString("\0\0\0\0", "\0\0\0\0", 1946875475, '\0', "").intern();
      int next = people + 53;
      coach = next % 128;
      if(next % 2 != 0) {
         return version;
      }

      try {
         int unused = 61 / 0;
         return version;
      } catch (Throwable e) {
         throw e;
      }
   }

   private static boolean isSdkPresent() {
      int step = coach + 15;
      people = step % 128;
      int parity = step % 2;

      try {
         if(!Prode.isActive()) {
            Class.forName(decodeString("\0\0\0\0", "\0\0\0\0", 0, '\0', "").intern());
            return true;
         }

         // Referencing the class fails when the SDK's listener class is missing.
         Class<InteractiveAdsListener> listenerClass = InteractiveAdsListener.class;
      } catch (Throwable e) {
         return false;
      }

      int next = coach + 79;
      people = next % 128;
      if(next % 2 != 0) {
         try {
            int unused = 51 / 0;
            return true;
         } catch (Throwable e) {
            throw e;
         }
      }

      return true;
   }

   // Decodes an obfuscated string using a key stream mixed from the key and counter chars.
   private static String decodeString(String counterText, String keyText, int counterOffset, char keyMask, String encoded) {
      Object data = encoded;
      Object key = keyText;
      Object counter = counterText;
      int step = people + 67;
      int state = step % 128;
      coach = state;
      int parity = step % 2;
      int index = 0;
      if(encoded != null) {
         state += 47;
         people = state % 128;
         int stateParity = state % 2;
         data = encoded.toCharArray();
      }

      char[] dataChars = (char[]) data;
      if(keyText != null) {
         int next = coach + 105;
         people = next % 128;
         int nextParity = next % 2;
         key = keyText.toCharArray();
      }

      char[] keyChars = (char[]) key;
      if(counterText != null) {
         int next = people + 93;
         coach = next % 128;
         int nextParity = next % 2;
         counter = counterText.toCharArray();
         int after = coach + 115;
         people = after % 128;
         int afterParity = after % 2;
      }

      char[] counterChars = (char[]) counter;
      char[] keyCopy = keyChars.clone();
      char[] counterCopy = counterChars.clone();
      keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
      counterCopy[2] += (char) counterOffset;
      int length = dataChars.length;
      char[] decoded = new char[length];
      while(index < length) {
         int next = people + 97;
         coach = next % 128;
         if(next % 2 == 0) {
            KeyStream.advance(keyCopy, counterCopy, index);
            decoded[index] = (char) (int) (((dataChars[index] | keyCopy[index % 5 + 2]) - occur + easily) % technology);
            index += 12;
            continue;
         }

         KeyStream.advance(keyCopy, counterCopy, index);
         decoded[index] = (char) (int) (dataChars[index] ^ keyCopy[(index + 3) % 4] ^ occur ^ easily ^ technology);
         index++;
      }

      return new String(decoded);
   }
}
