// Stand-in for the private HtmlSpanner fork's TagNodeHandler (not served by any registry): turns one tag into text and spans.
package com.zennevia.htmlspanner;

import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.htmlcleaner.TagNode;

/**
 * Handles the tags it is registered for. {@link #beforeChildrenProcessed} runs before the tag's
 * content is added to the text, {@link #handleTagNode} after, with the content's range.
 */
public abstract class TagNodeHandler {

    private HtmlSpanner spanner;

    public TagNodeHandler() {
    }

    /** Called by {@link HtmlSpanner#registerHandler}. */
    public void setSpanner(@Nullable HtmlSpanner spanner) {
        this.spanner = spanner;
    }

    @Nullable
    public HtmlSpanner getSpanner() {
        return spanner;
    }

    /** True when this handler adds the tag's content itself, so the spanner skips the children. */
    public boolean rendersContent() {
        return false;
    }

    public void beforeChildrenProcessed(@NonNull TagNode node, @NonNull SpannableStringBuilder builder,
                                        @NonNull SpanStack spanStack) {
    }

    public abstract void handleTagNode(@NonNull TagNode node, @NonNull SpannableStringBuilder builder,
                                       int start, int end, @NonNull SpanStack spanStack);

    /** Ends the current line unless the text is empty or already ends with a line break. */
    protected static void appendNewLine(@NonNull SpannableStringBuilder builder) {
        int length = builder.length();
        if (length > 0 && builder.charAt(length - 1) != '\n') {
            builder.append('\n');
        }
    }
}
