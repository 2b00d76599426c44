/*
 * Builds JSON event payloads on a background HandlerThread and hands each finished payload to a
 * listener on the main thread. sendEvent and sendEvents only post a SendEventTask or
 * SendEventsTask to this sender's handler. Each task calls buildInfo, which adds timing, session
 * id, mode and retry count to the superclass's output, then posts the result through
 * ThreadUtils.runOnMainThread to EventListener.onEventGenerated. The looper runs tasks one at a
 * time in posting order, so single-event tasks read and advance the attempt and retry counters
 * without overlapping each other. The static flowState and flowSeed counters are rewritten on many
 * calls, and their parity picks between branches.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventSender
  extends DeviceInfoBuilder
{
  // Branch state used to pick between the alternative code paths below
  static int flowState = 1;
  /**
   * Partner counter to flowState, always kept in the range 0 to 127 by the modulo on each write.
   */
  static int flowSeed;
  // Encoded character table and key used by decode()
  private static char[] encodedChars = new char[107];
  /**
   * Mixed into every decoded character together with its position and the per-call key.
   */
  private static long keySeed = 5055180416066353519L;
  /**
   * Fixed at construction and written into every payload that buildInfo returns.
   */
  private int mode;
  /**
   * Starts at 0; buildInfo reports it as 1 while it is still 0.
   */
  int retryCount;
  /**
   * Starts at 1 and is read, then advanced, once per single-event task.
   */
  int attempt;
  private String sessionId;
  /**
   * Bound to this instance's own HandlerThread looper, so posted tasks never run on the caller's
   * thread.
   */
  private Handler handler;
  
  // Returns the current attempt and advances it
  static int nextAttempt(EventSender sender)
  {
    // The parity of flowState + 25 picks the step: odd adds 0, even adds 1. Either way the old
    // value is returned. For example, flowState 1 gives 26, which is even, so attempt goes from 1
    // to 2 and the call returns 1.
    int i = flowState + 25;
    flowSeed = i % 128;
    int previous;
    int updated;
    if (i % 2 != 0)
    {
      previous = sender.attempt;
      updated = previous + 0;
    }
    else
    {
      previous = sender.attempt;
      updated = previous + 1;
    }
    sender.attempt = updated;
    return previous;
  }
  
  static int getAttempt(EventSender sender)
  {
    // Reads attempt without changing it; only the static counters move.
    int i = flowSeed + 37;
    int state = flowState = i % 128;
    int value = sender.attempt;
    int j = state + 79;
    flowSeed = j % 128;
    if (j % 2 != 0)
    {
      int k = 15 / 0;
    }
    return value;
  }
  
  // Returns the current retry count and advances it
  static int incrementRetryCount(EventSender sender)
  {
    // An even flowState + 47 adds 1; an odd one halves the count with an unsigned shift. With
    // flowState 1 the sum is 48, so 0 becomes 1 and 0 is returned. With flowState 0 the sum is 47,
    // so 4 becomes 2.
    int i = flowState + 47;
    flowSeed = i % 128;
    int previous;
    int updated;
    if (i % 2 == 0)
    {
      previous = sender.retryCount;
      updated = previous + 1;
    }
    else
    {
      previous = sender.retryCount;
      updated = previous >>> 1;
    }
    sender.retryCount = updated;
    return previous;
  }
  
  /**
   * Starts a new HandlerThread for each instance. Its name is the same string that is used as the
   * log tag below.
   */
  EventSender(Context paramContext, SettingsState paramSettingsState, int paramInt, String paramString)
  {
    super(paramContext, paramSettingsState);
    this.mode = paramInt;
    
    this.retryCount = 0;
    this.attempt = 1;
    this.sessionId = paramString;
    
    HandlerThread localHandlerThread = new HandlerThread(decode(0, '\u88d6', 23).intern());
    // start() must come first, because HandlerThread.getLooper() returns null for a thread that is
    // not alive.
    localHandlerThread.start();
    this.handler = new Handler(localHandlerThread.getLooper());
  }
  
  // The session id that each event carries
  final String getSessionId()
  {
    return this.sessionId;
  }
  
  // The state of the server session that the events go to: its token
  final ConfigRegistry getState()
  {
    // Returns the shared singleton instead of any state held by this sender.
    return ConfigRegistry.getInstance();
  }
  
  /**
   * Returns at once. The payload is built later on the handler thread, and the listener is called
   * on the main thread.
   */
  public final synchronized void sendEvent(String paramString, JSONObject paramJSONObject1, JSONObject paramJSONObject2, boolean paramBoolean, EventSender.EventListener paramEventListener)
  {
    this.handler.post(new SendEventTask(this, paramString, paramJSONObject1, paramJSONObject2, paramBoolean, paramEventListener));
    int i = flowState + 91;
    flowSeed = i % 128;
    if (i % 2 != 0)
    {
      int j = 11 / 0;
    }
  }
  
  public final void sendEvents(JSONArray paramJSONArray, boolean paramBoolean, EventSender.EventListener paramEventListener)
  {
    // Same hand-off as sendEvent, but the batch task leaves the attempt and retry counters alone.
    this.handler.post(new SendEventsTask(this, paramBoolean, paramJSONArray, paramEventListener));
    int i = flowState + 23;
    flowSeed = i % 128;
    if (i % 2 != 0)
    {
      int j = 49 / 0;
    }
  }
  
  @Override
  public final JSONObject buildInfo(JSONObject paramJSONObject, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3)
    throws JSONException
  {
    long l2;
    long l1;
    // Both clocks are read together under the lock, so the pair describes the same moment.
    synchronized (this)
    {
      l1 = Clock.getTimeMillis();
      l2 = Clock.getElapsedRealtime();
    }
    JSONObject localJSONObject = super.buildInfo(paramJSONObject, paramBoolean1, paramBoolean2, paramBoolean3);
    try
    {
      // optLong yields 0 when the key is absent. A nonzero reference time is removed from the
      // payload and replaces the wall time, and elapsed time is shifted by the same gap. Example:
      // l1=10000, l2=4000, l3=9000 gives l4=4000-(10000-9000)=3000. The current 10000 and 4000 go
      // under two extra keys, and 9000 and 3000 under the main ones.
      long l3 = localJSONObject.optLong(JsonKeys.REFERENCE_TIME);
      localJSONObject.remove(JsonKeys.REFERENCE_TIME);
      if (l3 != 0L)
      {
        long l4 = l2 - (l1 - l3);
        localJSONObject.put(decode(23, '\0', 3).intern(), l1);
        localJSONObject.put(decode(26, '\0', 3).intern(), l2);
        l1 = l3;
        l2 = l4;
      }
      localJSONObject.put(decode(29, '\ucad0', 3).intern(), l1);
      localJSONObject.put(decode(32, '\uc2a4', 2).intern(), l2);
      localJSONObject.put(decode(34, '\u33d8', 4).intern(), this.sessionId);
      
      localJSONObject.put(decode(38, '\ubb1b', 3).intern(), this.mode);
      localJSONObject.put(decode(41, '\0', 3).intern(), this.retryCount == 0 ? 1 : this.retryCount);
      // Only when the third argument is true: sendEvent passes true, the batch task passes false.
      if (paramBoolean2) {
        addDeviceInfo(localJSONObject);
      }
    }
    catch (JSONException localJSONException)
    {
      // A JSON failure is logged, and whatever was already added is still returned.
      TraceLog.errorWhenForced(decode(0, '\u88d6', 23).intern(), decode(44, '\ua3ae', 24).intern(), localJSONException);
    }
    return localJSONObject;
  }
  
  private synchronized void addDeviceInfo(JSONObject paramJSONObject)
  {
    // The parity of flowSeed + 65 picks which of two keys holds the record built from the overlay
    // manager's last touch.
    int i = flowSeed + 65;
    flowState = i % 128;
    try
    {
      JSONObject localJSONObject1;
      if (i % 2 == 0)
      {
        VersionInfo localVersionInfo1 = OverlayManager.getInstance().getLastTouch();
        localJSONObject1 = JsonUtils.buildRecord(localVersionInfo1.getMajor(), localVersionInfo1.getMinor(), localVersionInfo1.getCreatedAt(), localVersionInfo1.getExpiresAt());
        paramJSONObject.put(decode(15, '\0', 85).intern(), localJSONObject1);
      }
      else
      {
        VersionInfo localVersionInfo2 = OverlayManager.getInstance().getLastTouch();
        localJSONObject1 = JsonUtils.buildRecord(localVersionInfo2.getMajor(), localVersionInfo2.getMinor(), localVersionInfo2.getCreatedAt(), localVersionInfo2.getExpiresAt());
        paramJSONObject.put(decode(68, '\0', 9).intern(), localJSONObject1);
      }
    }
    catch (JSONException localJSONException)
    {
      TraceLog.errorWhenForced(decode(0, '\u88d6', 23).intern(), decode(77, '\u2439', 30).intern(), localJSONException);
    }
  }
  
  // Decodes a string from the encoded character table
  private static String decode(int offset, char key, int length)
  {
    // When flowSeed + 111 is odd, output char pos is table[offset + pos] XOR pos*keySeed XOR key,
    // cut to 16 bits. The largest call, offset 77 with length 30, ends exactly at the table's 107
    // entries.
    int i = flowState + 117;
    flowSeed = i % 128;
    char[] result = new char[length];
    int pos = 0;
    while (pos < length)
    {
      int j = flowSeed + 111;
      flowState = j % 128;
      if (j % 2 == 0)
      {
        result[pos] = (char) (encodedChars[offset >> pos] + (pos + keySeed) & key);
        pos += 5;
        continue;
      }
      result[pos] = (char) (encodedChars[offset + pos] ^ pos * keySeed ^ key);
      pos++;
    }
    return new String(result);
  }
  
  /**
   * Builds the payload for one named event.
   */
  private static final class SendEventTask
    extends SafeRunnable
  {
    private static int flowSeed;
    private static int flowState = 1;
    /**
     * These flags choose the source of the table indices in decodeText: bytes first, then chars,
     * and otherwise the int codes.
     */
    private static boolean useChars = true;
    private static boolean useBytes = true;
    private static int charShift = 82;
    private static char[] charTable = {};
    private final EventSender sender;
    private final String eventType;
    private final JSONObject params;
    private final JSONObject extras;
    private final boolean infoFlag;
    final EventSender.EventListener listener;
    
    SendEventTask(EventSender sender, String eventType, JSONObject params, JSONObject extras, boolean infoFlag, EventSender.EventListener listener)
    {
      this.sender = sender;
      this.eventType = eventType;
      this.params = params;
      this.extras = extras;
      this.infoFlag = infoFlag;
      this.listener = listener;
    }
    
    @Override
    public final void safeRun()
      throws Exception
    {
      // When the event type equals this decoded constant, the retry count is advanced before the
      // attempt is read.
      if (this.eventType.equals(decodeText(127, null, null, "").intern()))
      {
        int j = flowSeed + 119;
        flowState = j % 128;
        EventSender.incrementRetryCount(this.sender);
      }
      // The attempt value from before the advance is the one written into the payload.
      int i = EventSender.getAttempt(this.sender);
      EventSender.nextAttempt(this.sender);
      
      JSONObject localJSONObject = JsonUtils.copyObject(this.params, true);
      localJSONObject.put(decodeText(127, null, null, "").intern(), this.eventType);
      localJSONObject.put(decodeText(127, null, null, "").intern(), i);
      
      String str = decodeText(127, null, null, "").intern();
      // Extras are optional. When present, their name replaces the default, and their id and type
      // are copied. org.json's put with a null value removes the key, so a missing id or type
      // leaves no entry.
      if (this.extras != null)
      {
        str = this.extras.optString(JsonKeys.EXTRA_NAME);
        localJSONObject.put(JsonKeys.EXTRA_ID, this.extras.optString(JsonKeys.EXTRA_ID, null));
        localJSONObject.put(JsonKeys.EXTRA_TYPE, this.extras.optString(JsonKeys.EXTRA_TYPE, null));
      }
      // An empty or null name from the extras falls back to the default string.
      if (TextUtils.isEmpty(str)) {
        str = decodeText(127, null, null, "").intern();
      }
      localJSONObject.put(JsonKeys.EVENT_NAME, str);
      // A display name already present in params is kept. Otherwise it mirrors the event name.
      if (!localJSONObject.has(JsonKeys.DISPLAY_NAME))
      {
        int k = flowSeed + 111;
        flowState = k % 128;
        localJSONObject.put(JsonKeys.DISPLAY_NAME, str);
        if (k % 2 == 0) {
          ((SendEventTask) null).superHashCode();
        }
      }
      // Passing true as the third flag makes buildInfo add the overlay record. The fourth flag
      // repeats the event-type test from the start of this method.
      final JSONObject localJSONObject1 = this.sender.buildInfo(localJSONObject, this.infoFlag, true, this.eventType.equals(decodeText(127, null, null, "").intern()));
      ThreadUtils.runOnMainThread(new SafeRunnable()
      {
        @Override
        public void safeRun()
        {
          SendEventTask.this.listener.onEventGenerated(localJSONObject1);
        }
      });
    }
    
    // Decodes a string from the character table, using bytes, chars or codes as indices
    private static String decodeText(int offset, int[] codes, String text, String encoded)
    {
      try
      {
        byte[] bytes = null;
        if (encoded != null)
        {
          bytes = encoded.getBytes("ISO-8859-1");
          int i1 = flowState + 33;
          flowSeed = i1 % 128;
        }
        char[] chars = text != null ? text.toCharArray() : null;
        char[] table = charTable;
        int shift = charShift;
        int pos = 0;
        if (useBytes)
        {
          int i3 = flowState + 77;
          flowSeed = i3 % 128;
          int length = bytes.length;
          char[] result = new char[length];
          int start = i3 % 2 != 0 ? 1 : 0;
          for (int i4 = start; i4 < length; i4++) {
            result[i4] = (char) (table[bytes[length - 1 - i4] + offset] - shift);
          }
          return new String(result);
        }
        if (useChars)
        {
          int i3 = flowSeed + 31;
          int i4 = i3 % 128;
          flowState = i4;
          int length = chars.length;
          char[] result = new char[length];
          if (i3 % 2 == 0) {
            pos = 1;
          }
          i4 += 95;
          flowSeed = i4 % 128;
          for (; pos < length; pos++)
          {
            int i6 = flowSeed + 51;
            flowState = i6 % 128;
            result[pos] = (char) (table[chars[length - 1 - pos] - offset] - shift);
          }
          String decoded = new String(result);
          int i7 = flowSeed + 117;
          flowState = i7 % 128;
          return decoded;
        }
        int length = codes.length;
        char[] result = new char[length];
        for (; pos < length; pos++) {
          result[pos] = (char) (table[codes[length - 1 - pos] - offset] - shift);
        }
        return new String(result);
      }
      catch (Throwable thrown)
      {
        // The generic cast is erased at run time, so any Throwable, checked or not, leaves this
        // method unwrapped.
        throw rethrow(thrown);
      }
    }
    
    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
      throws T
    {
      throw (T) thrown;
    }
    
    private int superHashCode()
    {
      return super.hashCode();
    }
  }
  
  /**
   * Wraps an array of events in one payload built without a base object and without the overlay
   * record.
   */
  private static final class SendEventsTask
    extends SafeRunnable
  {
    private static int flowState = 1;
    private static int flowSeed;
    /**
     * Cloned on each decode call, so any change that crypt makes to its key argument stays local
     * to that call.
     */
    private static int[] cipherKey = new int[18];
    private final EventSender sender;
    private final boolean infoFlag;
    private final JSONArray events;
    final EventSender.EventListener listener;
    
    SendEventsTask(EventSender sender, boolean infoFlag, JSONArray events, EventSender.EventListener listener)
    {
      this.sender = sender;
      this.infoFlag = infoFlag;
      this.events = events;
      this.listener = listener;
    }
    
    @Override
    public final void safeRun()
      throws Exception
    {
      int i = flowState + 11;
      flowSeed = i % 128;
      final JSONObject localJSONObject;
      String str;
      // The parity of flowState + 11 picks both buildInfo's fourth flag and the key under which
      // the array is stored.
      if (i % 2 != 0)
      {
        localJSONObject = this.sender.buildInfo(null, this.infoFlag, false, true);
        str = decodeBlocks(new int[12], 23).intern();
      }
      else
      {
        localJSONObject = this.sender.buildInfo(null, this.infoFlag, false, false);
        str = decodeBlocks(new int[4], 6).intern();
      }
      try
      {
        // If this put fails, the error is logged and the payload is still delivered, without the
        // events.
        localJSONObject.put(str, this.events);
      }
      catch (JSONException localJSONException)
      {
        TraceLog.errorWhenForced(decodeBlocks(new int[12], 23).intern(), decodeBlocks(new int[12], 24).intern(), localJSONException);
      }
      ThreadUtils.runOnMainThread(new SafeRunnable()
      {
        @Override
        public void safeRun()
        {
          SendEventsTask.this.listener.onEventGenerated(localJSONObject);
        }
      });
      int j = flowState + 19;
      flowSeed = j % 128;
    }
    
    // Decodes a string from packed int pairs, four chars at a time
    private static String decodeBlocks(int[] codes, int length)
    {
      // Each pair of ints unpacks into four chars, high 16 bits first, and each block passes
      // through BlockCipher.crypt. The codes array must have an even length. The output has twice
      // as many chars and is then cut to length: 12 codes give 24 chars, of which a length of 23
      // keeps the first 23.
      char[] block = new char[4];
      char[] result = new char[codes.length << 1];
      int[] key = cipherKey.clone();
      int pos = 0;
      while (pos < codes.length)
      {
        block[0] = (char) (codes[pos] >> 16);
        block[1] = (char) codes[pos];
        int next = pos + 1;
        block[2] = (char) (codes[next] >> 16);
        block[3] = (char) codes[next];
        BlockCipher.crypt(block, key, false);
        int out = pos << 1;
        result[out] = block[0];
        result[out + 1] = block[1];
        result[out + 2] = block[2];
        result[out + 3] = block[3];
        pos += 2;
        int k = flowState + 87;
        flowSeed = k % 128;
      }
      String decoded = new String(result, 0, length);
      int m = flowSeed + 65;
      flowState = m % 128;
      return decoded;
    }
  }
  
  /**
   * Receives each finished payload; both task types call it on the main thread.
   */
  public static abstract interface EventListener
  {
    public abstract void onEventGenerated(JSONObject paramJSONObject);
  }
}
