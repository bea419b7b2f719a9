/*
 * Stand-in for the App Inventor component runtime's WebViewer, written for this app: a WebView
 * in its form's column. The page reaches it through the JavaScript object AppInventor: what the
 * page sets with setWebViewString becomes WebViewString at once and raises WebViewStringChange on
 * the main thread; getWebViewString reads back what the blocks set.
 */
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public final class WebViewer implements Component {
    private final Form form;
    private final WebView webView;
    private volatile String webViewString = "";

    public WebViewer(ComponentContainer container) {
        form = container.$form();
        webView = new WebView(form);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new WebViewInterface(), "AppInventor");
        form.layout.addView(webView);
    }

    /** The object the page calls as window.AppInventor. */
    public final class WebViewInterface {
        @JavascriptInterface
        public String getWebViewString() {
            return webViewString;
        }

        @JavascriptInterface
        public void setWebViewString(String value) {
            webViewString = value;
            webView.post(() -> EventDispatcher.dispatchEvent(form, WebViewer.this, "WebViewStringChange", value));
        }
    }

    public View getView() {
        return webView;
    }

    /** -2 fills the parent, -1 fits the content, anything else is pixels. */
    public void Height(int height) {
        ViewGroup.LayoutParams params = webView.getLayoutParams();
        params.height = length(height);
        webView.setLayoutParams(params);
    }

    public void Width(int width) {
        ViewGroup.LayoutParams params = webView.getLayoutParams();
        params.width = length(width);
        webView.setLayoutParams(params);
    }

    public void HomeUrl(String url) {
        webView.loadUrl(url);
    }

    public void WebViewString(String value) {
        webViewString = value;
    }

    private static int length(int length) {
        return length == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
                : length == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : length;
    }
}
