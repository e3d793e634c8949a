package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout small_group_below_profile. */
public final class SmallGroupBelowProfileBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View belowLevelView;

    private SmallGroupBelowProfileBinding(LinearLayout rootView, View belowLevelView) {
        this.rootView = rootView;
        this.belowLevelView = belowLevelView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SmallGroupBelowProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SmallGroupBelowProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.small_group_below_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SmallGroupBelowProfileBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.small_group_below_profile_below_level_view;
            View belowLevelView = ViewBindings.findChildViewById(rootView, id);
            if (belowLevelView == null) break missingId;
            return new SmallGroupBelowProfileBinding((LinearLayout) rootView, belowLevelView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
