/*
 * Binds the swipe_form layout, whose top view is a SwipeRefreshLayout. inflate() creates it and
 * may attach it. bind() requires four views below the top view, in this order: a button, an inner
 * root layout, a list container and a swipe_refresh view. The top view is passed to the
 * constructor but not stored.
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeFormBinding {
  public final AppCompatButton button;
  public final ConstraintLayout root;
  public final LinearLayout list;
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * swipeRefresh is the child found by R.id.swipe_refresh, not the top view given as layout.
   */
  public SwipeFormBinding(SwipeRefreshLayout layout, AppCompatButton button, ConstraintLayout root, LinearLayout list, SwipeRefreshLayout swipeRefresh) {
    this.button = button;
    this.root = root;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
  }

    @NonNull
    public static SwipeFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the tree is detached and gets no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwipeFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.swipe_form, parent, false);
        // parent must be non-null when attachToParent is true; the view is added before any child
        // is checked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwipeFormBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.root;
            // R.id.root is found among the top view's children, so root is an inner
            // ConstraintLayout.
            ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = R.id.list;
            LinearLayout list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // Example: everything but swipe_refresh found, so id ends as R.id.swipe_refresh and
            // the message names it.
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // The cast requires swipe_form's top view to be a SwipeRefreshLayout.
            return new SwipeFormBinding((SwipeRefreshLayout) rootView, button, root, list, swipeRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
