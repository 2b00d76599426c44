/*
 * Queries Android's PackageManager for installed apps. The two list methods query on a background
 * thread through ThreadUtils and then post the result back, so their callbacks run on the main
 * thread and never on the caller's stack. contains and getFirstInstallTime query synchronously on
 * the calling thread.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

/** Reads the installed apps in the background and hands them over on the main thread. */
public final class InstalledPackageReader {
    private final Context context;

    public InstalledPackageReader(Context context) {
        // Holding the application context rather than the given one keeps an Activity from being
        // retained by this reader.
        this.context = context.getApplicationContext();
    }

    public final void loadInstalledApps(final InstalledAppsCallback callback) {
        ThreadUtils.postToBackground(new SafeRunnable() {
            @Override
            public void safeRun() {
                // Flags 0 ask for the basic ApplicationInfo of each app, with no extra metadata.
                final List<ApplicationInfo> apps = context.getPackageManager().getInstalledApplications(0);
                ThreadUtils.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onAppsLoaded(apps);
                    }
                });
            }
        });
    }

    /** Whether the package is installed. */
    public final boolean contains(String packageName) {
        // Relies on getFirstInstallTime returning 0 for a missing package, so an installed package
        // whose firstInstallTime is 0 would count as absent.
        return getFirstInstallTime(packageName) != 0;
    }

    /** When the package was first installed, 0 when it is not. */
    public final long getFirstInstallTime(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Hands over, on the main thread, those of the packages that are installed. */
    public final void findInstalledPackages(final List<String> packageNames, final PackageNamesCallback callback) {
        ThreadUtils.postToBackground(new SafeRunnable() {
            @Override
            public void safeRun() {
                final List<String> installed = new ArrayList<>();
                // Input order is kept and duplicate names are added once per occurrence, and each
                // name costs one package-manager query on the background thread.
                for (String name : packageNames) {
                    if (contains(name)) {
                        installed.add(name);
                    }
                }
                ThreadUtils.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        // The list is built fully before this post, so the callback sees a
                        // finished list that the background thread no longer touches.
                        callback.onResult(installed);
                    }
                });
            }
        });
    }

    public interface PackageNamesCallback {
        void onResult(List<String> installed);
    }

    public interface InstalledAppsCallback {
        void onAppsLoaded(List<ApplicationInfo> apps);
    }
}
