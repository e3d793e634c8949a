/*
 * Gives typed access to the views of the fragment_assignment_details layout, whose root is a
 * ConstraintLayout holding a card, a button and two RecyclerViews. Both inflate overloads inflate
 * the layout unattached, add it to the parent only when asked, and hand the root to bind, the one
 * place that resolves the required views. bind looks them up in a fixed order and throws
 * NullPointerException naming the first ID it cannot find. Four more getters are not held in
 * fields; they search the root each time they are called.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class FragmentAssignmentDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final RecyclerView replacementsList;

    @NonNull
    public final RecyclerView membersList;

    /**
     * Private, so an instance exists only after bind has found every required view; all fields are
     * final and fixed from then on.
     */
    private FragmentAssignmentDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card, @NonNull AppCompatButton button, @NonNull RecyclerView replacementsList, @NonNull RecyclerView membersList) {
        this.rootView = rootView;
        this.card = card;
        this.button = button;
        this.replacementsList = replacementsList;
        this.membersList = membersList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAssignmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAssignmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false so the new root, not the parent, comes back for
        // binding; passing parent still lets the inflater build layout params from it.
        View root = inflater.inflate(R.layout.fragment_assignment_details, parent, false);
        // With attachToParent true a null parent makes addView throw NullPointerException; the
        // one-argument inflate avoids that by passing null with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAssignmentDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below, leaving id
        // set to the ID that failed; the return inside is reached only when all four views are
        // found.
        missingId: {
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.replacements_list;
            RecyclerView replacementsList = ViewBindings.findChildViewById(rootView, id);
            if (replacementsList == null) {
                break missingId;
            }

            id = R.id.members_list;
            RecyclerView membersList = ViewBindings.findChildViewById(rootView, id);
            if (membersList == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a ConstraintLayout; any other type
            // fails here with ClassCastException.
            return new FragmentAssignmentDetailsBinding((ConstraintLayout) rootView, card, button, replacementsList, membersList);
        }
        // For example, if the button is absent, id still holds R.id.button and the message carries
        // that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** replacementsBaseContainer: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.widget.FrameLayout getReplacementsBaseContainer() {
        // Searches the bound tree on every call, so it finds the view only if the inflated layout
        // contains that ID.
        return getRoot().findViewById(R.id.replacements_base_container);
    }

    /** replacementsEmpty / receivedList / receivedEmpty: the replacements card's empty notes and its received list. */
    @NonNull
    public android.widget.TextView getReplacementsEmpty() {
        return rootView.findViewById(R.id.replacements_empty);
    }

    @NonNull
    public RecyclerView getReceivedList() {
        return rootView.findViewById(R.id.received_list);
    }

    @NonNull
    public android.widget.TextView getReceivedEmpty() {
        return rootView.findViewById(R.id.received_empty);
    }
}
