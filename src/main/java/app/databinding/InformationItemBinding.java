/*
 * Wraps one information_item view tree and exposes a thumbnail image, a second image named
 * placeholder, and the title and meta text views. inflate creates the tree and passes it to bind.
 * bind finds the four views by ID in that order and throws a NullPointerException naming the first
 * ID that has no view.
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

/** View binding of information_item.xml. */
public final class InformationItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView thumbnail;
    /**
     * Filled from R.id.information_play_icon; the field name and the ID differ, so search for the
     * ID when editing the layout.
     */
    @NonNull
    public final ImageView placeholder;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView meta;

    /**
     * Only bind builds one, after all four lookups have returned non-null.
     */
    private InformationItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView thumbnail, @NonNull ImageView placeholder, @NonNull TextView title, @NonNull TextView meta) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.placeholder = placeholder;
        this.title = title;
        this.meta = meta;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InformationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens through addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.information_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InformationItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so a break leaves it naming the missing view; a
        // missing information_title, for example, means the thumbnail and the play icon were
        // found.
        int id;
        missingId:
        {
            id = R.id.information_thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.information_play_icon;
            ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }
            id = R.id.information_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.information_meta;
            TextView meta = ViewBindings.findChildViewById(rootView, id);
            if (meta == null) {
                break missingId;
            }
            return new InformationItemBinding((LinearLayout) rootView, thumbnail, placeholder, title, meta);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
