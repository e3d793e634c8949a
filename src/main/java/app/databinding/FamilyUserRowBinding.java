/*
 * Holds the avatar image and the name and email texts of one family_user_row, under a LinearLayout
 * root, so each inflated row keeps its own references. inflate creates the row and bind looks up
 * the three children in order, throwing with the id of the first one that is absent.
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

public final class FamilyUserRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView email;

    private FamilyUserRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull TextView name, @NonNull TextView email) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.name = name;
        this.email = email;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilyUserRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root without a parent for its layout params; rows placed in a list need the
        // three-argument form with the list as parent, so their width and height attributes take
        // effect.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamilyUserRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the row's own root as the value bind receives; with true, inflate would
        // return the parent.
        View root = inflater.inflate(R.layout.family_user_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FamilyUserRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order sets the error: a row missing both avatar and email reports avatar.
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.email;
            TextView email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, or ClassCastException is thrown.
            return new FamilyUserRowBinding((LinearLayout) rootView, avatar, name, email);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
