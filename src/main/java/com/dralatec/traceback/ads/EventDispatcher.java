package com.dralatec.traceback.ads;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件发送器，在最终送走事件之前，支持事件监听器。可以对事件进行预处理，和事件发送控制。
 */
public class EventDispatcher {

    // 混淆插入的计数器：counter 始终为偶数，shadowCounter 始终为奇数，依赖它们的异常分支不会执行。
    private static int shadowCounter = 1;

    private static int counter;

    private static char[] charTable = {};

    private Set<JsonHandler> listeners = new HashSet<JsonHandler>();

    private Set<String> sentKeys = new HashSet<String>();

    private EventManager sink;

    public EventDispatcher(EventManager sink) {
        this.sink = sink;
    }

    final void dispatch(String key, JSONObject data) {
        this.notifyListeners(key, data);
    
        // 从事件中移出这三个字段，单独交给 sink。
        JSONObject tr = new JSONObject();
    
        try {
            tr.put(JsonKeys.shortNameTransactionId, data.remove(JsonKeys.shortNameTransactionId));
            tr.put(JsonKeys.shortNamePersitedView, data.remove(JsonKeys.shortNamePersitedView));
            tr.put(JsonKeys.shortNamePersistedId, data.remove(JsonKeys.shortNamePersistedId));
        } catch (JSONException e) {
    
        }
    
        this.sink.sendEventWithParams(key, data, tr);
        int next = counter + 95;
        shadowCounter = next % 128;
        if (next % 2 == 0) {
            ((EventDispatcher) null).superHashCode();
        }
    }

    private void notifyListeners(String key, JSONObject data) {
        int next = counter + 27;
        shadowCounter = next % 128;
    
        for (JsonHandler listener : new HashSet<JsonHandler>(this.listeners)) {
    
            JSONObject extra = listener.handle(key, data);
    
            if (extra != null) {
                int merged = counter + 51;
                shadowCounter = merged % 128;
                boolean trap = merged % 2 == 0;
                JsonUtils.mergeInto(data, extra);
                if (trap) {
                    int length = ((Object[]) null).length;
                }
            }
            next = shadowCounter + 29;
            counter = next % 128;
        }
    }

    /**
     * 发送一条事件，等同于 sendEventOnce(key, sid, kb, rid, null, false)。
     */
    public final void sendEvent(String key, String sid, String kb, String rid) {
        int next = counter + 99;
        shadowCounter = next % 128;
        this.sendEventOnce(key, sid, kb, rid, null, false);
        next = counter + 91;
        shadowCounter = next % 128;
    }

    /**
     * 以 kb 和 sid 构建唯一键做判重：键已发送过时，除非 force 或配置要求强制，否则不再发送。
     * 通过判重后按采样率决定是否发送。
     *
     * @param param 补充属性，用作数据补充。
     * @param force 是否强制要求发送
     */
    public final void sendEventOnce(String key, String sid,
                                    String kb, String rid,
                                    JSONObject param, boolean force) {
    
        synchronized (sentKeys) {
            String eventId = kb + fetchKey("", new int[4], false).intern() + sid;
    
            if (sentKeys.contains(eventId) && !force && !ConfigRegistry.getInstance().isForced()) {
                return;
            }
    
            sentKeys.add(eventId);
        }
    
        if (Math.random() * 100 >= (ConfigRegistry.getInstance().isUnlimited() ?
                100.0 : ConfigRegistry.getInstance().getSampleRate()))
            TraceLog.debug(fetchKey("", new int[4], true).intern(), fetchKey("", new int[4], false).intern());
        else {
            JSONObject data = EventManager.buildPayload(key, sid, kb, rid, param);
    
            this.notifyListeners(fetchKey("", new int[4], false).intern(), data);
            this.sink.sendEvent(fetchKey("", new int[4], false).intern(), data);
        }
    }

    public final void addListener(JsonHandler listener) {
        int next = counter + 27;
        shadowCounter = next % 128;
        if (next % 2 != 0) {
            this.listeners.add(listener);
        } else {
            this.listeners.add(listener);
            ((EventDispatcher) null).superHashCode();
        }
        next = counter + 61;
        shadowCounter = next % 128;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    // 从 charTable 中解码混淆字符串。
    private static String fetchKey(String key, int[] rule, boolean r) {

        try {
            Object src = key;
            int patchIndex = 0;

            if (key != null) {
                int next = counter + 53;
                shadowCounter = next % 128;
                if (next % 2 == 0) {
                    src = key.getBytes("ISO-8859-1");
                    int trap = 57 / 0;
                } else {
                    src = key.getBytes("ISO-8859-1");
                }
            }

            byte[] his = (byte[]) src;
    
            int cursor = rule[0],
                    limit = rule[1],
                    fix = rule[2],
                    step = rule[3];
    
            char[] buff = charTable;
            char[] target = new char[limit];
    
            System.arraycopy(buff, cursor, target, 0, limit);
    
            // chain scramble.
            if (his != null) {
                int next = counter + 97;
                shadowCounter = next % 128;
                int i;
                char prev;
                if (next % 2 == 0) {
                    buff = new char[limit];
                    i = 1;
                    prev = '\u0001';
                } else {
                    buff = new char[limit];
                    i = 0;
                    prev = '\0';
                }
    
                for (; i < limit; i++) {
                    if (his[i] == 1) {
                        buff[i] = (char) ((target[i] << 1) + 1 - prev);
                    } else {
                        buff[i] = (char) ((target[i] << 1) - prev);
                    }
    
                    prev = buff[i];
                }
    
                target = buff;
            }
    
            // sequence scramble.
            if (step > 0) {
                int next = shadowCounter + 99;
                counter = next % 128;
    
                buff = new char[limit];
    
                System.arraycopy(target, 0, buff, 0,
                        limit);
    
                System.arraycopy(buff, 0, target, limit -
                        step, step);
    
                System.arraycopy(buff, step, target, 0,
                        limit - step);
            }
    
            // reverse it.
            if (r) {
                buff = new char[limit];
    
                for (int i = 0; i < limit; i++) {
                    buff[i] = target[limit - i - 1];
                }
    
                target = buff;
            }
    
            // patch it.
            if (fix > 0) {
                int next = shadowCounter + 17;
                counter = next % 128;
                if (next % 2 != 0) {
                    patchIndex = 1;
                }

                while (patchIndex < limit) {
                    int loop = shadowCounter + 89;
                    counter = loop % 128;
    
                    if (loop % 2 != 0) {
                        target[patchIndex] -= rule[3];
                        patchIndex += 49;
                        continue;
                    }
    
                    target[patchIndex] -= rule[2];
                    patchIndex++;
                }
            }
    
            return new String(target);
        } catch (Throwable t) {
    
            throw rethrow(t);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
