/*
 * Binds layout family_companion: a ConstraintLayout root with save and edit buttons, three
 * TextFormField fields (child, family, spouse) and a photo view. inflate() inflates detached,
 * attaches on request and calls bind(). bind() looks the six views up in a fixed order and throws
 * NullPointerException naming the first id it cannot find. The public constructor also lets other
 * code build the holder from views it already has, which skips those checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.form.TextFormField;

/** Generated view-binding style holder for layout/family_companion.xml (only the views the code binds). */
public final class FamilyCompanionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton save;

    @NonNull
    public final AppCompatButton edit;

    @NonNull
    public final TextFormField child;

    @NonNull
    public final TextFormField family;

    @NonNull
    public final TextFormField spouse;

    @NonNull
    public final AppCompatImageView photo;

    /**
     * Unlike bind(), this constructor takes the views as given and checks none of them.
     */
    public FamilyCompanionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton save, @NonNull AppCompatButton edit, @NonNull TextFormField child, @NonNull TextFormField family, @NonNull TextFormField spouse, @NonNull AppCompatImageView photo) {
        this.rootView = rootView;
        this.save = save;
        this.edit = edit;
        this.child = child;
        this.family = family;
        this.spouse = spouse;
        this.photo = photo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilyCompanionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamilyCompanionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is false so inflation never attaches on its own; the root is added
        // below only when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.family_companion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FamilyCompanionBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order decides which id is reported when several are missing: with both edit
        // and photo gone, the message names edit, the first one tried.
        missingId: {
            id = R.id.save;
            AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.edit;
            AppCompatButton edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.child;
            // Each field is found as a TextFormField; a view with this id of another type fails at
            // this assignment with ClassCastException, not with the missing-id error.
            TextFormField child = ViewBindings.findChildViewById(rootView, id);
            if (child == null) {
                break missingId;
            }

            id = R.id.family;
            TextFormField family = ViewBindings.findChildViewById(rootView, id);
            if (family == null) {
                break missingId;
            }

            id = R.id.spouse;
            TextFormField spouse = ViewBindings.findChildViewById(rootView, id);
            if (spouse == null) {
                break missingId;
            }

            id = R.id.photo;
            AppCompatImageView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with another root type fails here
            // with ClassCastException.
            return new FamilyCompanionBinding((ConstraintLayout) rootView, save, edit, child, family, spouse, photo);
        }
        // Reached only through a break, with id still set to the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
