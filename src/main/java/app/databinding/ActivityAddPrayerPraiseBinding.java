/*
 * Builds the typed view holder for the add prayer and praise screen. The toolbar is an included
 * layout, so it is found as a plain View and then passed to ToolbarBinding.bind, which builds the
 * nested binding; whatever that binding requires of the include's children is decided there. If
 * the toolbar or the container is absent, the method stops at the first missing one and names it
 * in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/**
 * View binding of layout/activity_add_prayer_praise.xml (the add/edit prayer and praise screen),
 * written as the view-binding generator writes it.
 */
public final class ActivityAddPrayerPraiseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /** The included toolbar. */
    @NonNull
    public final ToolbarBinding state;

    /** The container the form fragment is placed in. */
    @NonNull
    public final FrameLayout container;

    private ActivityAddPrayerPraiseBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding state,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.state = state;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddPrayerPraiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddPrayerPraiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_prayer_praise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddPrayerPraiseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.add_prayer_praise_toolbar;
            // Looked up as a plain View because only the nested binding knows the include's own
            // view types.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Bound before the container lookup, so the toolbar include is checked first.
            ToolbarBinding state = ToolbarBinding.bind(toolbarView);

            id = R.id.add_prayer_praise_container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to hold.
            return new ActivityAddPrayerPraiseBinding((LinearLayout) rootView, state, container);
        }
        // Names whichever of the two ids failed, since id was set just before that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
