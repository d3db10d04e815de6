// Stand-in for the private HtmlSpanner fork's StyleValue (not served by any registry): a number with a unit.
package com.zennevia.htmlspanner.style;

import androidx.annotation.NonNull;

/** A CSS length such as 1.2em, 12px or 120%. */
public class StyleValue {

    public enum Unit { PX, EM, PERCENTAGE }

    private final float value;
    private final Unit unit;

    public StyleValue(float value, @NonNull Unit unit) {
        this.value = value;
        this.unit = unit;
    }

    public float getValue() {
        return value;
    }

    @NonNull
    public Unit getUnit() {
        return unit;
    }

    /** The value as a multiple of the given base size (1em = base). */
    public float toRelative(float baseSizePx, float density) {
        switch (unit) {
            case EM:
                return value;
            case PERCENTAGE:
                return value / 100f;
            case PX:
            default:
                return baseSizePx > 0 ? value * density / baseSizePx : 1f;
        }
    }

    @NonNull
    @Override
    public String toString() {
        return value + (unit == Unit.EM ? "em" : unit == Unit.PX ? "px" : "%");
    }
}
