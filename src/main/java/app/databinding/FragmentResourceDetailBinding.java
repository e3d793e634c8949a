/*
 * Binds fragment_resource_detail: a ConstraintLayout root with a toolbar, a category container, an
 * image, two buttons, a nested scroll view and a RecyclerView. Each is found once in bind and kept
 * in a final field. bind checks the seven IDs in sequence and throws, naming the first one that is
 * absent, so a binding exists only when all seven resolve. The collapsing-toolbar getter stands
 * apart: it is looked up on each call and bind does not require it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout fragment_resource_detail. */
public final class FragmentResourceDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Toolbar toolbar;
    public final ConstraintLayout clResourcesCategory;
    public final ImageView image;
    public final Button firstButton;
    public final Button secondButton;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;

    /**
     * Matched by position. firstButton and secondButton share a type, so swapping them here or in
     * bind compiles but exchanges the two buttons.
     */
    private FragmentResourceDetailBinding(ConstraintLayout rootView, Toolbar toolbar, ConstraintLayout clResourcesCategory, ImageView image, Button firstButton, Button secondButton, NestedScrollView scrollView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.clResourcesCategory = clResourcesCategory;
        this.image = image;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentResourceDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentResourceDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand, so the root passed to bind is the layout itself
        // and not the parent. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_resource_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentResourceDetailBinding bind(View rootView) {
        // The starting 0 is overwritten before any read. A break leaves id on the lookup that
        // failed.
        int id = 0;
        missingId: {
            id = R.id.fragment_resource_detail_toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.fragment_resource_detail_cl_resources_category;
            ConstraintLayout clResourcesCategory = ViewBindings.findChildViewById(rootView, id);
            if (clResourcesCategory == null) break missingId;
            id = R.id.fragment_resource_detail_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) break missingId;
            id = R.id.fragment_resource_detail_first_button;
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) break missingId;
            id = R.id.fragment_resource_detail_second_button;
            Button secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) break missingId;
            id = R.id.fragment_resource_detail_scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) break missingId;
            id = R.id.fragment_resource_detail_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            // Reached only when all seven views exist. The root cast requires a ConstraintLayout
            // root, otherwise ClassCastException is thrown.
            return new FragmentResourceDetailBinding((ConstraintLayout) rootView, toolbar, clResourcesCategory, image, firstButton, secondButton, scrollView, recyclerView);
        }
        // If image is missing, for example, id is R.id.fragment_resource_detail_image, the message
        // ends in that name, and the buttons and lists after it are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The genre header that the artwork's palette colours. */
    public com.google.android.material.appbar.CollapsingToolbarLayout getCollapsingToolbar() {
        // Uses findViewById on the root, which can also match the root itself, unlike the
        // child-only search in bind. It returns null when no view carries this ID, because bind
        // never requires it.
        return rootView.findViewById(R.id.fragment_resource_detail_collapsing_toolbar);
    }
}
