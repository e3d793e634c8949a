/*
 * Holds typed references to the four required views of the ticket confirmation layout, which sit
 * under a LinearLayout root: the title and description texts, the ticket RecyclerView and the
 * confirm button. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or call bind on a view that is already inflated. bind resolves every view once
 * and fails at the first one that is absent, so a built instance never holds a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of ticket_confirmation.xml. */
public final class TicketConfirmationBinding implements ViewBinding {
    /**
     * Root of the inflated layout; it is kept private and handed out only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final RecyclerView ticketList;
    @NonNull
    public final Button confirmButton;

    /**
     * Private so that instances come only from bind, after each view has been checked for null.
     */
    private TicketConfirmationBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull RecyclerView ticketList, @NonNull Button confirmButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.ticketList = ticketList;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ticket_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketConfirmationBinding bind(@NonNull View rootView) {
        // id is reused for each lookup so that the exception message names the resource that was
        // not found; a missing confirm button, for instance, reports the name of
        // ticket_confirmation_confirm_button.
        int id;
        id = R.id.ticket_confirmation_title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ticket_confirmation_description_text;
        TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
        if (descriptionText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ticket_confirmation_ticket_list;
        RecyclerView ticketList = ViewBindings.findChildViewById(rootView, id);
        if (ticketList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ticket_confirmation_confirm_button;
        Button confirmButton = ViewBindings.findChildViewById(rootView, id);
        if (confirmButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast throws ClassCastException if rootView is not a LinearLayout.
        return new TicketConfirmationBinding((LinearLayout) rootView, titleText, descriptionText, ticketList, confirmButton);
    }
}
