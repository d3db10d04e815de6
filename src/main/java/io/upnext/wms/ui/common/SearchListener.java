/*
 * Passes each SearchView text change straight to an OnTextChangeListener and treats a submit as
 * handled without doing anything. Both callbacks return true, so the SearchView skips its own
 * default handling.
 */
package io.upnext.wms.ui.common;

import androidx.appcompat.widget.SearchView;

public class SearchListener implements SearchView.OnQueryTextListener {

    protected final OnTextChangeListener onTextChangeListener;

    public SearchListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return true;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        onTextChangeListener.onQueryTextChange(s);
        return true;
    }

    public interface OnTextChangeListener {
        void onQueryTextChange(String newText);
    }
}
