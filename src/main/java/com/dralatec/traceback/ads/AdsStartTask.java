package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

/**
 * 广告启动
 */
final class AdsStartTask extends SafeRunnable {
    final AdManager owner;
    final Context context;
    final Runnable callback;

    AdsStartTask(AdManager owner, Context context, Runnable callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void safeRun() {
        AdManager.setSdkInfo(this.owner, ConfigRegistry.getInstance().getSdkInfo());
        if (AdManager.isInitialized(owner)) {
            ConfigRegistry.getInstance().addListener(new CheckListener() {

                @Override
                public void onCheck() {
                    AdManager.initAds(owner, context, ProbeRegistry.keys(), callback);
                }
            });
        } else {
            // 没有初始化，对所有广告进行初始化
            AdManager.initAds(owner, context, ProbeRegistry.keys(), callback);
        }

        ConfigRegistry.getInstance().runWhenReady(new CheckListener() {
            @Override
            public void onCheck() {
                int step = index + 51;
                nextIndex = step % 128;
                int parity = step % 2;
                // 获取并设置所有配置数据
                AdManager.setSdkInfo(owner, ConfigRegistry.getInstance().getSdkInfo());
                TraceLog.debugByLevel(decodeBytes(new String(new char[16]), 16, (byte) 104).intern(), decodeBytes(new String(new char[32]), 32, (byte) 104).intern());
                AdManager.onConfigLoaded(owner);
                int endStep = index + 105;
                nextIndex = endStep % 128;
                if ((endStep % 2 != 0 ? 81 : 0) != 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            private static int index = 1;
            private static int nextIndex;
            private static char gridSize = '\u0005';
            private static char[] alphabet = new char[25];
            /**
             * 解码文本内容
             * @param text
             *            被编码的文本
             * @param length
             *            长度
             * @param offset
             *            编码的密钥值
             * @return 解码结果字符串
             */
            private static String decodeBytes(String text, int length, byte offset)
            {
                char[] ch = (char[]) (text != null ? text.toCharArray() : text);
                char[] alphabetChars = alphabet;
                char size = gridSize;
                char[] result = new char[length];
                if ((length % 2 != 0 ? 0 : 1) != 1)
                {
                    int oddStep = index + 41;
                    nextIndex = oddStep % 128;
                    int oddParity = oddStep % 2;
                    length--;
                    result[length] = (char) (ch[length] - offset);
                }
                if (length > 1)
                {
                    int loopStep = nextIndex + 39;
                    index = loopStep % 128;
                    int loopParity = loopStep % 2;
                    for (int j = 0; j < length; j += 2)
                    {
                        char first = ch[j];
                        int next = j + 1;
                        char second = ch[next];
                        if (first == second)
                        {
                            result[j] = (char) (first - offset);
                            result[next] = (char) (second - offset);
                            int sameStep = index + 95;
                            nextIndex = sameStep % 128;
                            int sameParity = sameStep % 2;
                        }
                        else
                        {
                            int row1 = IntMath.divide(first, size);
                            int col1 = IntMath.remainder(first, size);
                            int row2 = IntMath.divide(second, size);
                            int col2 = IntMath.remainder(second, size);
                            if (col1 == col2)
                            {
                                int prevRow1 = IntMath.previousIndex(row1, size);
                                int prevRow2 = IntMath.previousIndex(row2, size);
                                int pos1 = IntMath.flatIndex(prevRow1, col1, size);
                                int pos2 = IntMath.flatIndex(prevRow2, col2, size);
                                result[j] = alphabetChars[pos1];
                                result[next] = alphabetChars[pos2];
                            }
                            else if ((row1 == row2 ? 0 : 1) != 1)
                            {
                                int rowStep = index + 83;
                                nextIndex = rowStep % 128;
                                int rowParity = rowStep % 2;
                                int prevCol1 = IntMath.previousIndex(col1, size);
                                int prevCol2 = IntMath.previousIndex(col2, size);
                                int pos1 = IntMath.flatIndex(row1, prevCol1, size);
                                int pos2 = IntMath.flatIndex(row2, prevCol2, size);
                                result[j] = alphabetChars[pos1];
                                result[next] = alphabetChars[pos2];
                            }
                            else
                            {
                                int pos1 = IntMath.flatIndex(row1, col2, size);
                                int pos2 = IntMath.flatIndex(row2, col1, size);
                                result[j] = alphabetChars[pos1];
                                result[next] = alphabetChars[pos2];
                            }
                        }
                    }
                }
                return new String(result);
            }

        });
    }
}
