/*
 * Pairs a text with an integer level and renders them as the text, a decoded separator and the
 * level. Instances are made only through create, and only while ads are enabled.
 */
package com.dralatec.traceback.ads;

public final class Breadcrumb {
  
  private String text;
  
  private int level;
  
  private Breadcrumb(String text, int level) {
    this.text = text;
    this.level = level;
  }
  
  /**
   * Returns null when TracebackSdk reports that ads are disabled, so callers must check the
   * result.
   */
  public static Breadcrumb create(String text, int level) {
    lastSlot = (callCount + 95) % 128;
    if (TracebackSdk.getInstance().isAdsEnabled()) {
      return new Breadcrumb(text, level);
    }
    lastSlot = (callCount + 89) % 128;
    
    return null;
  }
  
  public final int getLevel() {
    callCount = (lastSlot + 19) % 128;
    callCount = (lastSlot + 7) % 128;
    return this.level;
  }
  
  @Override
  public final String toString() {
    String result = this.text + unmask("\u22db\u37b7").intern() + this.level;
    lastSlot = (callCount + 97) % 128;
    
    return result;
  }
  
  private static int callCount = 1;
  private static int lastSlot;
  private static long xorKey = -4880287180864481962L;

  /**
   * Decodes an obfuscated string whose first char is the key.
   */
  private static String unmask(String input) {
    char[] chars = null;
    if (input != null) {
      callCount = (lastSlot + 71) % 128;
      chars = input.toCharArray();
    }
    
    // The first char is the key. Each later char at position i is XORed with i*key and with the
    // low 16 bits of xorKey, so the output is one char shorter than the input.
    char key = chars[0];
    char[] result = new char[chars.length - 1];
    for (int i = 1; i < chars.length; i++) {
      result[(i - 1)] = ((char)(int)(chars[i] ^ i * key ^ xorKey));
    }
    String finalResult = new String(result);
    lastSlot = (callCount + 105) % 128;
    
    return finalResult;
  }
}
