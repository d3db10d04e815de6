/*
 * Renders markdown in a WebView with scroll bars hidden and JavaScript and DOM storage turned on.
 * Every call to loadMarkdown applies a stylesheet bundled in the app's assets.
 */
package io.upnext.wms.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;

import us.feras.mdv.MarkdownView;

public class CustomThemedMarkdownView extends MarkdownView {
    private static final String MARKDOWN_THEME_LOCATION = "file:///android_asset/markdown_theme.css";

    public CustomThemedMarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomThemedMarkdownView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Pages loaded from file URLs may not reach other origins or other files through scripts.
        getSettings().setAllowUniversalAccessFromFileURLs(false);
        getSettings().setAllowFileAccessFromFileURLs(false);
        getSettings().setDomStorageEnabled(true);
        setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void loadMarkdown(String markdown) {
        // A caller cannot pick another stylesheet through this overload.
        super.loadMarkdown(markdown, MARKDOWN_THEME_LOCATION);
    }
}
