/*
 * Holds one ad action read from a JSON object: a name, a params object, a string list and a label,
 * each looked up in the constructor under a key from decodeString. The getters return the stored
 * references, so changing a returned list or JSONObject changes this action.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AdAction {
  
  private String name;
  
  private JSONObject params;
  
  private List<String> values;
  
  private String label;
  
  /**
   * json must not be null, because optString is called on it first. A missing name or label
   * becomes an empty string, and a missing or non-object params entry leaves params null.
   */
  public AdAction(JSONObject json) {
    this.name = StringInterner.intern(json.optString(decodeString(new int[] {625716245, 148752950}, 4).intern()));
    this.params = json.optJSONObject(decodeString(new int[] {-1230196032, 1897622851, 974837483, 232427913}, 6).intern());
    this.values = JsonUtils.getStringList(json, decodeString(new int[] {1939873608, -1968112149, -434382241, -1448203672, 458474215, 648983418}, 10).intern(), new ArrayList<>());
    this.label = StringInterner.intern(json.optString(decodeString(new int[] {680873716, 643889082, -52598344, -947784724, 1268600508, 1589851356}, 10).intern()));
  }
  
  public final String getName() {
    lastSlot = (revision + 121) % 128;
    revision = (lastSlot + 75) % 128;
    return name;
  }
  
  public final JSONObject getParams() {
    revision = (lastSlot + 9) % 128;
    revision = (lastSlot + 41) % 128;
    return params;
  }
  
  public final List<String> getValues() {
    revision = (lastSlot + 5) % 128;
    revision = (lastSlot + 79) % 128;
    return values;
  }
  
  public final String getLabel() {
    lastSlot = (revision + 73) % 128;
    revision = (lastSlot + 29) % 128;
    return label;
  }

  private static int revision = 1;
  private static int lastSlot;
  private static int[] keyTable = {192521751, -1244896745, -5442279, 1134155497, -2103691907, 626049378, 62879625, -2140893139, 1866966125, -412895058, -674499531, -839506252, 746142374, -138392544, 1531561427, -560364359, 782176556, 694007166};

  /**
   * Decodes an obfuscated string constant, four chars per pair of ints.
   */
  private static String decodeString(int[] data, int length) {
    revision = (lastSlot + 81) % 128;
    boolean k = revision % 2 != 0;
    char[] block = !k ? new char[4] : new char[4];
    // Each int gives two chars, so result is twice as long as data; two ints give four chars.
    char[] result = !k ? new char[data.length << 1] : new char[data.length << 1];
    int[] keys = keyTable.clone();
    // Walks the ints in pairs, so data.length must be even or data[i + 1] runs past the end.
    for (int i = 0; (i < data.length ? 41 : '\f') == 41; i += 2) {
      block[0] = (char) (data[i] >> 16);
      block[1] = (char) (data[i]);
      block[2] = (char) (data[i + 1] >> 16);
      block[3] = (char) (data[i + 1]);
      // block is read back after the call, so crypt changes the four chars in place, working with
      // this call's own copy of the key table.
      BlockCipher.crypt(block, keys, false);
      result[i << 1] = block[0];
      result[(i << 1) + 1] = block[1];
      result[(i << 1) + 2] = block[2];
      result[(i << 1) + 3] = block[3];
    }
    // length trims the result and may not exceed twice data's length, or the String constructor
    // throws.
    String text = new String(result, 0, length);
    revision = (lastSlot + 93) % 128;
    return text;
  }
}
