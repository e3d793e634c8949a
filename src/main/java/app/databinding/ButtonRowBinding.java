/*
 * Binds the button_row layout. inflate() creates the tree and may attach it. bind() requires a
 * button and left and right text views below the LinearLayout root, searched in that order. The
 * first one it misses is named in a NullPointerException, so a half-built binding is never
 * returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

public final class ButtonRowBinding {
    @NonNull
    private final LinearLayout rootView;

  public final AppCompatButton button;
  public final AppCompatTextView leftText;
  public final AppCompatTextView rightText;

  public ButtonRowBinding(LinearLayout container, AppCompatButton button, AppCompatTextView leftText, AppCompatTextView rightText) {
        this.rootView = container;
    this.button = button;
    this.leftText = leftText;
    this.rightText = rightText;
  }

    @NonNull
    public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is inflated detached and its layout parameters are not generated
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.button_row, parent, false);
        // parent must be non-null whenever attachToParent is true; the view is added before bind()
        // checks its children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // Example: the button found but left_text missing, so the break leaves id at
            // R.id.left_text and right_text is never searched.
            id = R.id.left_text;
            AppCompatTextView leftText = ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.right_text;
            AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            // The cast requires button_row's top view to be a LinearLayout.
            return new ButtonRowBinding((LinearLayout) rootView, button, leftText, rightText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
