/*
 * Binds the check_out_dialog layout, whose root is a CardView, to five required views: profile and
 * close text views, a requirements LinearLayout, a status text and a divider. Unlike the other
 * bindings here, the constructor is public, and a two-argument inflate exists that never attaches.
 * Every inflate overload funnels into the three-argument one. That overload inflates detached and
 * then calls bind to resolve the ids in declared order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class CheckOutDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView profileButton;

    @NonNull
    public final AppCompatTextView closeButton;

    @NonNull
    public final LinearLayout requirementsLayout;

    @NonNull
    public final AppCompatTextView statusText;

    /**
     * Typed as a plain View, so any widget under check_out_dialog_divider satisfies bind.
     */
    @NonNull
    public final View divider;

    /**
     * Public, so callers can build a binding from views they supply; such an instance skips bind's
     * presence checks.
     */
    public CheckOutDialogBinding(@NonNull CardView rootView, @NonNull AppCompatTextView profileButton, @NonNull AppCompatTextView closeButton, @NonNull LinearLayout requirementsLayout, @NonNull AppCompatTextView statusText, @NonNull View divider) {
        this.rootView = rootView;
        this.profileButton = profileButton;
        this.closeButton = closeButton;
        this.requirementsLayout = requirementsLayout;
        this.statusText = statusText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckOutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckOutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Always passes false, so the parent only supplies layout parameters and the caller
        // decides when to add the root.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static CheckOutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.check_out_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckOutDialogBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves id at the missing view's resource id and jumps past the return to
        // the exception below.
        missingId: {
            id = R.id.check_out_dialog_profile_button;
            AppCompatTextView profileButton = ViewBindings.findChildViewById(rootView, id);
            if (profileButton == null) {
                break missingId;
            }

            id = R.id.check_out_dialog_close_button;
            AppCompatTextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.check_out_dialog_requirements_layout;
            LinearLayout requirementsLayout = ViewBindings.findChildViewById(rootView, id);
            if (requirementsLayout == null) {
                break missingId;
            }

            id = R.id.check_out_dialog_status_text;
            AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.check_out_dialog_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root must be a CardView; any other root type throws ClassCastException here,
            // after all five children were found.
            return new CheckOutDialogBinding((CardView) rootView, profileButton, closeButton, requirementsLayout, statusText, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
