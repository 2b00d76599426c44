/*
 * Loads an ad for one key through AdManager and, if loading throws, marks the key as failed and
 * records the error. Log messages are built at run time by decodeText, which turns each encoded
 * literal into text using a per-string seed and the shared mask. A load failure is handled inside
 * safeRun: it posts a FAILED AdsStatusEvent to the main thread, stores the root cause text in
 * AdManager's error map and logs the stack trace.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

/**
 * 加载广告，失败时记录错误
 */
final class NetworkLoadTask extends SafeRunnable {
    private String key;
    private Context context;
    private String name;
    private List entries;
    private AdManager owner;

    NetworkLoadTask(AdManager owner, String key, Context context, String name, List list) {
        this.owner = owner;
        this.key = key;
        this.context = context;
        this.name = name;
        this.entries = list;
    }

    @Override
    public final void safeRun() {
        TraceLog.debugByLevel(decodeText("\0").intern(),
                new StringBuilder().append(decodeText("\0").intern()).append(this.key).toString());
        try {
            AdManager.loadAd(owner, context, name, this.key, entries);
        } catch (Throwable e) {
            // 加载失败
            StatusTracker tracker = AdManager.getStatusTracker(owner);
            String key = this.key;
            // Status and error are filed under different keys: the ad key for the status event and
            // the network name for the error map.
            ConnectorItem.ItemStage stage = ConnectorItem.ItemStage.FAILED;
            ThreadUtils.runOnMainThread(new AdsStatusEvent(tracker, key, stage));
            AdManager.getErrors(owner).put(this.name, ErrorReporter.getRootCause(e).toString());
            ErrorReporter.logWithStack(
                    decodeText("\0").intern(),
                    new StringBuilder().append(decodeText("\0").intern()).append(this.key).toString(),
                    e, true, true, true);
            return;
        }
        int next = nextIndex + 35;
        index = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int unused = 52 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * XOR key for every decoded character; the cast back to char keeps only its low 16 bits.
     */
    private static long mask = -3786418643550427232L;
    private static int index = 1;
    private static int nextIndex;

    /**
     * 解码文本内容
     * @param text
     *            被编码的文本
     * @return 解码结果字符串
     */
    private static String decodeText(String text) {
        Object source = text;
        int step = index + 97;
        nextIndex = step % 128;
        int branch = step % 2 != 0 ? 39 : 44;
        int pos = 1;
        toChars: {
            if (branch != 44) {
                int isNull;
                try {
                    ((NetworkLoadTask) null).baseHashCode();
                    isNull = text != null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (isNull == 1) {
                    break toChars;
                }
            } else if (text == null) {
                break toChars;
            }
            int convertStep = index + 15;
            nextIndex = convertStep % 128;
            int convertParity = convertStep % 2;
            source = text.toCharArray();
        }
        char[] chars = (char[]) source;
        // The first character is a seed, not output, so the result is one character shorter than
        // the input; a null or empty text fails here.
        char seed = chars[0];
        char[] result = new char[chars.length - 1];
        int loopStep = index + 27;
        nextIndex = loopStep % 128;
        int loopParity = loopStep % 2;
        for (; (pos < chars.length ? 83 : 47) != 47; pos++) {
            // Each character is XORed with its position times the seed and with the mask, so equal
            // input characters decode differently at different positions.
            result[pos - 1] = (char) (int) (chars[pos] ^ pos * seed ^ mask);
        }
        return new String(result);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
