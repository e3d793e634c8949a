/*
 * Binds the content_wrapper layout. inflate() creates it, and bind() finds its content child,
 * wraps it with ToolbarBinding.bind and stores the result together with the LinearLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.widget.LinearLayout;

public final class ContentWrapper {
    @NonNull
    private final LinearLayout rootView;

  public final ToolbarBinding content;

  public ContentWrapper(LinearLayout root, ToolbarBinding content) {
        this.rootView = root;
    this.content = content;
  }

    @NonNull
    public static ContentWrapper inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates detached, with no container to supply layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentWrapper inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true requires a non-null parent; the view is added before binding.
        View root = inflater.inflate(R.layout.content_wrapper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentWrapper bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            // The child is kept as a plain View and handed to ToolbarBinding.bind; only its
            // absence is checked here, and then the message names content.
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            ToolbarBinding content = ToolbarBinding.bind(contentView);

            return new ContentWrapper((LinearLayout) rootView, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
