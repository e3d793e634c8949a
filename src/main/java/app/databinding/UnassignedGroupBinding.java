/*
 * Binds the unassigned_group layout: a ConstraintLayout root holding four AppCompatTextViews, a
 * LinearLayout and an AppCompatButton. inflate builds the tree from the layout and passes its root
 * to bind, which looks up the six children one by one. A missing child ends the lookups at once
 * with a NullPointerException naming it, so a returned binding never has a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class UnassignedGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView programCodeText;

    /**
     * Found under the id container by searching the root's children and their descendants, so an
     * id carried by the root itself would not match.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView moreText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatButton button;

    private UnassignedGroupBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView programCodeText, @NonNull LinearLayout container, @NonNull AppCompatTextView moreText, @NonNull AppCompatTextView dateText, @NonNull AppCompatButton button) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.programCodeText = programCodeText;
        this.container = container;
        this.moreText = moreText;
        this.dateText = dateText;
        this.button = button;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnassignedGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnassignedGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; attaching is a separate addView on parent, which needs parent
        // to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.unassigned_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnassignedGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id tracks the lookup in progress; e.g. if date_text is missing, the four earlier
            // views were found and the exception names date_text.
            id = R.id.label_text;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.program_code_text;
            AppCompatTextView programCodeText = ViewBindings.findChildViewById(rootView, id);
            if (programCodeText == null) {
                break missingId;
            }

            id = R.id.container;
            // A view with this id that is not a LinearLayout fails here with ClassCastException,
            // since the generic result is cast on assignment.
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.more_text;
            AppCompatTextView moreText = ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) {
                break missingId;
            }

            id = R.id.date_text;
            AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // The root cast throws ClassCastException for any root other than a ConstraintLayout.
            return new UnassignedGroupBinding((ConstraintLayout) rootView, labelText, programCodeText, container, moreText, dateText, button);
        }
        // getResourceName formats the id as package:type/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
