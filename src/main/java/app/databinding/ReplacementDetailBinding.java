/*
 * Gives typed access to the replacement detail screen: five text views for type, status,
 * requester, position and reason, plus accept, decline and cancel buttons, under a
 * ConstraintLayout root. inflate inflates R.layout.replacement_detail and delegates to bind, which
 * resolves the eight children in a fixed order and throws if any is absent. getContainer and
 * getRoot return the same root, so code using either name works on one view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class ReplacementDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView typeText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView requesterText;

    @NonNull
    public final AppCompatTextView positionText;

    @NonNull
    public final AppCompatTextView reasonText;

    @NonNull
    public final AppCompatButton acceptButton;

    @NonNull
    public final AppCompatButton declineButton;

    @NonNull
    public final AppCompatButton cancelButton;

    /**
     * The constructor is private, so instances come only from bind, which passes it only non-null
     * views.
     */
    private ReplacementDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView typeText, @NonNull AppCompatTextView statusText, @NonNull AppCompatTextView requesterText, @NonNull AppCompatTextView positionText, @NonNull AppCompatTextView reasonText, @NonNull AppCompatButton acceptButton, @NonNull AppCompatButton declineButton, @NonNull AppCompatButton cancelButton) {
        this.rootView = rootView;
        this.typeText = typeText;
        this.statusText = statusText;
        this.requesterText = requesterText;
        this.positionText = positionText;
        this.reasonText = reasonText;
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The root layout, under the name the replacement observers give the loading container. */
    @NonNull
    public ConstraintLayout getContainer() {
        return rootView;
    }

    @NonNull
    public static ReplacementDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReplacementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument stays false so the inflater does not attach, and parent, when given,
        // only supplies layout parameters; the explicit addView below attaches. Passing true for
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.replacement_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReplacementDetailBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block replaces per-view error handling: each failed lookup breaks out with
        // id still set to the view being searched. The exception then names the first missing view
        // in the order type, status, requester, position, reason, accept, decline, cancel.
        missingId: {
            id = R.id.type_text;
            // findChildViewById searches the root's descendants, not the root itself. A view of
            // the wrong type under this id fails with ClassCastException at the assignment rather
            // than reaching the null check.
            AppCompatTextView typeText = ViewBindings.findChildViewById(rootView, id);
            if (typeText == null) {
                break missingId;
            }

            id = R.id.status_text;
            AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.requester_text;
            AppCompatTextView requesterText = ViewBindings.findChildViewById(rootView, id);
            if (requesterText == null) {
                break missingId;
            }

            id = R.id.position_text;
            AppCompatTextView positionText = ViewBindings.findChildViewById(rootView, id);
            if (positionText == null) {
                break missingId;
            }

            id = R.id.reason_text;
            AppCompatTextView reasonText = ViewBindings.findChildViewById(rootView, id);
            if (reasonText == null) {
                break missingId;
            }

            id = R.id.accept_button;
            AppCompatButton acceptButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }

            id = R.id.decline_button;
            AppCompatButton declineButton = ViewBindings.findChildViewById(rootView, id);
            if (declineButton == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // This line is reached only when all eight lookups succeeded; the root cast throws if
            // the layout's root is not a ConstraintLayout.
            return new ReplacementDetailBinding((ConstraintLayout) rootView, typeText, statusText, requesterText, positionText, reasonText, acceptButton, declineButton, cancelButton);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
