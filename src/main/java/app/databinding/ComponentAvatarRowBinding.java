/*
 * Binds the component_avatar_row layout: a title text and a check image under a LinearLayout root.
 * inflate builds the tree and bind checks the title, then the check, throwing with the first id it
 * cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of component_avatar_row.xml. */
public final class ComponentAvatarRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView titleText;
    /**
     * Filled from the avatar_row_check id; the field name does not follow the id, so both must be
     * kept in mind when changing either.
     */
    @NonNull
    public final ImageView imageView;

    private ComponentAvatarRowBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentAvatarRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent gives layout params only; the row is added to parent below when attachToParent is
     * true, which requires a non-null parent.
     */
    @NonNull
    public static ComponentAvatarRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_avatar_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentAvatarRowBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.avatar_row_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.avatar_row_check;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            // Reached only when both lookups returned views; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new ComponentAvatarRowBinding((LinearLayout) rootView, titleText, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
