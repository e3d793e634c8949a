/*
 * Holds the views of one support-list entry from item_support: a LinearLayout root with a status
 * bar view and five text views for date, title, detail, remarks and status. The inflate overloads
 * inflate the layout and defer to bind. bind resolves all six children in a fixed order and stops
 * at the first one that is missing. The binding keeps only these view references and nothing else.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of item_support.xml. */
public final class ItemSupportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View statusBar;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView remarksText;
    @NonNull
    public final TextView statusText;

    private ItemSupportBinding(@NonNull LinearLayout rootView, @NonNull View statusBar, @NonNull TextView dateText, @NonNull TextView titleText, @NonNull TextView detailText, @NonNull TextView remarksText, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.statusBar = statusBar;
        this.dateText = dateText;
        this.titleText = titleText;
        this.detailText = detailText;
        this.remarksText = remarksText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater: the parent only shapes the root's layout
        // parameters, and addView below attaches it when attachToParent is true.
        View root = inflater.inflate(R.layout.item_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSupportBinding bind(@NonNull View rootView) {
        int id;
        // id is rewritten before each of the six lookups, so when the block is left early it holds
        // the id of the first absent view. The throw after the block uses it to build the error
        // message.
        missingId:
        {
            id = R.id.item_support_status_bar;
            // The status bar is found as a plain View, so any widget type under
            // item_support_status_bar satisfies this lookup. Only a missing id fails it.
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }
            id = R.id.item_support_date;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.item_support_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.item_support_detail;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }
            id = R.id.item_support_remarks;
            TextView remarksText = ViewBindings.findChildViewById(rootView, id);
            if (remarksText == null) {
                break missingId;
            }
            id = R.id.item_support_status;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            // All six views were found. The root is cast to LinearLayout, which throws
            // ClassCastException if the layout's root is of another type.
            return new ItemSupportBinding((LinearLayout) rootView, statusBar, dateText, titleText, detailText, remarksText, statusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
