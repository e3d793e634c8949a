/*
 * Holds the number picker and button of an inflated picker layout. An instance comes from one of
 * three inflate overloads, which all end in the three-argument form and then bind, or from bind on
 * an existing tree. getNumberPicker returns the same object as the public picker field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class PickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NumberPicker picker;

    @NonNull
    public final AppCompatButton button;

    private PickerBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker picker, @NonNull AppCompatButton button) {
        this.rootView = rootView;
        this.picker = picker;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * This overload never attaches: parent only supplies layout params, and the caller must add
     * getRoot() to a container itself.
     */
    @NonNull
    public static PickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static PickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerBinding bind(@NonNull View rootView) {
        int id;
        // The picker is looked up before the button, so when both are absent the exception names
        // the picker id. The message carries the full resource name returned by getResourceName.
        missingId: {
            id = R.id.picker;
            NumberPicker picker = ViewBindings.findChildViewById(rootView, id);
            if (picker == null) {
                break missingId;
            }

            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after both
            // lookups have already succeeded.
            return new PickerBinding((LinearLayout) rootView, picker, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The picker under the name the list picker's confirm reads. */
    public NumberPicker getNumberPicker() {
        return picker;
    }
}
