/*
 * Holds typed references to the eight required children of the registration summary layout, plus
 * its LinearLayout root. inflate builds the view tree and hands it to bind. bind looks up each
 * child by id in a fixed order, then either returns a binding holding all of them or throws,
 * naming the first it could not find.
 */
package app.ticket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of registration_type.xml, the registration summary screen. */
public final class RegistrationTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Every public field is non-null once construction succeeds, because bind never builds the
     * object with a view missing.
     */
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final EditText input;
    @NonNull
    public final Button applyButton;
    @NonNull
    public final TextView label4;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView label5;
    @NonNull
    public final Button confirmButton;

    /**
     * Private, so a binding only comes from bind, which has already checked every argument.
     */
    private RegistrationTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull TextView subtitle, @NonNull EditText input, @NonNull Button applyButton, @NonNull TextView label4,
            @NonNull LinearLayout contentLayout, @NonNull TextView label5, @NonNull Button confirmButton) {
        this.rootView = rootView;
        this.icon = icon;
        this.subtitle = subtitle;
        this.input = input;
        this.applyButton = applyButton;
        this.label4 = label4;
        this.contentLayout = contentLayout;
        this.label5 = label5;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegistrationTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent still supplies layout params, with the add done below.
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.registration_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegistrationTypeBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so a failed lookup falls through to the throw
        // with that id. Example: if icon and subtitle are found but input is missing, id is
        // R.id.input and the message names the input view.
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle != null) {
                id = R.id.input;
                EditText input = ViewBindings.findChildViewById(rootView, id);
                if (input != null) {
                  id = R.id.applyButton;
                  Button applyButton = ViewBindings.findChildViewById(rootView, id);
                  if (applyButton != null) {
                    id = R.id.label4;
                    TextView label4 = ViewBindings.findChildViewById(rootView, id);
                    if (label4 != null) {
                        id = R.id.contentLayout;
                        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                        if (contentLayout != null) {
                            id = R.id.label5;
                            TextView label5 = ViewBindings.findChildViewById(rootView, id);
                            if (label5 != null) {
                                id = R.id.confirmButton;
                                Button confirmButton = ViewBindings.findChildViewById(rootView, id);
                                if (confirmButton != null) {
                                    // The root is cast to LinearLayout, so a layout whose root is
                                    // another type fails here with ClassCastException.
                                    return new RegistrationTypeBinding((LinearLayout) rootView, icon, subtitle,
                                            input, applyButton, label4, contentLayout, label5, confirmButton);
                                }
                            }
                        }
                    }
                  }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
