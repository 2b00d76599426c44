/*
 * Stand-in for the licensing library's checker. There is no licence server to ask, so the
 * licence is always refused: checkAccess answers dontAllow with the not-licensed reason.
 * Following the licensing URL opens the app's store page with an ACTION_VIEW intent.
 */
package com.google.android.vending.licensing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class LicenseChecker {
    private static final String TAG = "LicenseChecker";
    private final Context context;

    public LicenseChecker(Context context, Policy policy, String encodedPublicKey) {
        this.context = context;
    }

    public synchronized void checkAccess(LicenseCheckerCallback callback) {
        Log.i(TAG, "not licensed: " + context.getPackageName());
        callback.dontAllow(Policy.NOT_LICENSED);
    }

    public void followLastLicensingUrl(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public synchronized void onDestroy() {
        Log.i(TAG, "destroyed");
    }
}
