// Stand-in for the private HtmlSpanner fork's Style (not served by any registry): the text style of one tag.
package com.zennevia.htmlspanner.style;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Immutable text style; each setter returns a changed copy, so a handler's base style can be
 * shared safely. A null getter result means "not set".
 */
public class Style {

    public enum DisplayStyle { BLOCK, INLINE }

    public enum FontStyle { NORMAL, ITALIC }

    public enum FontWeight { NORMAL, BOLD }

    public enum TextDecoration { NONE, UNDERLINE, LINE_THROUGH }

    public enum TextAlignment { LEFT, CENTER, RIGHT, JUSTIFY }

    private Integer color;
    private Integer backgroundColor;
    private DisplayStyle displayStyle;
    private FontStyle fontStyle;
    private FontWeight fontWeight;
    private TextDecoration textDecoration;
    private TextAlignment textAlignment;
    private StyleValue fontSize;
    private StyleValue marginBottom;

    public Style() {
    }

    private Style copy() {
        Style s = new Style();
        s.color = color;
        s.backgroundColor = backgroundColor;
        s.displayStyle = displayStyle;
        s.fontStyle = fontStyle;
        s.fontWeight = fontWeight;
        s.textDecoration = textDecoration;
        s.textAlignment = textAlignment;
        s.fontSize = fontSize;
        s.marginBottom = marginBottom;
        return s;
    }

    /** This style with every value set in {@code other} taking precedence. */
    @NonNull
    public Style mergeWith(@Nullable Style other) {
        Style s = copy();
        if (other == null) return s;
        if (other.color != null) s.color = other.color;
        if (other.backgroundColor != null) s.backgroundColor = other.backgroundColor;
        if (other.displayStyle != null) s.displayStyle = other.displayStyle;
        if (other.fontStyle != null) s.fontStyle = other.fontStyle;
        if (other.fontWeight != null) s.fontWeight = other.fontWeight;
        if (other.textDecoration != null) s.textDecoration = other.textDecoration;
        if (other.textAlignment != null) s.textAlignment = other.textAlignment;
        if (other.fontSize != null) s.fontSize = other.fontSize;
        if (other.marginBottom != null) s.marginBottom = other.marginBottom;
        return s;
    }

    @Nullable
    public Integer getColor() {
        return color;
    }

    @NonNull
    public Style setColor(@Nullable Integer color) {
        Style s = copy();
        s.color = color;
        return s;
    }

    @Nullable
    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    @NonNull
    public Style setBackgroundColor(@Nullable Integer backgroundColor) {
        Style s = copy();
        s.backgroundColor = backgroundColor;
        return s;
    }

    @Nullable
    public DisplayStyle getDisplayStyle() {
        return displayStyle;
    }

    @NonNull
    public Style setDisplayStyle(@Nullable DisplayStyle displayStyle) {
        Style s = copy();
        s.displayStyle = displayStyle;
        return s;
    }

    @Nullable
    public FontStyle getFontStyle() {
        return fontStyle;
    }

    @NonNull
    public Style setFontStyle(@Nullable FontStyle fontStyle) {
        Style s = copy();
        s.fontStyle = fontStyle;
        return s;
    }

    @Nullable
    public FontWeight getFontWeight() {
        return fontWeight;
    }

    @NonNull
    public Style setFontWeight(@Nullable FontWeight fontWeight) {
        Style s = copy();
        s.fontWeight = fontWeight;
        return s;
    }

    @Nullable
    public TextDecoration getTextDecoration() {
        return textDecoration;
    }

    @NonNull
    public Style setTextDecoration(@Nullable TextDecoration textDecoration) {
        Style s = copy();
        s.textDecoration = textDecoration;
        return s;
    }

    @Nullable
    public TextAlignment getTextAlignment() {
        return textAlignment;
    }

    @NonNull
    public Style setTextAlignment(@Nullable TextAlignment textAlignment) {
        Style s = copy();
        s.textAlignment = textAlignment;
        return s;
    }

    @Nullable
    public StyleValue getFontSize() {
        return fontSize;
    }

    @NonNull
    public Style setFontSize(@Nullable StyleValue fontSize) {
        Style s = copy();
        s.fontSize = fontSize;
        return s;
    }

    @Nullable
    public StyleValue getMarginBottom() {
        return marginBottom;
    }

    @NonNull
    public Style setMarginBottom(@Nullable StyleValue marginBottom) {
        Style s = copy();
        s.marginBottom = marginBottom;
        return s;
    }
}
