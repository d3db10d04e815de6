// Stand-in for the private HtmlSpanner fork's SpanStack (not served by any registry): collects spans, applies them after the walk.
package com.zennevia.htmlspanner;

import android.text.Spanned;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Spans pushed by handlers during one conversion. They are set on the text only once the whole
 * document has been walked, outer tags first so inner tags win. Pushing is thread-safe; a span
 * pushed after the spans were applied (for example by a handler's background thread that
 * finished late) is dropped, because the text has already been handed to the caller.
 */
public class SpanStack {

    private static final class Entry {
        final Object span;
        final int start;
        final int end;

        Entry(Object span, int start, int end) {
            this.span = span;
            this.start = start;
            this.end = end;
        }
    }

    private final List<Entry> entries = new ArrayList<>();
    private boolean applied;

    public synchronized void pushSpan(@NonNull Object span, int start, int end) {
        if (applied || span == null || end <= start) return;
        entries.add(new Entry(span, start, end));
    }

    /** Sets all collected spans on {@code builder}, clamped to its length; later pushes are ignored. */
    synchronized void applySpans(@NonNull SpannableStringBuilder builder) {
        applied = true;
        int length = builder.length();
        // Handlers push after their children, so the list holds inner spans first: apply in
        // reverse so outer spans are set first and inner ones take precedence when drawn.
        for (int i = entries.size() - 1; i >= 0; i--) {
            Entry e = entries.get(i);
            int start = Math.max(0, Math.min(e.start, length));
            int end = Math.max(0, Math.min(e.end, length));
            if (start < end) {
                builder.setSpan(e.span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        entries.clear();
    }
}
