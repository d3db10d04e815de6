package io.upnext.wms.util;

/**
 * String helpers usable from Java and Kotlin.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * True for null and for a string of length zero.
     */
    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }
}
