/*
 * Binds an inflated item_information layout: a ConstraintLayout root holding a thumbnail, two
 * texts and a container view. inflate builds the layout and passes its root to bind. bind also
 * accepts a view inflated elsewhere. bind finds the four children in order and either builds the
 * binding or throws a NullPointerException naming the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout item_information. */
public final class ItemInformationBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView thumbnail;
    public final TextView nameText;
    public final TextView dateText;
    public final View container;

    private ItemInformationBinding(ConstraintLayout rootView, ImageView thumbnail, TextView nameText, TextView dateText, View container) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.nameText = nameText;
        this.dateText = dateText;
        this.container = container;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned View is the layout root bind needs; attaching to parent
        // is a separate addView.
        View root = inflater.inflate(R.layout.item_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemInformationBinding bind(View rootView) {
        // The 0 is overwritten before any break can happen, so the message always names a real
        // lookup ID.
        int id = 0;
        // Lookups run in field order. If item_information_date_text is absent, id keeps that ID at
        // the break, and the container is never searched.
        missingId: {
            id = R.id.item_information_thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) break missingId;
            id = R.id.item_information_name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) break missingId;
            id = R.id.item_information_date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) break missingId;
            id = R.id.item_information_container;
            // container is typed as a plain View, so any widget with this ID passes.
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;
            // Reached only when all four lookups succeed; the cast needs a ConstraintLayout root.
            return new ItemInformationBinding((ConstraintLayout) rootView, thumbnail, nameText, dateText, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
