package io.upnext.wms

/**
 * The app as Robolectric hosts it: Robolectric gives the application no native library folder, which
 * Fresco's SoLoader opens in App.onCreate, so one is named (an empty folder) before App runs as written.
 */
class HostApp : App() {
    override fun onCreate() {
        applicationInfo.nativeLibraryDir = java.io.File(System.getProperty("java.io.tmpdir"), "wms-native-libs").apply { mkdirs() }.path
        super.onCreate()
    }
}
