// Stand-in for the Yandex AppMetrica analytics SDK's entry class (com.yandex.metrica.YandexMetrica): presence only.
// The SDK's AnalyticsBase (attribution providers) names it only as a class literal, to see whether the SDK is there, and calls none of its members.
package com.yandex.metrica;

public final class YandexMetrica {
}
