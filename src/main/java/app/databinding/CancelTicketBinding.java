/*
 * Binds the cancel_ticket layout to five typed child views under a LinearLayout root. inflate
 * creates the tree and passes its root to bind, which looks up the title, time, seat, message and
 * confirm-button views in that order and throws on the first one absent. Only bind calls the
 * private constructor, so every instance holds all five views, each set once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of cancel_ticket.xml. */
public final class CancelTicketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView seatView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final Button confirmButton;

    /**
     * Private, so bind is the only way to get an instance and every field is guaranteed to come
     * from a successful lookup.
     */
    private CancelTicketBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull TextView timeView, @NonNull TextView seatView, @NonNull TextView messageView, @NonNull Button confirmButton) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.timeView = timeView;
        this.seatView = seatView;
        this.messageView = messageView;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CancelTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CancelTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to inflate, so the returned View is the layout's own
        // root rather than the parent; a non-null parent still supplies layout params, and parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.cancel_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CancelTicketBinding bind(@NonNull View rootView) {
        // Each lookup here throws as soon as it fails instead of breaking out of a labeled block;
        // the outcome is the same, a NullPointerException whose message is "Missing required view
        // with ID: " followed by the full resource name of the ID that failed.
        int id;
        id = R.id.cancel_ticket_title_view;
        // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
        // itself, and returns null when nothing matches.
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.cancel_ticket_time_view;
        TextView timeView = ViewBindings.findChildViewById(rootView, id);
        if (timeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.cancel_ticket_seat_view;
        TextView seatView = ViewBindings.findChildViewById(rootView, id);
        if (seatView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.cancel_ticket_message_view;
        TextView messageView = ViewBindings.findChildViewById(rootView, id);
        if (messageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.cancel_ticket_confirm_button;
        // The confirm button is looked up last, so if several views are missing the message names
        // the earliest of the five in this order.
        Button confirmButton = ViewBindings.findChildViewById(rootView, id);
        if (confirmButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast throws ClassCastException if the inflated root is not a LinearLayout.
        return new CancelTicketBinding((LinearLayout) rootView, titleView, timeView, seatView, messageView, confirmButton);
    }
}
