/*
 * Calls a JavaScript function in the page by building a "javascript:" URL from a function name and
 * its arguments, then loading it through the listener's loadUrl.
 */
package app.webview;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class JsCallRunnable implements Runnable {
    public final ArrayList arguments;
    public final String functionName;
    public final ActionListener webView;

    public JsCallRunnable(ActionListener webView, String functionName, ArrayList arguments) {
        this.webView = webView;
        this.functionName = functionName;
        this.arguments = arguments;
    }

    @Override
    public final void run() {
        // Arguments are joined with commas using their toString, with no quoting. String arguments
        // must already be JavaScript literals, e.g. f with [1, "'a'"] gives javascript:f(1,'a'). A
        // limit of -1 means no truncation.
        String url = "javascript:" + this.functionName + '(' + CollectionsKt.joinToString(this.arguments, ",", "", "", -1, "...", null) + ')';
        this.webView.loadUrl(url);
    }
}
