// Stand-in support for the private HtmlSpanner fork's attribute handlers (not served by any registry): reads CSS values.
package com.zennevia.htmlspanner.handlers.attributes;

import androidx.annotation.Nullable;

import com.zennevia.htmlspanner.style.Style;
import com.zennevia.htmlspanner.style.StyleValue;

import java.util.Locale;

/** Parses the few inline CSS values the spanner understands; unknown values give null. */
final class Css {

    private Css() {
    }

    @Nullable
    static Integer parseColor(@Nullable String value) {
        if (value == null) return null;
        String v = value.trim().toLowerCase(Locale.ROOT);
        if (v.isEmpty()) return null;
        try {
            if (v.startsWith("#") || v.startsWith("0x")) {
                String hex = v.substring(v.startsWith("#") ? 1 : 2);
                if (hex.length() == 3) {
                    hex = "" + hex.charAt(0) + hex.charAt(0) + hex.charAt(1) + hex.charAt(1)
                            + hex.charAt(2) + hex.charAt(2);
                }
                if (hex.length() == 6) {
                    return 0xFF000000 | Integer.parseInt(hex, 16);
                }
                if (hex.length() == 8) { // CSS order: RRGGBBAA
                    long rgba = Long.parseLong(hex, 16);
                    return (int) (((rgba & 0xFF) << 24) | (rgba >>> 8));
                }
                return null;
            }
            if (v.startsWith("rgb")) {
                int open = v.indexOf('(');
                int close = v.indexOf(')');
                if (open < 0 || close < open) return null;
                String[] parts = v.substring(open + 1, close).split(",");
                if (parts.length < 3) return null;
                int r = channel(parts[0]);
                int g = channel(parts[1]);
                int b = channel(parts[2]);
                int a = parts.length > 3
                        ? Math.round(Math.max(0f, Math.min(1f, Float.parseFloat(parts[3].trim()))) * 255)
                        : 255;
                return (a << 24) | (r << 16) | (g << 8) | b;
            }
        } catch (NumberFormatException e) {
            return null;
        }
        switch (v) {
            case "black": return 0xFF000000;
            case "white": return 0xFFFFFFFF;
            case "red": return 0xFFFF0000;
            case "green": return 0xFF008000;
            case "lime": return 0xFF00FF00;
            case "blue": return 0xFF0000FF;
            case "yellow": return 0xFFFFFF00;
            case "orange": return 0xFFFFA500;
            case "gray":
            case "grey": return 0xFF808080;
            case "silver": return 0xFFC0C0C0;
            case "maroon": return 0xFF800000;
            case "purple": return 0xFF800080;
            case "fuchsia":
            case "magenta": return 0xFFFF00FF;
            case "olive": return 0xFF808000;
            case "navy": return 0xFF000080;
            case "teal": return 0xFF008080;
            case "aqua":
            case "cyan": return 0xFF00FFFF;
            case "transparent": return 0x00000000;
            default: return null;
        }
    }

    private static int channel(String part) {
        String p = part.trim();
        float value = p.endsWith("%")
                ? Float.parseFloat(p.substring(0, p.length() - 1).trim()) * 255f / 100f
                : Float.parseFloat(p);
        return Math.max(0, Math.min(255, Math.round(value)));
    }

    /** A length such as 12px, 9pt, 1.2em or 120%; null if unreadable. */
    @Nullable
    static StyleValue parseLength(@Nullable String value) {
        if (value == null) return null;
        String v = value.trim().toLowerCase(Locale.ROOT);
        try {
            if (v.endsWith("em")) {
                return new StyleValue(Float.parseFloat(v.substring(0, v.length() - 2).trim()), StyleValue.Unit.EM);
            }
            if (v.endsWith("%")) {
                return new StyleValue(Float.parseFloat(v.substring(0, v.length() - 1).trim()), StyleValue.Unit.PERCENTAGE);
            }
            if (v.endsWith("px")) {
                return new StyleValue(Float.parseFloat(v.substring(0, v.length() - 2).trim()), StyleValue.Unit.PX);
            }
            if (v.endsWith("pt")) {
                return new StyleValue(Float.parseFloat(v.substring(0, v.length() - 2).trim()) * 4f / 3f, StyleValue.Unit.PX);
            }
            if (v.equals("0")) {
                return new StyleValue(0f, StyleValue.Unit.PX);
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return null;
    }

    @Nullable
    static StyleValue parseFontSize(@Nullable String value) {
        if (value == null) return null;
        switch (value.trim().toLowerCase(Locale.ROOT)) {
            case "xx-small": return new StyleValue(0.6f, StyleValue.Unit.EM);
            case "x-small": return new StyleValue(0.75f, StyleValue.Unit.EM);
            case "small":
            case "smaller": return new StyleValue(0.85f, StyleValue.Unit.EM);
            case "medium": return new StyleValue(1f, StyleValue.Unit.EM);
            case "large":
            case "larger": return new StyleValue(1.2f, StyleValue.Unit.EM);
            case "x-large": return new StyleValue(1.5f, StyleValue.Unit.EM);
            case "xx-large": return new StyleValue(2f, StyleValue.Unit.EM);
            default: return parseLength(value);
        }
    }

    @Nullable
    static Style.TextAlignment parseAlignment(@Nullable String value) {
        if (value == null) return null;
        switch (value.trim().toLowerCase(Locale.ROOT)) {
            case "left":
            case "start": return Style.TextAlignment.LEFT;
            case "center": return Style.TextAlignment.CENTER;
            case "right":
            case "end": return Style.TextAlignment.RIGHT;
            case "justify": return Style.TextAlignment.JUSTIFY;
            default: return null;
        }
    }
}
