// Stand-in support for the private HtmlSpanner fork's attribute handlers (not served by any registry): wraps a StyledTextHandler.
package com.zennevia.htmlspanner.handlers.attributes;

import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennevia.htmlspanner.HtmlSpanner;
import com.zennevia.htmlspanner.SpanStack;
import com.zennevia.htmlspanner.handlers.StyledTextHandler;
import com.zennevia.htmlspanner.style.Style;

import org.htmlcleaner.TagNode;

/** Passes everything to the wrapped handler, with the style changed by {@link #styleFor}. */
abstract class WrappingStyleHandler extends StyledTextHandler {

    private final StyledTextHandler wrapped;

    WrappingStyleHandler(@NonNull StyledTextHandler wrapped) {
        this.wrapped = wrapped;
    }

    /** The style to hand on for {@code node}, starting from {@code useStyle}. */
    @NonNull
    abstract Style styleFor(@NonNull TagNode node, @NonNull Style useStyle);

    @NonNull
    @Override
    public Style getStyle() {
        return wrapped.getStyle();
    }

    @Override
    public void setSpanner(@Nullable HtmlSpanner spanner) {
        super.setSpanner(spanner);
        wrapped.setSpanner(spanner);
    }

    @Override
    public boolean rendersContent() {
        return wrapped.rendersContent();
    }

    @Override
    public void beforeChildrenProcessed(@NonNull TagNode node, @NonNull SpannableStringBuilder builder,
                                        @NonNull SpanStack spanStack) {
        if (styleFor(node, getStyle()).getDisplayStyle() == Style.DisplayStyle.BLOCK) {
            appendNewLine(builder);
        }
        wrapped.beforeChildrenProcessed(node, builder, spanStack);
    }

    @Override
    public void handleTagNode(@NonNull TagNode node, @NonNull SpannableStringBuilder builder,
                              int start, int end, @NonNull Style useStyle, @NonNull SpanStack spanStack) {
        wrapped.handleTagNode(node, builder, start, end, styleFor(node, useStyle), spanStack);
    }
}
