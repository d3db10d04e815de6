/*
 * Shows a single web page, passed in through the launching Intent, inside a WebView under a
 * toolbar with a caller-chosen title. onCreate injects dependencies, reads the URL and stops the
 * activity at once if it is empty; otherwise it configures the WebView and starts the load. A
 * WebViewClient records whether any error callback fired during a load and, when the page
 * finishes, onFinishedLoading shows a failure snackbar whose action loads the same URL again. The
 * back key first walks the WebView's history before leaving the activity.
 */
package io.upnext.wms.ui.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.upnext.wms.R;
import io.upnext.wms.extension.SnackbarExtensionKt;
import io.upnext.wms.ui.common.DetailsBaseActivity;
import io.upnext.wms.util.ToolbarUtil;

import javax.inject.Inject;

public class WebViewActivity extends DetailsBaseActivity implements HasSupportFragmentInjector {

    private static final String TAG = WebViewActivity.class.getSimpleName();

    private WebView webView;

    private String urlToOpen;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * Builds the only launch Intent this activity reads; a null or empty urlToOpen makes onCreate
     * finish right away.
     */
    public static Intent intent(Context context, String activityTitle, String urlToOpen) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(Extra.ACTIVITY_TITLE, activityTitle);
        intent.putExtra(Extra.URL_TO_OPEN, urlToOpen);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the fragment injector is already set if the
        // superclass restores fragments during that call.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        urlToOpen = getIntent().getStringExtra(Extra.URL_TO_OPEN);
        // Both null and "" count as missing; the return is needed because webView is never
        // assigned on this path.
        if (TextUtils.isEmpty(urlToOpen)) {
            Log.w(TAG, "Missing required url parameter, finishing activity");
            finish();
            return;
        }

        ToolbarUtil.setUpToolbar(this, getIntent().getStringExtra(Extra.ACTIVITY_TITLE));

        webView = (WebView) findViewById(R.id.webview);

        setupWebView();
        loadUrl();
    }

    private void setupWebView() {
        // JavaScript and DOM storage are on so script-driven pages work, while file URLs may not
        // read other file or universal origins.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient());

        webView.setWebViewClient(new WebViewClient() {

            // One flag per client, shared by all callbacks; it is true if any error arrived since
            // the latest page start.
            private boolean receivedError = false;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Cleared at each page start so a failure on an earlier page does not flag a later
                // successful one.
                receivedError = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onFinishedLoading(receivedError);
            }

            // These error callbacks can fire for subresources too, so a failed image or script on
            // an otherwise loaded page still marks the load as failed.
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                receivedError = true;
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                receivedError = true;
            }

            // The default handling cancels the load, so a certificate problem always ends in the
            // failure snackbar.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                receivedError = true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
    }

    private void loadUrl() {
        webView.loadUrl(urlToOpen);
    }

    /**
     * Example: the user follows a link to page B, B fails, and the retry action calls loadUrl,
     * which reloads the original urlToOpen rather than B. The snackbar is kept in the inherited
     * field.
     */
    private void onFinishedLoading(boolean failed) {
        if (failed) {
            snackbar = SnackbarExtensionKt.showSnackbarGenericFailure(coordinator, view -> loadUrl());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key so the activity stays open while the page history has
        // entries.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.web_view_activity;
    }

    /**
     * Intent extra keys shared by intent() and onCreate; renaming one side alone makes the extra
     * read back as null.
     */
    private interface Extra {
        String ACTIVITY_TITLE = "ACTIVITY_TITLE";
        String URL_TO_OPEN = "URL_TO_OPEN";
    }

}
