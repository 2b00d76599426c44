package com.dralatec.traceback.ads;

import android.net.Uri;
import android.text.TextUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Helpers of the ad event code. */
final class Utils {

    static Long currentTime() {
        return System.currentTimeMillis();
    }

    /** The first group that one of the patterns finds in the text, or null. */
    static String findPackage(String text, List<String> patterns) {
        if (TextUtils.isEmpty(text) || patterns == null) {
            return null;
        }
        for (String pattern : patterns) {
            String found = UrlHelper.findFirstGroup(text, pattern);
            if (!TextUtils.isEmpty(found)) {
                return found;
            }
        }
        return null;
    }

    /** The host of a URL, or null. */
    static String extractDomain(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return Uri.parse(url).getHost();
    }
}
