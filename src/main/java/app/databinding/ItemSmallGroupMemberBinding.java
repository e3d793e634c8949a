/*
 * Gives typed access to the two children of the item_small_group_member layout, a thumbnail
 * component and a name text, under a ConstraintLayout root. Both inflate overloads end in bind.
 * bind searches the inflated tree by id once, and either returns a filled holder or throws a
 * NullPointerException naming the missing id.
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
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;

/** View binding of layout item_small_group_member. */
public final class ItemSmallGroupMemberBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ThumbnailComponent ivThumbnail;
    public final AppCompatTextView tvName;

    private ItemSmallGroupMemberBinding(ConstraintLayout rootView, ThumbnailComponent ivThumbnail, AppCompatTextView tvName) {
        this.rootView = rootView;
        this.ivThumbnail = ivThumbnail;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSmallGroupMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSmallGroupMemberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent but never attaches to it. Adding happens below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_small_group_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSmallGroupMemberBinding bind(View rootView) {
        int id = 0;
        // The thumbnail is looked up first, then the name. id keeps whichever lookup failed so the
        // exception can name it.
        missingId: {
            id = R.id.item_small_group_member_iv_thumbnail;
            ThumbnailComponent ivThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnail == null) break missingId;
            id = R.id.item_small_group_member_tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) break missingId;
            // This line is reached only with both views present; the root is cast to
            // ConstraintLayout, the type the layout is expected to have.
            return new ItemSmallGroupMemberBinding((ConstraintLayout) rootView, ivThumbnail, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
