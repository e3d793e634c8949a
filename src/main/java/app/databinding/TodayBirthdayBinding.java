/*
 * Binds the today_birthday layout. inflate builds the view tree from the layout resource and hands
 * its root to bind, which finds five required child views by id and keeps them, with the root, in
 * final fields. The root must be a ConstraintLayout, and a binding only exists once every child
 * was found, so callers can use the public fields without null checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout today_birthday. */
public final class TodayBirthdayBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; every child field sits somewhere beneath it.
     */
    private final ConstraintLayout rootView;
    public final AppCompatImageView userPhoto;
    public final AppCompatTextView containerName;
    public final AppCompatTextView containerText;
    public final AppCompatImageView containerButton;
    public final AppCompatImageView containerAction;

    private TodayBirthdayBinding(ConstraintLayout rootView, AppCompatImageView userPhoto, AppCompatTextView containerName, AppCompatTextView containerText, AppCompatImageView containerButton, AppCompatImageView containerAction) {
        this.rootView = rootView;
        this.userPhoto = userPhoto;
        this.containerName = containerName;
        this.containerText = containerText;
        this.containerButton = containerButton;
        this.containerAction = containerAction;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TodayBirthdayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always given false for attaching, so parent only supplies layout parameters,
     * and the root is then added by hand. Passing true with a null parent makes parent.addView
     * throw a NullPointerException.
     */
    public static TodayBirthdayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.today_birthday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TodayBirthdayBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so after any break it names the first
        // view not found; e.g. a missing container text leaves today_birthday_container_text in
        // id.
        int id = 0;
        missingId: {
            id = R.id.today_birthday_user_photo;
            AppCompatImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
            if (userPhoto == null) break missingId;
            id = R.id.today_birthday_container_name;
            AppCompatTextView containerName = ViewBindings.findChildViewById(rootView, id);
            if (containerName == null) break missingId;
            id = R.id.today_birthday_container_text;
            AppCompatTextView containerText = ViewBindings.findChildViewById(rootView, id);
            if (containerText == null) break missingId;
            id = R.id.today_birthday_container_button;
            AppCompatImageView containerButton = ViewBindings.findChildViewById(rootView, id);
            if (containerButton == null) break missingId;
            id = R.id.today_birthday_container_action;
            AppCompatImageView containerAction = ViewBindings.findChildViewById(rootView, id);
            if (containerAction == null) break missingId;
            // Casting throws ClassCastException if the root is not a ConstraintLayout.
            return new TodayBirthdayBinding((ConstraintLayout) rootView, userPhoto, containerName, containerText, containerButton, containerAction);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
