/*
 * Inflates or wraps the support_item layout, whose root is a LinearLayout, and keeps references to
 * its status-bar view, thumbnail and five text views. bind searches the seven IDs in order and
 * constructs the binding only if each one is present. The first absent ID is reported in a
 * NullPointerException.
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

/** View binding of support_item.xml. */
public final class SupportItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Despite its name, this is not the layout root. It holds the view found under
     * R.id.support_item_status_bar, typed as plain View; the root is rootView, which getRoot
     * returns.
     */
    @NonNull
    public final View viewRoot;
    @NonNull
    public final ImageView ivThumbnail;
    @NonNull
    public final TextView tvTimestamp;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvRemarks;
    @NonNull
    public final TextView tvStatus;

    private SupportItemBinding(@NonNull LinearLayout rootView, @NonNull View viewRoot, @NonNull ImageView ivThumbnail, @NonNull TextView tvTimestamp, @NonNull TextView tvTitle, @NonNull TextView tvCategory, @NonNull TextView tvRemarks, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.viewRoot = viewRoot;
        this.ivThumbnail = ivThumbnail;
        this.tvTimestamp = tvTimestamp;
        this.tvTitle = tvTitle;
        this.tvCategory = tvCategory;
        this.tvRemarks = tvRemarks;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are ignored until the caller adds the row to a
     * parent.
     */
    @NonNull
    public static SupportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root parent-derived layout params without attaching
        // it. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.support_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportItemBinding bind(@NonNull View rootView) {
        // id tracks the ID of the current lookup, so the code after the block can name the one
        // that failed.
        int id;
        missingId:
        {
            // viewRoot is declared as View, so any widget class under this ID passes; only its
            // absence stops the binding here.
            id = R.id.support_item_status_bar;
            View viewRoot = ViewBindings.findChildViewById(rootView, id);
            if (viewRoot == null) {
                break missingId;
            }
            id = R.id.support_item_thumbnail;
            ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnail == null) {
                break missingId;
            }
            id = R.id.support_item_timestamp;
            // The five TextView lookups that follow fail on absence, or throw ClassCastException
            // if the layout uses a non-TextView class for an ID.
            TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
            if (tvTimestamp == null) {
                break missingId;
            }
            id = R.id.support_item_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.support_item_category;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }
            id = R.id.support_item_remarks;
            TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarks == null) {
                break missingId;
            }
            id = R.id.support_item_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            // tvTimestamp, tvTitle, tvCategory, tvRemarks and tvStatus share one type, so swapping
            // two of these arguments still compiles but binds the wrong views. The root cast to
            // LinearLayout throws if the row root is of another class.
            return new SupportItemBinding((LinearLayout) rootView, viewRoot, ivThumbnail, tvTimestamp, tvTitle, tvCategory, tvRemarks, tvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
