/*
 * Inflates and binds the web_progress layout: a LinearLayout top view with a ProgressBar, a
 * toolbar view and a WebView. bind checks them in that order, binds the toolbar view through
 * ToolbarBinding.bind, and throws NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public final class WebProgressBinding {
    @NonNull
    private final LinearLayout rootView;

    public final ProgressBar progress;
    public final ToolbarBinding state;
    public final WebView webView;

    public WebProgressBinding(LinearLayout linearLayout, ProgressBar progressBar, ToolbarBinding toolbarBinding, WebView webView) {
        this.rootView = linearLayout;
        this.progress = progressBar;
        this.state = toolbarBinding;
        this.webView = webView;
    }

    @NonNull
    public static WebProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent gives layout params only; it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.web_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebProgressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.state;
            // Found as a plain View and passed to ToolbarBinding.bind, so the state field holds a
            // nested binding rather than a view.
            View toolbarBindingView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBindingView == null) {
                break missingId;
            }
            // The nested binding is built before web_view is looked up, so it runs even when the
            // WebView later turns out to be missing.
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarBindingView);

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The top view must be a LinearLayout, or the cast throws ClassCastException.
            return new WebProgressBinding((LinearLayout) rootView, progressBar, toolbarBinding, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
