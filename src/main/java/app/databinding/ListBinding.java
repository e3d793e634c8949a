/*
 * Binds the list layout. inflate() builds the tree and may attach it. bind() requires a
 * RecyclerView and two text views below the ConstraintLayout root, searched in that order. Failure
 * throws a NullPointerException whose message names the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {
  public final ConstraintLayout root;
  public final RecyclerView recycler;
  public final AppCompatTextView titleView;
  public final AppCompatTextView subtitleView;

  public ListBinding(ConstraintLayout root, RecyclerView recycler, AppCompatTextView titleView, AppCompatTextView subtitleView) {
    this.root = root;
    this.recycler = recycler;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form gives the inflater no parent, so nothing is attached and no
        // container layout parameters are built.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.list, parent, false);
        // parent must not be null when attachToParent is true; it gains the view before the
        // children are checked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // Example: recycler found, title_view missing, so id stays R.id.title_view after the
            // break and subtitle_view is never searched.
            id = R.id.title_view;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.subtitle_view;
            AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // The root is cast, so the list layout's top view must be a ConstraintLayout.
            return new ListBinding((ConstraintLayout) rootView, recycler, titleView, subtitleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
