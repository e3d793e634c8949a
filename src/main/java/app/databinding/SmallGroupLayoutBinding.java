package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.norrilor.android.feature.smallgroup.facil.SmallGroupBelowProfileCompoundView;
import id_.norrilor.android.R;

/** View binding of layout small_group_layout. */
public final class SmallGroupLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SmallGroupBelowProfileCompoundView belowProfile;

    private SmallGroupLayoutBinding(LinearLayout rootView, SmallGroupBelowProfileCompoundView belowProfile) {
        this.rootView = rootView;
        this.belowProfile = belowProfile;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SmallGroupLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SmallGroupLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.small_group_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SmallGroupLayoutBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.small_group_layout_below_profile;
            SmallGroupBelowProfileCompoundView belowProfile = ViewBindings.findChildViewById(rootView, id);
            if (belowProfile == null) break missingId;
            return new SmallGroupLayoutBinding((LinearLayout) rootView, belowProfile);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
