// Stand-in for the private HtmlSpanner fork (not served by any registry): HTML to styled text, built on the HtmlCleaner parser.
package com.zennevia.htmlspanner;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.htmlcleaner.CleanerProperties;
import org.htmlcleaner.ContentNode;
import org.htmlcleaner.HtmlCleaner;
import org.htmlcleaner.TagNode;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Parses HTML with HtmlCleaner and walks the tree: text is appended with its whitespace
 * collapsed, and each tag is given to the handler registered for its name (tags without one
 * only contribute their content). Spans pushed by the handlers are applied after the walk.
 * Common tags have default handlers; {@link #registerHandler} replaces them.
 */
public class HtmlSpanner {

    private final HtmlCleaner cleaner;
    private final Map<String, TagNodeHandler> handlers = new HashMap<>();
    private final int textColor;
    private final float textSize;
    private int backgroundColor;
    private float density;

    /**
     * @param textColor the text's default colour, also used for borders and instead of a tag
     *                  colour that would be invisible on the background
     * @param textSize  the text's default size in pixels, the base of em and px font sizes
     */
    public HtmlSpanner(int textColor, float textSize) {
        this.textColor = textColor;
        this.textSize = textSize;
        CleanerProperties properties = new CleanerProperties();
        properties.setOmitComments(true);
        properties.setTranslateSpecialEntities(true);
        properties.setRecognizeUnicodeChars(true);
        properties.setAdvancedXmlEscape(true);
        properties.setDeserializeEntities(true);
        this.cleaner = new HtmlCleaner(properties);
        DefaultHandlers.registerAll(this);
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    /** The colour the text is drawn on; 0 (transparent, the default) when unknown. */
    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /** Screen density used to turn CSS pixels into device pixels; 1 when unavailable. */
    public float getDensity() {
        if (density == 0f) {
            float value;
            try {
                value = Resources.getSystem().getDisplayMetrics().density;
            } catch (RuntimeException | LinkageError e) {
                value = 1f;
            }
            density = value > 0f ? value : 1f;
        }
        return density;
    }

    /** False for an opaque colour equal to a known opaque background, which would hide the text. */
    public boolean isReadableTextColor(int color) {
        if ((backgroundColor >>> 24) == 0) return true;
        return (color >>> 24) == 0 || (color & 0xFFFFFF) != (backgroundColor & 0xFFFFFF);
    }

    public void registerHandler(@NonNull String tagName, @NonNull TagNodeHandler handler) {
        handler.setSpanner(this);
        handlers.put(tagName.toLowerCase(Locale.ROOT), handler);
    }

    @Nullable
    public TagNodeHandler getHandlerFor(@NonNull String tagName) {
        return handlers.get(tagName.toLowerCase(Locale.ROOT));
    }

    /** The styled text of {@code html}; empty for null. */
    @NonNull
    public Spannable fromHtml(@Nullable String html) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (html == null || html.isEmpty()) return builder;
        SpanStack spanStack = new SpanStack();
        handleContent(builder, cleaner.clean(html), spanStack);
        spanStack.applySpans(builder);
        int length = builder.length();
        int trimmed = length;
        while (trimmed > 0 && Character.isWhitespace(builder.charAt(trimmed - 1))) {
            trimmed--;
        }
        if (trimmed < length) builder.delete(trimmed, length);
        return builder;
    }

    private void handleContent(SpannableStringBuilder builder, Object node, SpanStack spanStack) {
        if (node instanceof ContentNode) {
            appendText(builder, ((ContentNode) node).getContent());
        } else if (node instanceof TagNode) {
            TagNode tag = (TagNode) node;
            TagNodeHandler handler = tag.getName() != null ? getHandlerFor(tag.getName()) : null;
            if (handler != null) handler.beforeChildrenProcessed(tag, builder, spanStack);
            int start = builder.length();
            if (handler == null || !handler.rendersContent()) {
                for (Object child : tag.getAllChildren()) {
                    handleContent(builder, child, spanStack);
                }
            }
            int end = builder.length();
            if (handler != null) handler.handleTagNode(tag, builder, start, end, spanStack);
        }
    }

    /** Appends text with runs of white space (not no-break spaces) collapsed to one space. */
    private static void appendText(SpannableStringBuilder builder, CharSequence content) {
        if (content == null) return;
        String text = content.toString().replaceAll("[ \\t\\n\\r\\f]+", " ");
        int length = builder.length();
        boolean atLineStart = length == 0 || builder.charAt(length - 1) == ' '
                || builder.charAt(length - 1) == '\n';
        if (atLineStart && text.startsWith(" ")) text = text.substring(1);
        builder.append(text);
    }
}
