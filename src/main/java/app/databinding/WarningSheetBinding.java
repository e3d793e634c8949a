/*
 * Inflates or wraps the warning_sheet layout and exposes its two side texts, warning container and
 * text, and negative and positive buttons next to the LinearLayout root. Every inflate overload
 * ends in bind, which looks up the six views in a fixed order. The first one not found ends the
 * lookups and is named in the NullPointerException thrown, so a returned binding holds all six
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class WarningSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView rightText;

    @NonNull
    public final AppCompatTextView leftText;

    @NonNull
    public final LinearLayout warningContainer;

    @NonNull
    public final AppCompatTextView warningText;

    @NonNull
    public final AppCompatButton negativeButton;

    @NonNull
    public final AppCompatButton positiveButton;

    /**
     * Private, so the only way in is through bind, which calls it once every required view has
     * been found.
     */
    private WarningSheetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView rightText, @NonNull AppCompatTextView leftText, @NonNull LinearLayout warningContainer, @NonNull AppCompatTextView warningText, @NonNull AppCompatButton negativeButton, @NonNull AppCompatButton positiveButton) {
        this.rootView = rootView;
        this.rightText = rightText;
        this.leftText = leftText;
        this.warningContainer = warningContainer;
        this.warningText = warningText;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WarningSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WarningSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static WarningSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attach false, a non-null parent only supplies layout parameters; the explicit add
        // attaches, and attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.warning_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WarningSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups go right_text, left_text, warning_container, warning_text, negative_button,
            // positive_button. If warning_text and positive_button are both missing, the break
            // after warning_text leaves the block with id set to it, so the message names
            // warning_text and the later views are never searched.
            id = R.id.right_text;
            AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            id = R.id.left_text;
            AppCompatTextView leftText = ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }

            // The container is itself a LinearLayout nested under the root, separate from the root
            // LinearLayout that getRoot returns.
            id = R.id.warning_container;
            LinearLayout warningContainer = ViewBindings.findChildViewById(rootView, id);
            if (warningContainer == null) {
                break missingId;
            }

            id = R.id.warning_text;
            AppCompatTextView warningText = ViewBindings.findChildViewById(rootView, id);
            if (warningText == null) {
                break missingId;
            }

            id = R.id.negative_button;
            AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.positive_button;
            AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            // Reached only when all six views were found; the unchecked cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new WarningSheetBinding((LinearLayout) rootView, rightText, leftText, warningContainer, warningText, negativeButton, positiveButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
