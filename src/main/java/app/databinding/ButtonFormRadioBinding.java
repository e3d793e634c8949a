/*
 * Inflates the button_form_radio layout and binds its button, an inner ConstraintLayout, a
 * TextFormField and a RadioGroup. inflate hands the root to bind, which checks each required child
 * in order and throws naming the first one not found. The constructor fills both the general
 * fields and a second set of names from the same arguments, so each pair refers to one and the
 * same widget for the life of the object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.common.form.TextFormField;

public final class ButtonFormRadioBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextFormField inputField;

    @NonNull
    public final RadioGroup radioGroup;

    /** The cancel-invite screen's names for the same views. */
    @NonNull
    public final ConstraintLayout clNextGenInviteCancelation;

    /**
     * reasonGroup and reasonInput are the cancel screen's names for radioGroup and inputField.
     */
    @NonNull
    public final RadioGroup reasonGroup;

    @NonNull
    public final TextFormField reasonInput;

    public ButtonFormRadioBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatButton button,
        @NonNull ConstraintLayout layout,
        @NonNull TextFormField inputField,
        @NonNull RadioGroup radioGroup)
    {
        this.rootView = rootView;
        this.button = button;
        this.layout = layout;
        this.inputField = inputField;
        this.radioGroup = radioGroup;
        // All fields are final and set from the same three arguments, so the alias and the general
        // field of each pair can never diverge.
        this.clNextGenInviteCancelation = layout;
        this.reasonGroup = radioGroup;
        this.reasonInput = inputField;
    }

    @NonNull
    public static ButtonFormRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonFormRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's root, which bind needs;
        // the root is attached by hand below when asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.button_form_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonFormRadioBinding bind(@NonNull View rootView) {
        // The lookup order is button, layout, input_field, radio_group. If both button and
        // radio_group are absent, the message names button, because the block is left at the first
        // failed lookup and id still holds that value.
        int id;
        missingId: {
            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.input_field;
            TextFormField inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            // Every child lookup has passed before this line; a root that is not a
            // ConstraintLayout still throws ClassCastException here.
            return new ButtonFormRadioBinding((ConstraintLayout) rootView, button, layout, inputField, radioGroup);
        }
        // Reached only through a break, with id holding the first missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
