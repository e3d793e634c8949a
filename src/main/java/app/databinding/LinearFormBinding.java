package app.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

public final class LinearFormBinding {
    @NonNull
    private final LinearLayout rootView;


    public final AppCompatEditText inputField;
    public final AppCompatTextView label;

    public final LinearLayout rootLayout;

    public LinearFormBinding(LinearLayout rootLayout, AppCompatEditText inputField,
                             AppCompatTextView label) {
        this.rootView = rootLayout;
        this.rootLayout = rootLayout;
        this.inputField = inputField;
        this.label = label;
    }

    /**
     * Inflates without attaching, then adds the view only when attachToParent is true, so parent
     * must be non-null in that case. The layout root must be a LinearLayout.
     */
    public static LinearFormBinding inflate(LayoutInflater inflater,
                                            ViewGroup parent,
                                            boolean attachToParent) {
        View root = inflater.inflate(2131559010, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // id tracks the current lookup so the exception names the view that is missing.
        int id = 2131363382;
        AppCompatEditText inputField = (AppCompatEditText) ViewBindings.findChildViewById(root, 2131363382);
        if (inputField == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        id = 2131363383;
        AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131363383);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(id));
        }

        return new LinearFormBinding((LinearLayout) root, inputField, label);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
