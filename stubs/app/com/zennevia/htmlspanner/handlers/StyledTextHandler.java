// Stand-in for the private HtmlSpanner fork's StyledTextHandler (not served by any registry): applies a Style to a tag's text.
package com.zennevia.htmlspanner.handlers;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.NonNull;

import com.zennevia.htmlspanner.HtmlSpanner;
import com.zennevia.htmlspanner.SpanStack;
import com.zennevia.htmlspanner.TagNodeHandler;
import com.zennevia.htmlspanner.style.Style;
import com.zennevia.htmlspanner.style.StyleValue;

import org.htmlcleaner.TagNode;

/**
 * Gives a tag's text the spans of its style: weight, slant, size, colours, decoration and
 * alignment; a block tag starts and ends on its own line, followed by its bottom margin.
 */
public class StyledTextHandler extends TagNodeHandler {

    private final Style style;

    public StyledTextHandler() {
        this(new Style());
    }

    public StyledTextHandler(@NonNull Style style) {
        this.style = style;
    }

    @NonNull
    public Style getStyle() {
        return style;
    }

    @Override
    public void beforeChildrenProcessed(@NonNull TagNode node, @NonNull SpannableStringBuilder builder,
                                        @NonNull SpanStack spanStack) {
        if (getStyle().getDisplayStyle() == Style.DisplayStyle.BLOCK) {
            appendNewLine(builder);
        }
    }

    @Override
    public void handleTagNode(@NonNull TagNode node, @NonNull SpannableStringBuilder builder,
                              int start, int end, @NonNull SpanStack spanStack) {
        handleTagNode(node, builder, start, end, getStyle(), spanStack);
    }

    /** Applies {@code useStyle}, the handler's style as changed by any attribute handlers. */
    public void handleTagNode(@NonNull TagNode node, @NonNull SpannableStringBuilder builder,
                              int start, int end, @NonNull Style useStyle, @NonNull SpanStack spanStack) {
        HtmlSpanner spanner = getSpanner();
        float textSize = spanner != null ? spanner.getTextSize() : 0f;
        float density = spanner != null && usesPixels(useStyle) ? spanner.getDensity() : 1f;

        if (end > start) {
            boolean bold = useStyle.getFontWeight() == Style.FontWeight.BOLD;
            boolean italic = useStyle.getFontStyle() == Style.FontStyle.ITALIC;
            if (bold || italic) {
                int typeface = bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : Typeface.ITALIC;
                spanStack.pushSpan(new StyleSpan(typeface), start, end);
            }
            StyleValue fontSize = useStyle.getFontSize();
            if (fontSize != null) {
                float relative = fontSize.toRelative(textSize, density);
                if (relative > 0f && relative != 1f) {
                    spanStack.pushSpan(new RelativeSizeSpan(relative), start, end);
                }
            }
            Integer color = useStyle.getColor();
            if (color != null && (spanner == null || spanner.isReadableTextColor(color))) {
                spanStack.pushSpan(new ForegroundColorSpan(color), start, end);
            }
            Integer background = useStyle.getBackgroundColor();
            if (background != null && (spanner == null || background != spanner.getBackgroundColor())) {
                spanStack.pushSpan(new BackgroundColorSpan(background), start, end);
            }
            Style.TextDecoration decoration = useStyle.getTextDecoration();
            if (decoration == Style.TextDecoration.UNDERLINE) {
                spanStack.pushSpan(new UnderlineSpan(), start, end);
            } else if (decoration == Style.TextDecoration.LINE_THROUGH) {
                spanStack.pushSpan(new StrikethroughSpan(), start, end);
            }
            Style.TextAlignment alignment = useStyle.getTextAlignment();
            if (alignment != null) {
                Layout.Alignment layoutAlignment = alignment == Style.TextAlignment.CENTER
                        ? Layout.Alignment.ALIGN_CENTER
                        : alignment == Style.TextAlignment.RIGHT
                        ? Layout.Alignment.ALIGN_OPPOSITE
                        : Layout.Alignment.ALIGN_NORMAL;
                spanStack.pushSpan(new AlignmentSpan.Standard(layoutAlignment), start, end);
            }
        }

        if (useStyle.getDisplayStyle() == Style.DisplayStyle.BLOCK) {
            appendNewLine(builder);
            StyleValue margin = useStyle.getMarginBottom();
            if (margin != null && margin.getValue() > 0f && builder.length() > 0) {
                // The margin is an extra empty line scaled to the margin's height.
                int position = builder.length();
                builder.append('\n');
                spanStack.pushSpan(new RelativeSizeSpan(margin.toRelative(textSize, density)),
                        position, position + 1);
            }
        }
    }

    private static boolean usesPixels(Style style) {
        return (style.getFontSize() != null && style.getFontSize().getUnit() == StyleValue.Unit.PX)
                || (style.getMarginBottom() != null && style.getMarginBottom().getUnit() == StyleValue.Unit.PX);
    }
}
