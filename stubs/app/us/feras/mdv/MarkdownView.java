// Stand-in for the MarkdownView library (not served by any registry): a WebView that renders
// markdown to HTML with commonmark and shows it, optionally styled by a CSS file URL.
package us.feras.mdv;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

public class MarkdownView extends WebView {

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarkdownView(Context context) {
        super(context);
    }

    public void loadMarkdown(String markdown) {
        loadMarkdown(markdown, null);
    }

    public void loadMarkdown(String markdown, String cssFileUrl) {
        String body = HtmlRenderer.builder().build()
                .render(Parser.builder().build().parse(markdown == null ? "" : markdown));
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"/>");
        if (cssFileUrl != null && !cssFileUrl.isEmpty()) {
            html.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"")
                    .append(TextUtils.htmlEncode(cssFileUrl)).append("\"/>");
        }
        html.append("</head><body>").append(body).append("</body></html>");
        loadDataWithBaseURL("file:///android_asset/", html.toString(), "text/html", "UTF-8", null);
    }
}
