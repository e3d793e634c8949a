/*
 * Binds the container_list layout. inflate() creates it and may attach it. bind() requires an
 * inner ConstraintLayout container and a RecyclerView list below the root.
 * getClResourcesAlbumList() finds a further view whenever it is called, instead of holding it from
 * bind().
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

public final class ContainerListBinding {
    @NonNull
    private final ConstraintLayout rootView;

  public final ConstraintLayout container;
  public final RecyclerView list;

  /**
   * The first argument is the layout's root and the second a separate inner layout; bind() passes
   * the cast rootView first.
   */
  public ContainerListBinding(ConstraintLayout root, ConstraintLayout container, RecyclerView list) {
        this.rootView = root;
    this.container = container;
    this.list = list;
  }

    @NonNull
    public static ContainerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContainerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent must be non-null when attachToParent is true; it gains the view before bind()
        // runs.
        View root = inflater.inflate(R.layout.container_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContainerListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            // The search covers only rootView's children, so container is never the root view
            // itself.
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // Example: container found, list missing, so id ends at R.id.list and the message
            // names it.
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            return new ContainerListBinding((ConstraintLayout) rootView, container, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** clResourcesAlbumList: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getClResourcesAlbumList() {
        // Runs findViewById on every call, checking the root and its descendants, and gives null
        // when no view in the tree has that id.
        return getRoot().findViewById(R.id.cl_resources_album_list);
    }
}
