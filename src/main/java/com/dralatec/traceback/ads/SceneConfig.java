/*
 * Builds one scene's settings from a JSON object and a title given by the caller: a key, an
 * enabled flag, a tag list, a list of AdAction rules, and maps of FlagConfig and ScriptMethod
 * values. Each collection is read through JsonUtils with a reader object that builds one element.
 * A null result from readList or toMap is replaced by an empty ArrayList or HashMap, so no
 * collection getter returns null. Every JSON key is produced by decodeText.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class SceneConfig {
  private String title;
  
  private String key;
  
  private boolean enabled;
  
  private List<String> tags;
  
  private List<AdAction> rules;
  
  private Map<String, FlagConfig> actions;
  
  private Map<String, ScriptMethod> events;
  
  /**
   * A missing key entry becomes an empty string, and a missing enabled entry reads as false.
   */
  public SceneConfig(String sceneKey, String title, JSONObject json) {
    this.title = (StringInterner.intern(title));
    this.key = (StringInterner.intern(json.optString(decodeText(1227452368, -23, (byte) 0, (short) 97, -2065100883).intern())));
    this.enabled = (json.optBoolean(decodeText(1227452350, -23, (byte) 0, (short) 6, -2065100878).intern()));
    List<String> tags = JsonUtils.readList(json.optJSONArray(decodeText(1227452362, -23, (byte) 0, (short) -101, -2065100870).intern()), new SceneTagReader());
    this.tags = (tags == null ? new ArrayList() : tags);
    List<AdAction> rules = JsonUtils.readList(json.optJSONArray(decodeText(1227452368, -23, (byte) 0, (short) 85, -2065100863).intern()), new AdActionReader());
    this.rules = (rules == null ? new ArrayList() : rules);
    Map<String, FlagConfig> actions = JsonUtils.toMap(json.optJSONObject(decodeText(1227452354, -23, (byte) 0, (short) -116, -2065100858).intern()), new FlagConfigReader());
    this.actions = (actions == null ? new HashMap() : actions);
    // SceneEventReader gets the sceneKey argument, not the key field read from json, so the two
    // values can differ.
    Map<String, ScriptMethod> events = JsonUtils.toMap(json.optJSONObject(decodeText(1227452362, -23, (byte) 0, (short) 101, -2065100852).intern()), new SceneEventReader(sceneKey));
    this.events = (events == null ? new HashMap() : events);
  }
  
  public final String getTitle() {
    callDepth = (lastIndex + 125) % 128;
    return this.title;
  }
  
  public final String getKey() {
    lastIndex = (callDepth + 125) % 128;
    lastIndex = (callDepth + 5) % 128;
    return this.key;
  }
  
  public final boolean isEnabled() {
    callDepth = (lastIndex + 101) % 128;
    callDepth = (lastIndex + 45) % 128;
    return this.enabled;
  }
  
  public final List<String> getTags() {
    lastIndex = (callDepth + 115) % 128;
    callDepth = (lastIndex + 37) % 128;
    return this.tags;
  }
  
  public final Map<String, ScriptMethod> getEvents() {
    callDepth = (lastIndex + 87) % 128;
    callDepth = (lastIndex + 23) % 128;
    return this.events;
  }
  
  public final List<AdAction> getRules() {
    callDepth = (lastIndex + 21) % 128;
    callDepth = (lastIndex + 7) % 128;
    return this.rules;
  }
  
  public final Map<String, FlagConfig> getActions() {
    callDepth = (lastIndex + 55) % 128;
    lastIndex = (callDepth + 79) % 128;
    return this.actions;
  }
  
  // The parity of these counters decides how decodeText reads the string length.
  private static int callDepth = 1;
  private static int lastIndex;
  private static short[] shortTable;
  private static int offset = 22;
  private static byte[] byteTable = {-17, -84, -108, -102, -95, -14, 11, -4, -23, -8, -5, 11, -5, -15, 102, 114, 104, 90, 109, 93, -17, -90, -84, -70, -99, -16, 115, 122, 125, 99, -123, -15, -86, -112, -94, -113, -86, -109};
  private static int seedA = 2065100883;
  private static int seedB = -1227452253;

  /**
   * Decodes an obfuscated string constant by walking the table backwards.
   */
  private static String decodeText(int seed, int delta, byte key, short mask, int offsetBits) {
    StringBuilder text = new StringBuilder();
    // shift is the string length. Every call here passes delta -23, so 22 + -23 gives -1, and the
    // length must then come from the table.
    int shift = offset + delta;
    boolean isNegative1 = false;
    if (shift == -1) {
      lastIndex = (callDepth + 93) % 128;
      isNegative1 = lastIndex % 2 == 0;
    }
    if (isNegative1) {
      if (byteTable != null) {
        callDepth = (lastIndex + 113) % 128;
        // seedA plus offsetBits gives the table index of the length. For the key lookup,
        // 2065100883 + -2065100883 = 0, and the entry plus offset is cast to byte.
        shift = (byte) (byteTable[seedA + offsetBits] + offset);
      } else {
        shift = (short) (shortTable[seedA + offsetBits] + offset);
      }
    }
    // A length of zero or less leaves text empty.
    if (shift > 0) {
      if (isNegative1) {
        callDepth = (lastIndex + 65) % 128;
      }
      // index points at the last table entry used for this string, and the loop walks backward
      // from it. With a base of 0, a length of 5 and a length read from the table, index = 0 + 5 -
      // 2 + 1 = 4. Entries 4 down to 1 then give the four chars after the first, since entry 0
      // held the length.
      int index = offsetBits + shift - 2 + seedA + (isNegative1 ? 1 : 0);
      int currentIndex = index;
      // The first char comes straight from seed + seedB, wrapped as int addition and cut to 16
      // bits.
      char prevChar = (char) (seed + seedB);
      text.append(prevChar);
      for (int pos = 1; pos < shift; pos++) {
        char nextChar;
        if (byteTable != null) {
          // Each next char is the previous char plus the table entry shifted by mask, cast to byte
          // and XORed with key. The chars are therefore running sums, and one wrong entry changes
          // every char after it.
          nextChar = (char) (prevChar + ((byte) (byteTable[currentIndex] + mask) ^ key));
          currentIndex--;
          lastIndex = (callDepth + 107) % 128;
        } else {
          nextChar = (char) (prevChar + ((short) (shortTable[currentIndex] + mask) ^ key));
          currentIndex--;
          lastIndex = (callDepth + 85) % 128;
        }
        text.append(nextChar);
        prevChar = nextChar;
      }
    }
    return text.toString();
  }
}
