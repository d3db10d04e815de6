/*
 * Adapts Android's three-callback TextWatcher to a single listener that receives the whole current
 * text, trimmed, on every edit; the before and after callbacks do nothing.
 */
package io.upnext.wms.util.text_watcher;

import android.text.Editable;
import android.text.TextWatcher;

public class OnTextChangeWatcher implements TextWatcher {

    private final OnTextChangeListener onTextChangeListener;

    public OnTextChangeWatcher(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Leading and trailing whitespace is dropped, so text that is only spaces arrives as an
        // empty string.
        onTextChangeListener.onTextChange(s.toString().trim());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }
}
