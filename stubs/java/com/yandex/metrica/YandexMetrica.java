/* Stand-in for the Yandex AppMetrica SDK (attribution): the SDK code only checks that this class is present. */
package com.yandex.metrica;

public class YandexMetrica {
}
