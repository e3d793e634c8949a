/*
 * Binds a program type card: a CardView with an inner LinearLayout and name, description and
 * status text. bind finds each of these once below a ConstraintLayout root. The three inflate
 * overloads differ only in how much of the parent and attaching they take, and all of them end in
 * bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class ProgramTypeItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView description;

    @NonNull
    public final AppCompatTextView status;

    private ProgramTypeItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card, @NonNull LinearLayout layout, @NonNull AppCompatTextView name, @NonNull AppCompatTextView description, @NonNull AppCompatTextView status) {
        this.rootView = rootView;
        this.card = card;
        this.layout = layout;
        this.name = name;
        this.description = description;
        this.status = status;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgramTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Gives the parent for layout params but never attaches. The caller, or a container that adds
     * item views itself such as a RecyclerView, must add the view.
     */
    @NonNull
    public static ProgramTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ProgramTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching happens after inflation and only on request; with attachToParent true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.program_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgramTypeItemBinding bind(@NonNull View rootView) {
        int id;
        // card, layout and the text views are each looked up from rootView, so a view nested
        // inside card is still found. The chain stops at the first absent id, checked in the order
        // card, layout, name, description, status.
        missingId: {
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.description;
            AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.status;
            AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; another type fails with
            // ClassCastException.
            return new ProgramTypeItemBinding((ConstraintLayout) rootView, card, layout, name, description, status);
        }
        // Converts the int id to its resource name so the thrown message identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
