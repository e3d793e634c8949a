/*
 * Wraps the facilitator_overview layout, whose root is itself the ViewPager. inflate builds the
 * layout unattached, adds it to parent only on request, then bind checks the root's type and
 * stores the one view as both root and viewPager.
 */
package id_.norrilor.android.feature.smallgroup.facil.overview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import id_.norrilor.android.R;

/** View binding of facilitator_overview.xml: the overview's page pager. */
public final class FacilitatorOverviewBinding implements ViewBinding {
    @NonNull
    private final ViewPager rootView;
    @NonNull
    public final ViewPager viewPager;

    private FacilitatorOverviewBinding(@NonNull ViewPager rootView, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ViewPager getRoot() {
        return rootView;
    }

    @NonNull
    public static FacilitatorOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root the layout's own view; when attachToParent is
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.facilitator_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FacilitatorOverviewBinding bind(@NonNull View rootView) {
        // Any root that is not a ViewPager is rejected with a NullPointerException naming
        // rootView.
        if (!(rootView instanceof ViewPager)) {
            throw new NullPointerException("rootView");
        }
        ViewPager viewPager = (ViewPager) rootView;
        return new FacilitatorOverviewBinding(viewPager, viewPager);
    }
}
