/*
 * Holds settings loaded from a store. Each parse caches one boolean flag from the JSON. It also
 * serves a JSON object that falls back to the store's defaults when the key is null or missing.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class ObjectSettings extends JsonModel {

   /**
    * Set on every parse and false when the key is absent, because optBoolean defaults to false.
    */
   private boolean loaded;

   public ObjectSettings(final SettingsStore store) {
      this.load(store);
   }

   @Override
   public synchronized void parse(final JSONObject json) {
      super.parse(json);
      this.loaded = this.getJson().optBoolean(decodeText(-1141310957,-110,(short)81,(byte)-54,1122821645).intern());
   }

   public JSONObject getObject() {
      final String key = decodeText(-1141310955,-109,(short)20,(byte)101,1122821645).intern();
      // If the value exists but is not an object, optJSONObject returns null rather than the
      // defaults.
      return this.getJson().isNull(key) ? this.getStore().getDefaults() : this.getJson().optJSONObject(key);
   }

   public boolean isLoaded() {
      return this.loaded;
   }

   // Builds the text from a start char and running deltas read backwards from the tables.
   private static String decodeText(final int index,final int lengthSeed,final short shift,final byte mask,final int charKey){
      StringBuilder builder = new StringBuilder();
      // For example, a lengthSeed of -110 plus offset 113 gives length 3. A sum of -1 instead
      // means the length is read from the table at baseA + index.
      int length = lengthSeed + offset;
      boolean lengthFromTable = length == -1;
      if (lengthFromTable) {
         if (byteTable != null) {
            length = (byte)(byteTable[baseA + index] + offset);
         } else {
            length = (short)(shortTable[baseA + index] + offset);
         }
      }
      if (length > 0) {
         // Deltas are read backwards from the end of this string's span in the table, shifted one
         // further when the length came from the table.
         int position = index + length - 2 + baseA + (lengthFromTable ? 1 : 0);
         char data = (char)(charKey + baseB);
         builder.append(data);
         for (int s = 1; s < length; s++) {
            short delta;
            if (byteTable != null) {
               delta = (byte)(byteTable[position] + shift);
            } else {
               delta = (short)(shortTable[position] + shift);
            }
            position--;
            // Each delta is XOR-ed with the mask and then added, so the chars form a running sum
            // that starts from charKey + baseB.
            data += delta ^ mask;
            builder.append(data);
         }
      }
      return builder.toString();
   }

    private static byte[] byteTable ={124,-30,126,78,-120,0,0};
    private static short[] shortTable=null;
    private static int offset=113;
    private static int baseA=1141310957;
    private static int baseB=-1122821537;

}
