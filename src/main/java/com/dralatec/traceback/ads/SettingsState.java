/*
 * Mutable holder of display state: a text, a label, an optional extra string and five boolean
 * flags, each with a default set at construction. Only the label accessors are synchronized, and
 * the other fields are read and written without locking. The label's default is produced by
 * running four ints through BlockCipher with a shared key.
 */
package com.dralatec.traceback.ads;

public final class SettingsState {

   /**
    * Cloned on each call, so crypt works on its own copy and this array is left as it was.
    */
   private static int[] cipherKey = {1941803864, -875155295, -1337504355, 1569028234, -680721577, 98339955, -57550977,
         -1244889821, -479039119, 1284586494, -829024805, -1802358335, -27735949, 104130829, -818188195, 938648003,
         -309685440, 1166141776};

   private String text = "";
   /**
    * Four ints make two blocks of eight chars in all, and only the first seven are kept.
    */
   private String label = decodeText(new int[]{-551201220, -2048962863, 570135077, 775411262}, 7).intern();
   private boolean enabled = true;
   private boolean visible = true;
   /**
    * Null means no extra value, unlike text, which starts as an empty string.
    */
   private String extra = null;
   private boolean flagged = false;
   private boolean active = true;
   private boolean ready = true;

   public String getText() {
      return this.text;
   }

   public void setText(String text) {
      this.text = text;
   }

   public synchronized String getLabel() {
      return this.label;
   }

   public synchronized void setLabel(String label) {
      this.label = label;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public boolean isVisible() {
      return this.visible;
   }

   public void setVisible(boolean visible) {
      this.visible = visible;
   }

   public String getExtra() {
      return this.extra;
   }

   public void setExtra(String extra) {
      this.extra = extra;
   }

   public boolean isFlagged() {
      return this.flagged;
   }

   public void setFlagged(boolean flagged) {
      this.flagged = flagged;
   }

   public boolean isActive() {
      return this.active;
   }

   public void setActive(boolean active) {
      this.active = active;
   }

   public boolean isReady() {
      return this.ready;
   }

   public void setReady(boolean ready) {
      this.ready = ready;
   }

   // Splits each pair of ints into a block of four chars, runs the block through the cipher
   // and keeps the first length chars of the result.
   private static String decodeText(int[] encoded, int length) {
      char[] block = new char[4];
      // Each int yields two chars, so encoded needs an even length or reading encoded[i + 1] goes
      // past the end.
      char[] decoded = new char[encoded.length << 1];
      int[] key = cipherKey.clone();
      for (int i = 0; i < encoded.length; i += 2) {
         // The high and low 16 bits of each int become two consecutive chars.
         block[0] = (char) (encoded[i] >> 16);
         block[1] = (char) encoded[i];
         block[2] = (char) (encoded[i + 1] >> 16);
         block[3] = (char) encoded[i + 1];
         BlockCipher.crypt(block, key, false);
         int position = i << 1;
         decoded[position] = block[0];
         decoded[position + 1] = block[1];
         decoded[position + 2] = block[2];
         decoded[position + 3] = block[3];
      }
      // If length exceeds encoded.length * 2, this constructor throws.
      return new String(decoded, 0, length);
   }

}
