/*
 * Wraps the text_form_icon layout. bind requires action_button, text_field and icon, in that
 * order, under a ConstraintLayout root, and throws naming the first missing id. The constructor
 * stores each of the three views under two field names, so actionButton and button, textField and
 * nameField, and icon and photoImage are the same objects.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.common.form.TextFormField;

public final class TextFormIconBinding {
    @NonNull
    private final ConstraintLayout rootView;



    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextFormField textField;

    /** The profile picture screen's names for the same three views. */
    @NonNull
    public final AppCompatImageView photoImage;

    @NonNull
    public final TextFormField nameField;

    @NonNull
    public final AppCompatButton button;



    /**
     * Argument order is button, text field, icon, which differs from the field order of button,
     * icon, text field.
     */
    public TextFormIconBinding(ConstraintLayout rootView, AppCompatButton actionButton, TextFormField textField, AppCompatImageView iconView) {
        this.rootView = rootView;


        this.actionButton = actionButton;
        this.textField = textField;
        this.icon = iconView;
        this.photoImage = iconView;
        this.nameField = textField;
        this.button = actionButton;
    }

    @NonNull
    public static TextFormIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextFormIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params. The view is added below when asked, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.text_form_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextFormIconBinding bind(@NonNull View rootView) {
        int id;
        // For example, if action_button and text_field are found but icon is not, the break leaves
        // id = R.id.icon for the exception.
        missingId: {
            id = R.id.action_button;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.text_field;
            TextFormField textField = ViewBindings.findChildViewById(rootView, id);
            if (textField == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root.
            return new TextFormIconBinding((ConstraintLayout) rootView, actionButton, textField, iconView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
