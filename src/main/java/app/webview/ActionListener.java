package app.webview;

import android.content.Context;
import android.webkit.WebView;

/**
 * The web view that JsCallRunnable calls into: page JavaScript is run through loadUrl("javascript:...").
 */
public class ActionListener extends WebView {
    public ActionListener(Context context) {
        super(context);
    }
}
