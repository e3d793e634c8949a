/*
 * Binds the selectable_item layout to typed fields: a row with an image, name and relation texts,
 * a selection marker and a profile button. bind finds nine required views under the root in a
 * fixed order and builds the binding, or throws naming the first one absent; both inflate methods
 * end there. The four getters at the end are not checked by bind. They search the root each time
 * they are called, so any of them returns null when its id is not under the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import id_.norrilor.android.R;

public final class SelectableItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView relation;

    @NonNull
    public final ImageView relationImage;

    @NonNull
    public final TextView categoryName;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView relationShipDetails;

    @NonNull
    public final ImageView selectedRadio;

    @NonNull
    public final MaterialButton viewProfile;

    /**
     * Only bind calls this, after each of the nine views has been found.
     */
    private SelectableItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull TextView relation, @NonNull ImageView relationImage, @NonNull TextView categoryName, @NonNull TextView labelText, @NonNull TextView name, @NonNull TextView relationShipDetails, @NonNull ImageView selectedRadio, @NonNull MaterialButton viewProfile) {
        this.rootView = rootView;
        this.image = image;
        this.relation = relation;
        this.relationImage = relationImage;
        this.categoryName = categoryName;
        this.labelText = labelText;
        this.name = name;
        this.relationShipDetails = relationShipDetails;
        this.selectedRadio = selectedRadio;
        this.viewProfile = viewProfile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so that root is the item's own ConstraintLayout even when a
        // parent is passed. The parent then supplies only layout parameters, and whoever holds the
        // row attaches it.
        View root = inflater.inflate(R.layout.selectable_item, parent, false);
        // A true flag requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectableItemBinding bind(@NonNull View rootView) {
        int id;
        // The first lookup that returns null breaks out of this block with id still naming that
        // view. For example, if relation_image is absent, category_name and the rest are never
        // looked up and the message names relation_image.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.relation;
            TextView relation = ViewBindings.findChildViewById(rootView, id);
            if (relation == null) {
                break missingId;
            }

            id = R.id.relation_image;
            ImageView relationImage = ViewBindings.findChildViewById(rootView, id);
            if (relationImage == null) {
                break missingId;
            }

            id = R.id.category_name;
            TextView categoryName = ViewBindings.findChildViewById(rootView, id);
            if (categoryName == null) {
                break missingId;
            }

            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.relation_ship_details;
            TextView relationShipDetails = ViewBindings.findChildViewById(rootView, id);
            if (relationShipDetails == null) {
                break missingId;
            }

            id = R.id.selected_radio;
            ImageView selectedRadio = ViewBindings.findChildViewById(rootView, id);
            if (selectedRadio == null) {
                break missingId;
            }

            id = R.id.view_profile;
            MaterialButton viewProfile = ViewBindings.findChildViewById(rootView, id);
            if (viewProfile == null) {
                break missingId;
            }

            // The cast requires the row's top view to be a ConstraintLayout. Any other type fails
            // with a ClassCastException.
            return new SelectableItemBinding((ConstraintLayout) rootView, image, relation, relationImage, categoryName, labelText, name, relationShipDetails, selectedRadio, viewProfile);
        }
        // getResourceName turns the int id into a readable name, so the message says which view is
        // missing rather than giving a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** radioGroup: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.RadioGroup getRadioGroup() {
    // Searches from getRoot on each call and returns null if no view under the root has this id.
    return getRoot().findViewById(id_.norrilor.android.R.id.radioGroup);
  }

    /** The child row's "biological child?" choice: its group and its two buttons. */
    public android.widget.RadioGroup getRgBiologicalChild() {
        // Uses the rootView field directly, which is the same view getRoot returns. The result is
        // looked up again on every call.
        return rootView.findViewById(R.id.selectable_item_rg_biological_child);
    }

    public android.widget.RadioButton getRbYes() {
        // Like the group, each button is found by id on every call, so it is null when the row
        // lacks that id.
        return rootView.findViewById(R.id.selectable_item_rb_yes);
    }

    public android.widget.RadioButton getRbNo() {
        return rootView.findViewById(R.id.selectable_item_rb_no);
    }
}
