/*
 * Binds the edit_account layout, a LinearLayout holding seven TextViews, to final fields. bind
 * resolves the seven in a fixed order and throws on the first one missing, so any binding it
 * returns has every field set. inflate only inflates the layout detached, optionally attaches it,
 * and then calls bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/**
 * Instances come only from bind, because the constructor is private. The view fields are final and
 * are never reassigned for the life of the binding.
 */
public final class EditAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView email;

    @NonNull
    public final TextView verifyEmail;

    @NonNull
    public final TextView changeEmail;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView verifyPhone;

    @NonNull
    public final TextView changePhone;

    @NonNull
    public final TextView deleteAccount;

    /**
     * Receives views that bind has already checked for null; the constructor performs no lookup of
     * its own.
     */
    private EditAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView email, @NonNull TextView verifyEmail, @NonNull TextView changeEmail, @NonNull TextView phone, @NonNull TextView verifyPhone, @NonNull TextView changePhone, @NonNull TextView deleteAccount) {
        this.rootView = rootView;
        this.email = email;
        this.verifyEmail = verifyEmail;
        this.changeEmail = changeEmail;
        this.phone = phone;
        this.verifyPhone = verifyPhone;
        this.changePhone = changePhone;
        this.deleteAccount = deleteAccount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is passed as false so the returned View is the inflated root, not parent.
        // Attaching happens below, and a true attachToParent with a null parent fails there.
        View root = inflater.inflate(R.layout.edit_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditAccountBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups run in field order, from email through deleteAccount. A break at any of
        // them skips the constructor and leaves id on that view's ID. getResourceName then turns
        // the ID into the name shown in the exception.
        missingId: {
            id = R.id.edit_account_email;
            TextView email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.edit_account_verify_email;
            TextView verifyEmail = ViewBindings.findChildViewById(rootView, id);
            if (verifyEmail == null) {
                break missingId;
            }

            id = R.id.edit_account_change_email;
            TextView changeEmail = ViewBindings.findChildViewById(rootView, id);
            if (changeEmail == null) {
                break missingId;
            }

            id = R.id.edit_account_phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.edit_account_verify_phone;
            TextView verifyPhone = ViewBindings.findChildViewById(rootView, id);
            if (verifyPhone == null) {
                break missingId;
            }

            id = R.id.edit_account_change_phone;
            TextView changePhone = ViewBindings.findChildViewById(rootView, id);
            if (changePhone == null) {
                break missingId;
            }

            id = R.id.edit_account_delete_account;
            TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccount == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout. With any other root this throws
            // ClassCastException instead of the missing-view error.
            return new EditAccountBinding((LinearLayout) rootView, email, verifyEmail, changeEmail, phone, verifyPhone, changePhone, deleteAccount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
