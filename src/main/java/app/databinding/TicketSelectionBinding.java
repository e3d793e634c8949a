/*
 * Gives typed access to the ticket selection layout: a label text, a RadioGroup of options and a
 * confirm button under a LinearLayout root. inflate builds the view tree and passes its root to
 * bind. bind finds each child by ID and throws NullPointerException naming the first ID it cannot
 * find. getGroup exposes the same RadioGroup as the optionsGroup field under a second name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of ticket_selection.xml. */
public final class TicketSelectionBinding implements ViewBinding {
    /**
     * Returned by getRoot; the cast in bind means it must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final RadioGroup optionsGroup;
    @NonNull
    public final Button confirmButton;

    private TicketSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView labelText, @NonNull RadioGroup optionsGroup, @NonNull Button confirmButton) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.optionsGroup = optionsGroup;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root itself when asked, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.ticket_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketSelectionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first missing view, and reusing id lets the message report exactly
        // that one.
        id = R.id.ticket_selection_label_text;
        TextView labelText = ViewBindings.findChildViewById(rootView, id);
        if (labelText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ticket_selection_options_group;
        RadioGroup optionsGroup = ViewBindings.findChildViewById(rootView, id);
        if (optionsGroup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ticket_selection_confirm_button;
        Button confirmButton = ViewBindings.findChildViewById(rootView, id);
        if (confirmButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new TicketSelectionBinding((LinearLayout) rootView, labelText, optionsGroup, confirmButton);
    }

    /** The options' radio group under the name the ticket choice's confirm reads. */
    public RadioGroup getGroup() {
        // Same instance as optionsGroup, so reading or changing the checked option through either
        // reference acts on one view.
        return optionsGroup;
    }
}
