package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class PackageDetails {
    private static int guardSeed = 0;
    private static int guardIndex = 1;
    private static char[] decodeTable = new char[12486];
    private static long decodeKey = 6106843666957011890L;


    // Decodes 'length' chars of decodeTable starting at 'offset' using the given key char
    private static String decodeChars(char key, int offset, int length) {
        int entryCounter = guardIndex + 7;
        guardSeed = entryCounter % 128;
        int entryParity = entryCounter % 2;
        char[] td = new char[length];
        int setupCounter = guardSeed + 107;
        guardIndex = setupCounter % 128;
        int setupParity = setupCounter % 2;
        for (int index = 0; ((index < length) ? 0 : 1) == 0; ) {
            int loopCounter = guardSeed + 47;
            guardIndex = loopCounter % 128;
            if (loopCounter % 2 != 0) {
                td[index] = (char)(decodeTable[offset + index] ^ (index * decodeKey) ^ key);
                index++;
            } else {
                td[index] = (char) (decodeTable[offset + index] % (index & decodeKey) % key);
                index += 105;
                continue;
            }
        }
        return new String(td);
    }

    public static boolean hasPermission(Context context, String permission) {
        int entryCounter = guardIndex + 49;
        guardSeed = entryCounter % 128;
        int entryParity = entryCounter % 2;
        if (((context.checkCallingOrSelfPermission(permission) == 0) ? 0 : 1) != 1) return true;
        int deniedCounter = guardIndex + 103;
        guardSeed = deniedCounter % 128;
        int deniedParity = deniedCounter % 2;
        return false;
    }

    public static void putPackageInfo(Context context, JSONObject details) {
        int entryCounter = (guardSeed + 89);
        guardIndex = entryCounter % 128;
        int entryParity = entryCounter % 2;

        String TAG;
        String packageName;

        if (entryParity == 1) {
            TAG = decodeChars('\u0000', 2, 8).intern();
            packageName = context.getPackageName();
            try {
                details.put(decodeChars('\u157f', 0, 2).intern(), packageName);
            } catch (JSONException e) {
                TraceLog.errorWhenForced(TAG, decodeChars('\ud6bc', 10, 34).intern(), e);
            }
            //В случае неудачи не возвращаем ошибку а отправляем инфу дальше
        } else {
            TAG = decodeChars('\u0000', 5, 30).intern();
            packageName = context.getPackageName();
            try {
                details.put(decodeChars('\u157f', 0, 3).intern(), packageName);
            } catch (JSONException e) {
                TraceLog.errorWhenForced(TAG, decodeChars('\ud6bc', 10, 34).intern(), e);
            }
        }
        final PackageManager pm = context.getPackageManager();

        try {
            details.put(decodeChars('\u0000', 44, 2).intern(), pm.getInstallerPackageName(packageName));
            int installerCounter = guardIndex + 95;
            guardSeed = installerCounter % 128;
            int installerParity = installerCounter % 2;
        } catch (JSONException e) {
            TraceLog.debug(TAG, decodeChars('\u0000', 46, 52).intern() + e.getLocalizedMessage());
        }

        try {
            PackageInfo packageinfo = pm.getPackageInfo(packageName, 0);
            details.put(decodeChars('\ubcaa', 98, 2).intern(), Integer.toString(packageinfo.versionCode));
            details.put(decodeChars('\u99c4', 100, 2).intern(), packageinfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            TraceLog.debug(TAG, decodeChars('\uc758', 102, 33).intern() + packageName +
                    decodeChars('\u0000', 135, 10).intern() + e.getLocalizedMessage());
        } catch (JSONException e) {
            TraceLog.debug(TAG, decodeChars('\u0000', 145, 46).intern() + e.getLocalizedMessage());
        }

        try {
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
            details.put(decodeChars('\u2f2e', 191, 2).intern(), pm.getApplicationLabel(ai).toString());
        } catch (PackageManager.NameNotFoundException e) {
            TraceLog.debug(TAG, decodeChars('\uc758', 102, 33).intern() + packageName +
                    decodeChars('\u0000', 135, 10).intern() + e.getLocalizedMessage());
        } catch (JSONException e) {
            TraceLog.debug(TAG, decodeChars('\ubba6', 193, 43).intern() + e.getLocalizedMessage());
        }
    }

    public static String getVersionName(Context context) {
        String _result = null;
        int entryCounter = guardIndex + 121;
        guardSeed = entryCounter % 128;
        int entryParity = entryCounter % 2;
        final PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            PackageInfo packageinfo = pm.getPackageInfo(packageName, 0);
            _result = packageinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            TraceLog.debug(decodeChars('\u0000', 2, 8).intern(), decodeChars('\uc758', 102, 33).intern() + packageName +
                    decodeChars('\u0000', 135, 10).intern() + e.getLocalizedMessage());
            return null;
        }
        int exitCounter = guardIndex + 75;
        guardSeed = exitCounter % 128;
        int exitParity = exitCounter % 2;
        return _result;
    }

    public static String detectPlatform() {
        String PlatformName = "";
        int entryCounter = guardIndex + 79;
        guardSeed = entryCounter % 128;
        int entryParity = entryCounter % 2;

        try {
            if ((entryParity != 0 ? 'A' : '\\') != 65) {
                Class.forName(decodeChars('\ub7fc', 236, 30).intern());
                PlatformName = decodeChars('\u2662', 266, 1);
            } else {
                Class.forName(decodeChars('\ub7fc', 12375, 111).intern());
                PlatformName = decodeChars('\u2662', 26697, 0);
            }
            int exitCounter = guardSeed + 25;
            guardIndex = exitCounter % 128;
            int exitParity = exitCounter % 2;
            return PlatformName.intern();
        } catch (ClassNotFoundException e) {
            /* ignore */
        }

        try {
            Class.forName(decodeChars('\u591a', 267, 49).intern());
            return decodeChars('\u0000', 316, 1).intern();
        } catch (ClassNotFoundException e) {
            /* ignore */
        }

        return decodeChars('\uba38', 317, 1).intern();
    }
}
