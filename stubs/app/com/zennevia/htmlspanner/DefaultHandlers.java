// Stand-in support for the private HtmlSpanner fork (not served by any registry): the default tag handlers.
package com.zennevia.htmlspanner;

import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;

import androidx.annotation.NonNull;

import com.zennevia.htmlspanner.handlers.HeaderHandler;
import com.zennevia.htmlspanner.handlers.StyledTextHandler;
import com.zennevia.htmlspanner.handlers.attributes.AlignmentAttributeHandler;
import com.zennevia.htmlspanner.handlers.attributes.StyleAttributeHandler;
import com.zennevia.htmlspanner.style.Style;
import com.zennevia.htmlspanner.style.StyleValue;

import org.htmlcleaner.TagNode;

/** Handlers every new HtmlSpanner starts with, enough for readable output of common HTML. */
final class DefaultHandlers {

    private DefaultHandlers() {
    }

    static void registerAll(HtmlSpanner spanner) {
        Style bold = new Style().setFontWeight(Style.FontWeight.BOLD);
        Style italic = new Style().setFontStyle(Style.FontStyle.ITALIC);
        Style underline = new Style().setTextDecoration(Style.TextDecoration.UNDERLINE);
        Style strike = new Style().setTextDecoration(Style.TextDecoration.LINE_THROUGH);
        Style block = new Style().setDisplayStyle(Style.DisplayStyle.BLOCK);

        register(spanner, styled(bold), "b", "strong");
        register(spanner, styled(italic), "i", "em", "cite", "dfn");
        register(spanner, styled(underline), "u", "ins");
        register(spanner, styled(strike), "s", "strike", "del");
        register(spanner, styled(new Style()), "span");
        register(spanner, styled(block.setMarginBottom(new StyleValue(0.5f, StyleValue.Unit.EM))), "p");
        register(spanner, styled(block), "div", "ul", "ol", "blockquote", "section", "article",
                "header", "footer", "table", "tr");

        float[] sizes = {1.5f, 1.4f, 1.3f, 1.2f, 1.1f, 1f};
        for (int level = 1; level <= 6; level++) {
            spanner.registerHandler("h" + level, wrap(new HeaderHandler(sizes[level - 1], 0.3f)));
        }

        spanner.registerHandler("br", new NewLineHandler());
        spanner.registerHandler("a", new LinkHandler());
        spanner.registerHandler("li", new ListItemHandler());
        register(spanner, new IgnoredContentHandler(), "head", "title", "script", "style");
    }

    private static StyledTextHandler styled(Style style) {
        return wrap(new StyledTextHandler(style));
    }

    private static StyledTextHandler wrap(StyledTextHandler handler) {
        return new StyleAttributeHandler(new AlignmentAttributeHandler(handler));
    }

    private static void register(HtmlSpanner spanner, TagNodeHandler handler, String... tags) {
        for (String tag : tags) spanner.registerHandler(tag, handler);
    }

    /** br: a line break. */
    static final class NewLineHandler extends TagNodeHandler {
        @Override
        public void handleTagNode(@NonNull TagNode node, @NonNull SpannableStringBuilder builder,
                                  int start, int end, @NonNull SpanStack spanStack) {
            builder.append('\n');
        }
    }

    /** a: a clickable link to href, when there is one. */
    static final class LinkHandler extends TagNodeHandler {
        @Override
        public void handleTagNode(@NonNull TagNode node, @NonNull SpannableStringBuilder builder,
                                  int start, int end, @NonNull SpanStack spanStack) {
            String href = node.getAttributeByName("href");
            if (href != null && !href.trim().isEmpty()) {
                spanStack.pushSpan(new URLSpan(href.trim()), start, end);
            }
        }
    }

    /** li: its own line, starting with "N. " inside ol and a bullet elsewhere. */
    static final class ListItemHandler extends TagNodeHandler {
        @Override
        public void beforeChildrenProcessed(@NonNull TagNode node, @NonNull SpannableStringBuilder builder,
                                            @NonNull SpanStack spanStack) {
            appendNewLine(builder);
            TagNode parent = node.getParent();
            if (parent != null && "ol".equalsIgnoreCase(parent.getName())) {
                int index = 1;
                for (Object sibling : parent.getAllChildren()) {
                    if (sibling == node) break;
                    if (sibling instanceof TagNode && "li".equalsIgnoreCase(((TagNode) sibling).getName())) {
                        index++;
                    }
                }
                builder.append(String.valueOf(index)).append(". ");
            } else {
                builder.append("\u2022 ");
            }
        }

        @Override
        public void handleTagNode(@NonNull TagNode node, @NonNull SpannableStringBuilder builder,
                                  int start, int end, @NonNull SpanStack spanStack) {
            appendNewLine(builder);
        }
    }

    /** head, title, script, style: nothing is shown. */
    static final class IgnoredContentHandler extends TagNodeHandler {
        @Override
        public boolean rendersContent() {
            return true;
        }

        @Override
        public void handleTagNode(@NonNull TagNode node, @NonNull SpannableStringBuilder builder,
                                  int start, int end, @NonNull SpanStack spanStack) {
        }
    }
}
