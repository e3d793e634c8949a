package app.databinding;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public final class WebProgressBinding {
    public final ProgressBar progress;
    public final ToolbarBinding state;
    public final WebView webView;

    /**
     * The root LinearLayout is dropped; state keeps a nested ToolbarBinding rather than a single
     * view.
     */
    public WebProgressBinding(LinearLayout linearLayout, ProgressBar progressBar, ToolbarBinding toolbarBinding, WebView webView) {
        this.progress = progressBar;
        this.state = toolbarBinding;
        this.webView = webView;
    }
}
