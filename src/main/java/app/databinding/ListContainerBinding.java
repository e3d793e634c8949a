/*
 * Binds the list_container layout. inflate() creates it and may attach it. bind() requires a
 * RecyclerView list below the root and stores it with the root view itself, and
 * getClResourcesArtistList() returns that stored root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListContainerBinding {
  public final ConstraintLayout root;
  public final RecyclerView list;

  /**
   * layout is dropped; bind() supplies rootView for both layout and root, so nothing is lost
   * there.
   */
  public ListContainerBinding(ConstraintLayout layout, ConstraintLayout root, RecyclerView list) {
    this.root = root;
    this.list = list;
  }

    @NonNull
    public static ListContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_container, parent, false);
        // A true attachToParent needs a non-null parent; the root is added before bind() runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only one child is required; if list is absent the message names R.id.list.
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // The layout's root has its own id (clResourcesArtistList), so it is also the root field.
            return new ListContainerBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** clResourcesArtistList: the layout's root (the root field). */
  public android.view.ViewGroup getClResourcesArtistList() {
    // Returns the stored field, so it is the same view as after bind() and involves no new search.
    return root;
  }
}
