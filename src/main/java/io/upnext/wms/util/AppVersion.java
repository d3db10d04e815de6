package io.upnext.wms.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import io.upnext.wms.BuildConfig;

/**
 * Version of the installed app, as sent to the backend with the push token.
 */
public final class AppVersion {

    private AppVersion() {
    }

    /**
     * The installed package's version name; the build's own VERSION_NAME if the package manager
     * does not know it.
     */
    public static String getVersionName(Context context) {
        try {
            // Flags 0 ask for the basic package info only, which includes versionName.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info.versionName != null) {
                return info.versionName;
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
            // falls back to the build constant
        }
        // Reached when versionName is null, when the package is not found, or when the package
        // manager throws.
        return BuildConfig.VERSION_NAME;
    }
}
