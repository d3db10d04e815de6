// Stand-in for the private HtmlSpanner fork's StyleAttributeHandler (not served by any registry): honours a tag's style="...".
package com.zennevia.htmlspanner.handlers.attributes;

import androidx.annotation.NonNull;

import com.zennevia.htmlspanner.handlers.StyledTextHandler;
import com.zennevia.htmlspanner.style.Style;
import com.zennevia.htmlspanner.style.StyleValue;

import org.htmlcleaner.TagNode;

import java.util.Locale;

/**
 * Reads the inline style attribute (color, background-color, font-size, font-weight,
 * font-style, text-decoration, text-align, display, margin-bottom) into the wrapped handler's
 * style; other properties are ignored.
 */
public class StyleAttributeHandler extends WrappingStyleHandler {

    public StyleAttributeHandler(@NonNull StyledTextHandler wrapped) {
        super(wrapped);
    }

    @NonNull
    @Override
    Style styleFor(@NonNull TagNode node, @NonNull Style useStyle) {
        String css = node.getAttributeByName("style");
        if (css == null || css.trim().isEmpty()) return useStyle;
        Style style = useStyle;
        for (String declaration : css.split(";")) {
            int colon = declaration.indexOf(':');
            if (colon <= 0) continue;
            String property = declaration.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            String value = declaration.substring(colon + 1).replace("!important", "").trim();
            String lower = value.toLowerCase(Locale.ROOT);
            switch (property) {
                case "color": {
                    Integer color = Css.parseColor(value);
                    if (color != null) style = style.setColor(color);
                    break;
                }
                case "background":
                case "background-color": {
                    Integer color = Css.parseColor(value);
                    if (color != null) style = style.setBackgroundColor(color);
                    break;
                }
                case "font-size": {
                    StyleValue size = Css.parseFontSize(value);
                    if (size != null) style = style.setFontSize(size);
                    break;
                }
                case "font-weight":
                    if (lower.equals("bold") || lower.equals("bolder")) {
                        style = style.setFontWeight(Style.FontWeight.BOLD);
                    } else if (lower.equals("normal") || lower.equals("lighter")) {
                        style = style.setFontWeight(Style.FontWeight.NORMAL);
                    } else {
                        try {
                            style = style.setFontWeight(Integer.parseInt(lower) >= 600
                                    ? Style.FontWeight.BOLD : Style.FontWeight.NORMAL);
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    break;
                case "font-style":
                    if (lower.equals("italic") || lower.equals("oblique")) {
                        style = style.setFontStyle(Style.FontStyle.ITALIC);
                    } else if (lower.equals("normal")) {
                        style = style.setFontStyle(Style.FontStyle.NORMAL);
                    }
                    break;
                case "text-decoration":
                    if (lower.contains("underline")) {
                        style = style.setTextDecoration(Style.TextDecoration.UNDERLINE);
                    } else if (lower.contains("line-through")) {
                        style = style.setTextDecoration(Style.TextDecoration.LINE_THROUGH);
                    } else if (lower.equals("none")) {
                        style = style.setTextDecoration(Style.TextDecoration.NONE);
                    }
                    break;
                case "text-align": {
                    Style.TextAlignment alignment = Css.parseAlignment(value);
                    if (alignment != null) style = style.setTextAlignment(alignment);
                    break;
                }
                case "display":
                    if (lower.equals("block")) {
                        style = style.setDisplayStyle(Style.DisplayStyle.BLOCK);
                    } else if (lower.startsWith("inline")) {
                        style = style.setDisplayStyle(Style.DisplayStyle.INLINE);
                    }
                    break;
                case "margin-bottom": {
                    StyleValue margin = Css.parseLength(value);
                    if (margin != null) style = style.setMarginBottom(margin);
                    break;
                }
                default:
                    break;
            }
        }
        return style;
    }
}
