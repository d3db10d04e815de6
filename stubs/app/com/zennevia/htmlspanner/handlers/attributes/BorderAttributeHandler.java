// Stand-in for the private HtmlSpanner fork's BorderAttributeHandler (not served by any registry): honours border="N".
package com.zennevia.htmlspanner.handlers.attributes;

import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;

import com.zennevia.htmlspanner.HtmlSpanner;
import com.zennevia.htmlspanner.SpanStack;
import com.zennevia.htmlspanner.handlers.StyledTextHandler;
import com.zennevia.htmlspanner.style.Style;

import org.htmlcleaner.TagNode;

/**
 * Draws a rectangle of the border attribute's width (in pixels, scaled by density) around the
 * tag's lines, in the tag's text colour or else the spanner's.
 */
public class BorderAttributeHandler extends WrappingStyleHandler {

    public BorderAttributeHandler(@NonNull StyledTextHandler wrapped) {
        super(wrapped);
    }

    @NonNull
    @Override
    Style styleFor(@NonNull TagNode node, @NonNull Style useStyle) {
        return useStyle;
    }

    @Override
    public void handleTagNode(@NonNull TagNode node, @NonNull SpannableStringBuilder builder,
                              int start, int end, @NonNull Style useStyle, @NonNull SpanStack spanStack) {
        super.handleTagNode(node, builder, start, end, useStyle, spanStack);
        String border = node.getAttributeByName("border");
        if (border == null || end <= start) return;
        int width;
        try {
            width = Integer.parseInt(border.trim());
        } catch (NumberFormatException e) {
            width = border.trim().isEmpty() ? 0 : 1;
        }
        if (width <= 0) return;
        HtmlSpanner spanner = getSpanner();
        Integer color = useStyle.getColor();
        int borderColor = color != null ? color : spanner != null ? spanner.getTextColor() : 0xFF000000;
        float density = spanner != null ? spanner.getDensity() : 1f;
        spanStack.pushSpan(new BorderSpan(borderColor, width * density), start, end);
    }
}
