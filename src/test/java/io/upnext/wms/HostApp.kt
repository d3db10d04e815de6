package io.upnext.wms

/**
 * The app as Robolectric hosts it: Robolectric gives the application no native library folder, which
 * Fresco's SoLoader opens in App.onCreate, so one is named (an empty folder) before App runs as written.
 * Robolectric keeps statics between tests while each test is a new process for the app, so the
 * default EventBus that AppModule installs once per process, the Snackbar queue (which would wait
 * for a bar of an earlier test) and Google Play's update offer (devices.PlayAppUpdate) are cleared
 * for each new app. The phone it runs on has a magnetometer, and the door readers of the backend
 * stand-in's locks are in range (stubs/devices).
 */
class HostApp : App() {
    override fun onCreate() {
        applicationInfo.nativeLibraryDir = java.io.File(System.getProperty("java.io.tmpdir"), "wms-native-libs").apply { mkdirs() }.path
        org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
        devices.PlayAppUpdate.reset()
        devices.Magnetometer.fit(this)
        devices.DoorReaders.inRange(TestBackend.server)
        super.onCreate()
    }
}
