/*
 * Binds the anomaly_item layout: a ConstraintLayout root, two plain View decorations and five text
 * views. inflate always inflates without attaching, optionally adds the root to the parent, and
 * then calls bind. bind checks the seven ids in declaration order and stops at the first one it
 * cannot find. The thrown NullPointerException carries that id's resource name, so a layout that
 * drops or renames any of these views fails at binding time rather than later.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout anomaly_item. */
public final class AnomalyItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Typed as View, so the layout may use any view class under this id without a cast failing in
     * bind; the same holds for badge.
     */
    public final View colorBar;
    public final View badge;
    public final AppCompatTextView leaderName;
    public final AppCompatTextView members;
    public final AppCompatTextView duration;
    public final AppCompatTextView status;
    public final AppCompatTextView firstError;

    /**
     * Callers get instances only from bind, which has already checked each argument for null.
     */
    private AnomalyItemBinding(ConstraintLayout rootView, View colorBar, View badge, AppCompatTextView leaderName, AppCompatTextView members, AppCompatTextView duration, AppCompatTextView status, AppCompatTextView firstError) {
        this.rootView = rootView;
        this.colorBar = colorBar;
        this.badge = badge;
        this.leaderName = leaderName;
        this.members = members;
        this.duration = duration;
        this.status = status;
        this.firstError = firstError;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AnomalyItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AnomalyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returning the inflated root rather than the parent depends on attachToRoot being false
        // here.
        View root = inflater.inflate(R.layout.anomaly_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static AnomalyItemBinding bind(View rootView) {
        // The starting value is replaced before every break, so the reported id is always the last
        // one looked up.
        int id = 0;
        missingId: {
            id = R.id.anomaly_item_color_bar;
            View colorBar = ViewBindings.findChildViewById(rootView, id);
            if (colorBar == null) break missingId;
            id = R.id.anomaly_item_badge;
            View badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) break missingId;
            id = R.id.anomaly_item_leader_name;
            AppCompatTextView leaderName = ViewBindings.findChildViewById(rootView, id);
            if (leaderName == null) break missingId;
            id = R.id.anomaly_item_members;
            AppCompatTextView members = ViewBindings.findChildViewById(rootView, id);
            if (members == null) break missingId;
            id = R.id.anomaly_item_duration;
            AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) break missingId;
            id = R.id.anomaly_item_status;
            AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) break missingId;
            id = R.id.anomaly_item_first_error;
            AppCompatTextView firstError = ViewBindings.findChildViewById(rootView, id);
            if (firstError == null) break missingId;
            // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
            return new AnomalyItemBinding((ConstraintLayout) rootView, colorBar, badge, leaderName, members, duration, status, firstError);
        }
        // If both badge and status are missing, only badge is reported, because the lookups stop
        // at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
