package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

final class ItemsLoadTask extends SafeRunnable
{
    private static char shift = '\u0005';
    private static char[] table = new char[25];
    private JsonEntityStore entityStore;
    private int pageSize;
    final JsonEntityStore.ItemsCallback callback;

    ItemsLoadTask(JsonEntityStore entityStore, int pageSize, JsonEntityStore.ItemsCallback callback) {
        this.entityStore = entityStore;
        this.pageSize = pageSize;
        this.callback = callback;
    }

    @Override
    public final void safeRun()
    {
        List itemsList = new ArrayList();

        Map entries = JsonEntityStore.getStore(this.entityStore).getEntriesPage(JsonEntityStore.prefixedKey(this.entityStore, decodeText(1, "\0", (byte) 124).intern()), this.pageSize);
        Iterator iterator = entries.values().iterator();
        while(iterator.hasNext()){
            String currValue = (String)iterator.next();
            try
            {
                JSONObject evlpObj = new JSONObject(currValue);

                Envelope crtItem = new Envelope(evlpObj.getJSONObject(decodeText(8, "\0\0\0\0\0\0\0\0", (byte) 104).intern()), evlpObj.getString(decodeText(4, "\0\0\0\0", (byte) 64).intern()));

                itemsList.add(crtItem);
            }
            catch (Exception e) {
                TraceLog.error(JsonEntityStore.logTag(this.entityStore), decodeText(12, new String(new char[12]), (byte) 27).intern(), new StringBuilder().append(decodeText(44, new String(new char[44]), (byte) 94).intern()).append(currValue).toString());
            }
        }

        final List finalItems = itemsList;
        ThreadUtils.runOnMainThread(new ItemsDeliverTask(this, finalItems));
    }

    @Override
    public final void onThrowableCaught(Throwable t)
    {
        super.onThrowableCaught(t);

        ThreadUtils.runOnMainThread(new EmptyItemsDeliverTask(this));
    }

    // Decodes the text two chars at a time through the lookup table; equal pairs and an odd last char are only offset.
    private static String decodeText(int len, String str, byte offset) {
        char[] chars = str != null ? str.toCharArray() : null;
        char[] grid = table;
        char key = shift;
        char[] result = new char[len];
        if (len % 2 != 0) {
            len--;
            result[len] = (char) (chars[len] - offset);
        }
        if (len > 1) {
            for (int i = 0; i < len; i += 2) {
                char first = chars[i];
                int next = i + 1;
                char second = chars[next];
                if (first == second) {
                    result[i] = (char) (first - offset);
                    result[next] = (char) (second - offset);
                } else {
                    int firstColumn = IntMath.divide(first, key);
                    int firstRow = IntMath.remainder(first, key);
                    int secondColumn = IntMath.divide(second, key);
                    int secondRow = IntMath.remainder(second, key);
                    if (firstRow == secondRow) {
                        int shiftedFirst = IntMath.previousIndex(firstColumn, key);
                        int shiftedSecond = IntMath.previousIndex(secondColumn, key);
                        int firstIndex = IntMath.flatIndex(shiftedFirst, firstRow, key);
                        int secondIndex = IntMath.flatIndex(shiftedSecond, secondRow, key);
                        result[i] = grid[firstIndex];
                        result[next] = grid[secondIndex];
                    } else if (firstColumn == secondColumn) {
                        int shiftedFirst = IntMath.previousIndex(firstRow, key);
                        int shiftedSecond = IntMath.previousIndex(secondRow, key);
                        int firstIndex = IntMath.flatIndex(firstColumn, shiftedFirst, key);
                        int secondIndex = IntMath.flatIndex(secondColumn, shiftedSecond, key);
                        result[i] = grid[firstIndex];
                        result[next] = grid[secondIndex];
                    } else {
                        int firstIndex = IntMath.flatIndex(firstColumn, secondRow, key);
                        int secondIndex = IntMath.flatIndex(secondColumn, firstRow, key);
                        result[i] = grid[firstIndex];
                        result[next] = grid[secondIndex];
                    }
                }
            }
        }
        return new String(result);
    }
}
