/*
 * Binds the empty_state_prayer layout to six fields: a LinearLayout root holding a nested
 * LinearLayout, an icon, three text views and a button. bind checks each child by ID in turn and
 * throws on the first one not found. The inflate overloads inflate the layout detached and pass
 * its root to bind. No member carries nullness annotations, but bind never hands a null view to
 * the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout empty_state_prayer. */
public final class EmptyStatePrayerBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * This is a nested LinearLayout resolved by its own ID. It is separate from rootView, which is
     * the layout's top-level view.
     */
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView message;
    public final Button action;

    /**
     * Private, so bind is the only way to build an instance, and every view it receives has passed
     * a null check.
     */
    private EmptyStatePrayerBinding(LinearLayout rootView, LinearLayout container, ImageView icon, TextView title, TextView subtitle, TextView message, Button action) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.action = action;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static EmptyStatePrayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmptyStatePrayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so bind receives its root rather than parent. It is
        // added by hand only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.empty_state_prayer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmptyStatePrayerBinding bind(View rootView) {
        // The initial 0 is never reported, because every path to the exception first assigns a
        // real resource ID to id.
        int id = 0;
        // There are six lookups, each with a one-line null check, in the order container, icon,
        // title, subtitle, message, action. A break skips the constructor and leaves id on the
        // failed view.
        missingId: {
            id = R.id.empty_state_prayer_container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;
            id = R.id.empty_state_prayer_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) break missingId;
            id = R.id.empty_state_prayer_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.empty_state_prayer_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) break missingId;
            id = R.id.empty_state_prayer_message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) break missingId;
            id = R.id.empty_state_prayer_action;
            Button action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) break missingId;
            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new EmptyStatePrayerBinding((LinearLayout) rootView, container, icon, title, subtitle, message, action);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
