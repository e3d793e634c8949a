/*
 * Binds the tab_pager layout. inflate() creates it and may attach it. bind() requires a TabLayout
 * and a ViewPager2 below the ConstraintLayout root and throws a NullPointerException naming the
 * first one missing.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding {
    @NonNull
    private final ConstraintLayout rootView;

  public final TabLayout tabs;
  public final ViewPager2 pager;

  public TabPagerBinding(ConstraintLayout root, TabLayout tabs, ViewPager2 pager) {
        this.rootView = root;
    this.tabs = tabs;
    this.pager = pager;
  }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree is inflated detached with no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_pager, parent, false);
        // A true attachToParent needs a non-null parent; the view is added before bind() checks
        // its children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabPagerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            // Example: tabs found, pager absent, so the break leaves id at R.id.pager and the
            // message names pager.
            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The root is cast, so tab_pager's top view must be a ConstraintLayout.
            return new TabPagerBinding((ConstraintLayout) rootView, tabs, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
