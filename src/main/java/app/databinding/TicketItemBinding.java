/*
 * Binds the ticket item layout, a ConstraintLayout holding attendee, course and status texts and a
 * check box, to typed fields. Both inflate methods inflate the layout and hand the root to bind.
 * bind looks the four views up in order and either builds the holder or throws on the first
 * missing ID. The fields are final and set once, so a holder points at the same views for its
 * whole life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** Generated view-binding style holder for layout/ticket_item.xml (only the views the code binds). */
public final class TicketItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView attendeeText;

    @NonNull
    public final AppCompatTextView courseText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatCheckBox checkBox;

    private TicketItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView attendeeText, @NonNull AppCompatTextView courseText, @NonNull AppCompatTextView statusText, @NonNull AppCompatCheckBox checkBox) {
        this.rootView = rootView;
        this.attendeeText = attendeeText;
        this.courseText = courseText;
        this.statusText = statusText;
        this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, so the parent only supplies layout params. With attachToParent true,
        // the parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.ticket_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return. id still holds
        // the ID that failed, and the code after the block turns it into the error message.
        missingId: {
            id = R.id.attendee_text;
            AppCompatTextView attendeeText = ViewBindings.findChildViewById(rootView, id);
            if (attendeeText == null) {
                break missingId;
            }

            id = R.id.course_text;
            AppCompatTextView courseText = ViewBindings.findChildViewById(rootView, id);
            if (courseText == null) {
                break missingId;
            }

            id = R.id.status_text;
            AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.check_box;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            // Reached only when all four lookups found a view; the cast requires the root to be a
            // ConstraintLayout.
            return new TicketItemBinding((ConstraintLayout) rootView, attendeeText, courseText, statusText, checkBox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
