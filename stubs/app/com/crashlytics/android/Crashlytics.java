// Stand-in for Crashlytics crash reporting (not served by any registry): a Fabric kit that reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/** Crash reporting is not part of this build; this kit does nothing. */
public class Crashlytics extends Kit {

    public Crashlytics() {
    }
}
