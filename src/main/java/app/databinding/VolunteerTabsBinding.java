/*
 * Inflates or wraps the volunteer_tabs layout and exposes its two tab text views and its ViewPager
 * next to the ConstraintLayout root. bind looks the three views up in a fixed order and builds the
 * binding only when all three exist; otherwise the NullPointerException it throws names the first
 * missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import id_.norrilor.android.R;

public final class VolunteerTabsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tabAll;

    @NonNull
    public final AppCompatTextView tabTeams;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so a binding exists only through bind, after all three required views have been
     * found.
     */
    private VolunteerTabsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tabAll, @NonNull AppCompatTextView tabTeams, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabAll = tabAll;
        this.tabTeams = tabTeams;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VolunteerTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VolunteerTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, is used only for layout parameters here; attachToParent true adds
        // the root to it afterwards and so needs it non-null.
        View root = inflater.inflate(R.layout.volunteer_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VolunteerTabsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order is tab_all, tab_teams, view_pager; with only the pager absent, the first two
            // lookups succeed and the error names view_pager, since id is reassigned before each
            // lookup.
            id = R.id.tab_all;
            AppCompatTextView tabAll = ViewBindings.findChildViewById(rootView, id);
            if (tabAll == null) {
                break missingId;
            }

            id = R.id.tab_teams;
            AppCompatTextView tabTeams = ViewBindings.findChildViewById(rootView, id);
            if (tabTeams == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, as this cast is unchecked and throws
            // ClassCastException otherwise.
            return new VolunteerTabsBinding((ConstraintLayout) rootView, tabAll, tabTeams, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
