/*
 * Exposes settings read through the store passed to the constructor, plus two boolean flags read
 * from the loaded JSON that default to true when their key is absent.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public final class ListSettings extends JsonModel {

   public ListSettings(final SettingsStore store) {
      this.load(store);
   }

   public List<String> getItems() {
      return this.getStore().getKeys();
   }

   public int getCount() {
      return this.getStore().getRetryCount();
   }

   public List<String> getTags() {
      return this.getStore().getExtraKeys();
   }

   public int getSize() {
      return this.getStore().getLevel();
   }

   public boolean isEnabled() {
      return this.getJson().optBoolean(decodeText(0, (char) 0L, 4).intern(), true);
   }

   public boolean isVisible() {
      return this.getJson().optBoolean(decodeText(4, (char) 0L, 4).intern(), true);
   }
   // Each char is XOR-ed with its position times the seed and with the char key.
   private static String decodeText(int index,char charKey,int length) {
      char elements[] = new char[length];
      // The product baseIndex * keySeed is a long, and only its low 16 bits survive the cast to
      // char.
      for(int baseIndex = 0;baseIndex < length;baseIndex++) {elements[baseIndex] = (char)(values[index+baseIndex] ^ baseIndex * keySeed ^charKey);}
      return new String(elements);
   }
   /**
    * Holds two four-char entries, read at offsets 0 and 4 by the two flag getters.
    */
   private static char[] values = {'g', '\u7e11', '\ufcba', '\u7b51', 'g', '\u7e11', '\ufcaf', '\u7b51'};
   private static long keySeed = 1504613033352068710L;
}
