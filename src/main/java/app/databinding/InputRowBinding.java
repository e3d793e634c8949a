package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds an editable input with its title and hint text views; no root view is kept.
 */
public final class InputRowBinding {
    public final AppCompatEditText fieldBody;
    /** The text field screens' name for the same input. */
    public final AppCompatEditText input;

    public final AppCompatTextView fieldInfo;

    public final AppCompatTextView hintText;

    /** The row's root view, set by bind (the screens enable or disable the whole row through it). */
    public View root;

    public InputRowBinding(AppCompatEditText fieldBody, AppCompatTextView fieldInfo,
            AppCompatTextView hintText) {
        this.fieldBody = fieldBody;
        this.input = fieldBody;
        this.fieldInfo = fieldInfo;
        this.hintText = hintText;
    }

    @NonNull
    public static InputRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.input_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.field_body;
            AppCompatEditText fieldBody = ViewBindings.findChildViewById(rootView, id);
            if (fieldBody == null) {
                break missingId;
            }

            id = R.id.field_info;
            AppCompatTextView fieldInfo = ViewBindings.findChildViewById(rootView, id);
            if (fieldInfo == null) {
                break missingId;
            }

            id = R.id.hint_text;
            AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            InputRowBinding binding = new InputRowBinding(fieldBody, fieldInfo, hintText);
            binding.root = rootView;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The field's label, under the name the answer view sets it by. */
    public AppCompatTextView getText() {
        return hintText;
    }

    /** The field's input, under the name the answer view disables it by (shown, not edited). */
    public AppCompatEditText getActionButton() {
        return fieldBody;
    }
}
