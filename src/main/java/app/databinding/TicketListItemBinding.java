/*
 * Wraps the ticket list item layout: a LinearLayout root with name, course and status texts and an
 * indicator image. inflate builds the layout, adds it to a parent when asked and passes it to
 * bind. bind checks the four views one by one in that order and throws NullPointerException naming
 * the first missing ID. Otherwise it returns a holder whose public fields give direct access to
 * the views.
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

/** View binding of ticket_list_item.xml. */
public final class TicketListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView courseText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView indicator;

    /**
     * Only bind calls this, so all five arguments have already been checked as non-null.
     */
    private TicketListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText, @NonNull TextView courseText, @NonNull TextView statusText, @NonNull ImageView indicator) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.courseText = courseText;
        this.statusText = statusText;
        this.indicator = indicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; the root is added below instead, so
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.ticket_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketListItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, so if both the name and course texts are missing, only the
        // name text's ID is reported.
        id = R.id.ticket_list_item_name_text;
        TextView nameText = ViewBindings.findChildViewById(rootView, id);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ticket_list_item_course_text;
        TextView courseText = ViewBindings.findChildViewById(rootView, id);
        if (courseText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ticket_list_item_status_text;
        TextView statusText = ViewBindings.findChildViewById(rootView, id);
        if (statusText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ticket_list_item_indicator;
        ImageView indicator = ViewBindings.findChildViewById(rootView, id);
        if (indicator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Throws ClassCastException when the root view is not a LinearLayout.
        return new TicketListItemBinding((LinearLayout) rootView, nameText, courseText, statusText, indicator);
    }
}
