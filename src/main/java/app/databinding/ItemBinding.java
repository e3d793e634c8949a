/*
 * Binds an inflated item layout: a LinearLayout root holding a details layout, its text, a
 * ConstraintLayout section and a plain view. All three inflate overloads end in the three-argument
 * form, which inflates the layout and calls bind. bind looks up the four children in a fixed order
 * and either builds the binding or throws a NullPointerException naming the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class ItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final AppCompatTextView detailsText;

    @NonNull
    public final ConstraintLayout clTicketInfoDetail;

    @NonNull
    public final View dismissibleView;

    private ItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout detailsLayout, @NonNull AppCompatTextView detailsText, @NonNull ConstraintLayout clTicketInfoDetail, @NonNull View dismissibleView) {
        this.rootView = rootView;
        this.detailsLayout = detailsLayout;
        this.detailsText = detailsText;
        this.clTicketInfoDetail = clTicketInfoDetail;
        this.dismissibleView = dismissibleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Same as the three-argument form with attachToParent false: parent supplies layout
        // parameters, and the caller must add the view itself.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, so the returned View is the layout root and not parent;
        // attaching is left to the explicit addView.
        View root = inflater.inflate(R.layout.item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each search, so after a break it still names the lookup that
        // failed. For example, if details_text is found but cl_ticket_info_detail is not, the
        // message names cl_ticket_info_detail.
        missingId: {
            id = R.id.details_layout;
            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = R.id.details_text;
            AppCompatTextView detailsText = ViewBindings.findChildViewById(rootView, id);
            if (detailsText == null) {
                break missingId;
            }

            id = R.id.cl_ticket_info_detail;
            ConstraintLayout clTicketInfoDetail = ViewBindings.findChildViewById(rootView, id);
            if (clTicketInfoDetail == null) {
                break missingId;
            }

            id = R.id.dismissible_view;
            // Bound as a plain View, so a widget of any type carrying this ID satisfies the
            // lookup.
            View dismissibleView = ViewBindings.findChildViewById(rootView, id);
            if (dismissibleView == null) {
                break missingId;
            }

            // Runs only after all four lookups succeed; the root must be a LinearLayout for the
            // cast.
            return new ItemBinding((LinearLayout) rootView, detailsLayout, detailsText, clTicketInfoDetail, dismissibleView);
        }
        // Turns the ID of the failed lookup into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
