/*
 * Inflates or wraps the support_resolve_dialog layout and keeps typed references to its title,
 * TextFormField field, counter text and button. bind finds the four children in that order and
 * throws on the first absent one, naming its ID. Both inflate overloads end in bind, so an
 * inflated tree and a tree supplied by the caller are checked the same way.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.form.TextFormField;

/** View binding of support_resolve_dialog.xml. */
public final class SupportResolveDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView title;
    /**
     * Declared as the project's TextFormField rather than a platform widget, so the lookup in bind
     * fails with ClassCastException if the layout uses another class for this ID.
     */
    @NonNull
    public final TextFormField field;
    @NonNull
    public final TextView counter;
    @NonNull
    public final Button button;

    private SupportResolveDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextFormField field, @NonNull TextView counter, @NonNull Button button) {
        this.rootView = rootView;
        this.title = title;
        this.field = field;
        this.counter = counter;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportResolveDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupportResolveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens in the next step, and with
        // attachToParent true it needs a non-null parent.
        View root = inflater.inflate(R.layout.support_resolve_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportResolveDialogBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so when the block is left early it still holds the ID
        // of the view that was not found.
        int id;
        missingId:
        {
            // The block is left at the first null. If the counter is absent, id holds
            // R.id.support_resolve_counter and the button is never searched.
            id = R.id.support_resolve_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.support_resolve_field;
            TextFormField field = ViewBindings.findChildViewById(rootView, id);
            if (field == null) {
                break missingId;
            }
            id = R.id.support_resolve_counter;
            TextView counter = ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }
            id = R.id.support_resolve_button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            // title and counter are both TextView, so swapping them compiles but binds the wrong
            // views. The root must be a LinearLayout, or this cast throws.
            return new SupportResolveDialogBinding((LinearLayout) rootView, title, field, counter, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The name from getResourceName ends in id/ followed by the entry, such as
        // id/support_resolve_button.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
