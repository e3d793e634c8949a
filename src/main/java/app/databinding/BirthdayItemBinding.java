/*
 * Binds the birthday_item layout: a ConstraintLayout root with a user photo image, name and text
 * views, and a terms image. inflate creates the tree and passes the root to bind. bind confirms
 * the four children in a fixed order and either returns a holder or throws a NullPointerException
 * carrying the first missing id's resource name.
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

/** View binding of layout birthday_item. */
public final class BirthdayItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageView userPhoto;
    public final AppCompatTextView containerName;
    public final AppCompatTextView containerText;
    public final AppCompatImageView containerTerms;

    /**
     * Only bind calls this, after all four lookups have returned views.
     */
    private BirthdayItemBinding(ConstraintLayout rootView, AppCompatImageView userPhoto, AppCompatTextView containerName, AppCompatTextView containerText, AppCompatImageView containerTerms) {
        this.rootView = rootView;
        this.userPhoto = userPhoto;
        this.containerName = containerName;
        this.containerText = containerText;
        this.containerTerms = containerTerms;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BirthdayItemBinding inflate(LayoutInflater inflater) {
        // The root comes back detached, with no parent used to build its layout params.
        return inflate(inflater, null, false);
    }

    public static BirthdayItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the item's root. The manual
        // addView that follows needs a non-null parent whenever the flag is true.
        View root = inflater.inflate(R.layout.birthday_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BirthdayItemBinding bind(View rootView) {
        // The 0 is replaced before the first lookup, so it never appears in an error.
        int id = 0;
        // Checks run photo, name, text, then terms. For example, if birthday_item_container_text
        // is absent, the message names it and the terms image is never searched.
        missingId: {
            id = R.id.birthday_item_user_photo;
            AppCompatImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
            if (userPhoto == null) break missingId;
            id = R.id.birthday_item_container_name;
            AppCompatTextView containerName = ViewBindings.findChildViewById(rootView, id);
            if (containerName == null) break missingId;
            id = R.id.birthday_item_container_text;
            AppCompatTextView containerText = ViewBindings.findChildViewById(rootView, id);
            if (containerText == null) break missingId;
            id = R.id.birthday_item_container_terms;
            AppCompatImageView containerTerms = ViewBindings.findChildViewById(rootView, id);
            if (containerTerms == null) break missingId;
            // Requires the root passed to bind to be a ConstraintLayout.
            return new BirthdayItemBinding((ConstraintLayout) rootView, userPhoto, containerName, containerText, containerTerms);
        }
        // Only a break gets here. getResourceName turns the stored id into its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
