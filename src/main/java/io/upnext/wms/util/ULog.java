package io.upnext.wms.util;

/**
 * Static log helpers for Java callers; they write through the shared AndroidLogger, like the
 * Kotlin log helpers in Log.kt.
 */
public final class ULog {

    private ULog() {
    }

    public static void e(String tag, String message) {
        e(tag, message, null);
    }

    public static void e(String tag, String message, Throwable error) {
        AndroidLogger.Companion.getSimple().e(tag, message, error);
    }
}
