package com.dralatec.traceback.ads;

import com.yandex.metrica.YandexMetrica;

import java.util.Map;

/** The {@link Attributor} of the Yandex AppMetrica SDK. */
final class DeviceIdFetcher extends PolledAttributor {
    private static final char[] table = new char[17];

    @Override
    public String getToken() {
        return YandexMetrica.getId();
    }

    @Override
    Map<String, String> getSdkAttribution() {
        return YandexMetrica.getAttribution();
    }

    @Override
    public String getProviderName() {
        return decodeString(0, 17).intern();
    }

    /** The slice of the class's table; the table is hidden. */
    private static String decodeString(int offset, int length) {
        return new String(table, offset, length);
    }
}
