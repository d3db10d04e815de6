package io.upnext.wms

/**
 * The app as Robolectric hosts it: Robolectric gives the application no native library folder, which
 * Fresco's SoLoader opens in App.onCreate, so one is named (an empty folder) before App runs as written.
 * Robolectric keeps statics between tests while each test is a new process for the app, so the
 * default EventBus that AppModule installs once per process, the Snackbar queue (which would wait
 * for a bar of an earlier test) and Google Play's update offer (devices.PlayAppUpdate) are cleared
 * for each new app. The phone it runs on has a magnetometer, and the door readers of the backend
 * stand-in's locks are in range (stubs/devices). Robolectric ends the app with each test: what the
 * test set going (a request, its answer on its way to the main thread) is let finish first, as on a
 * phone, or it would run at the next test's start, before that test has an application, and fail it.
 */
class HostApp : App() {
    override fun onCreate() {
        // The folder lives in the temp directory and is reused between runs; mkdirs does nothing
        // if it already exists.
        applicationInfo.nativeLibraryDir = java.io.File(System.getProperty("java.io.tmpdir"), "wms-native-libs").apply { mkdirs() }.path
        // Nulling the private static makes the next EventBus.getDefault() build a new bus for this
        // app.
        org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
        devices.PlayAppUpdate.reset()
        // The phone and readers are set up before super.onCreate, so App finds them in place when
        // it starts.
        devices.Magnetometer.fit(this)
        devices.DoorReaders.inRange(TestBackend.server)
        super.onCreate()
    }

    override fun onTerminate() {
        val main = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        // The wait is capped at 5 s so a request that never settles cannot hang teardown.
        val deadline = System.currentTimeMillis() + 5_000
        var requests = TestBackend.server.requestCount
        var quiet = 0
        while (quiet < 6 && System.currentTimeMillis() < deadline) {
            val now = TestBackend.server.requestCount
            if (main.isIdle && now == requests) quiet++ else quiet = 0
            requests = now
            // The looper is run after the check, so what it posts is seen on the next poll.
            main.idle()
            Thread.sleep(50)
        }
        super.onTerminate()
    }
}
