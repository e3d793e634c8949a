/*
 * Binds the dialog_assignment layout, whose root is a ConstraintLayout holding a date text, a
 * program code text, an assignment container, and confirm and save buttons. The inflate overloads
 * lead to bind, which finds all five views by id before the private constructor runs, so no
 * instance exists with a view missing.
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

public final class DialogAssignmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView programCodeText;

    @NonNull
    public final LinearLayout assignmentContainer;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final AppCompatButton saveButton;

    private DialogAssignmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView programCodeText, @NonNull LinearLayout assignmentContainer, @NonNull AppCompatButton confirmButton, @NonNull AppCompatButton saveButton) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.programCodeText = programCodeText;
        this.assignmentContainer = assignmentContainer;
        this.confirmButton = confirmButton;
        this.saveButton = saveButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Only two inflate overloads exist; this one uses no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true needs a non-null parent; the inflater itself never attaches, so the
        // view is added exactly once.
        View root = inflater.inflate(R.layout.dialog_assignment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAssignmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is date, program code, assignment container, confirm, save; the first null
        // breaks out with id still set to that view's id, and later views are not checked.
        missingId: {
            id = R.id.date_text;
            AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.program_code_text;
            AppCompatTextView programCodeText = ViewBindings.findChildViewById(rootView, id);
            if (programCodeText == null) {
                break missingId;
            }

            id = R.id.assignment_container;
            LinearLayout assignmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (assignmentContainer == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.save_button;
            AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            // Casting to ConstraintLayout means the layout root must be one; getRoot returns that
            // type, so callers need no cast.
            return new DialogAssignmentBinding((ConstraintLayout) rootView, dateText, programCodeText, assignmentContainer, confirmButton, saveButton);
        }
        // Builds the message from the full resource name of the first missing view; for an absent
        // save button, that is the name of R.id.save_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
