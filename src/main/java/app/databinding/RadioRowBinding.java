/*
 * Binds the radio_row layout. inflate() creates it and may attach it. bind() needs a button and a
 * RadioGroup below the ConstraintLayout root and throws a NullPointerException naming the first
 * one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RadioRowBinding {
    @NonNull
    private final ConstraintLayout rootView;

  public final AppCompatButton button;
  public final RadioGroup group;

  public RadioRowBinding(ConstraintLayout root, AppCompatButton button, RadioGroup group) {
        this.rootView = root;
    this.button = button;
    this.group = group;
  }

    @NonNull
    public static RadioRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the row is inflated detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.radio_row, parent, false);
        // A true attachToParent requires a non-null parent; the view is added before bind() runs
        // its checks.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadioRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // Example: button found, group missing, so id is R.id.group at the break and the
            // message names group.
            id = R.id.group;
            RadioGroup group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            // The cast requires radio_row's top view to be a ConstraintLayout.
            return new RadioRowBinding((ConstraintLayout) rootView, button, group);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
