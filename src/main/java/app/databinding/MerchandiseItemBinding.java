/*
 * Gives callers typed, ready-made references to sixteen views of the merchandise_item layout, so
 * they need no findViewById calls of their own. Callers normally go through inflate, which builds
 * the view tree from R.layout.merchandise_item and passes its root to bind. bind resolves each id
 * in a fixed order. It either returns a new holder or throws a NullPointerException naming the
 * first id it could not find. After construction nothing changes: the public final fields keep
 * pointing at the views found at bind time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.form2.FormFieldView;
import com.google.android.material.chip.ChipGroup;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.form.DropdownFormField;

/** Generated view-binding style holder for layout/merchandise_item.xml (only the views the code binds). */
public final class MerchandiseItemBinding implements ViewBinding {
    /**
     * Root of the bound tree and the value getRoot returns. bind gets it by casting the view it
     * was given, so the layout's top element has to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final FormFieldView formField;

    @NonNull
    public final FormFieldView selectionField;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView description;

    @NonNull
    public final AppCompatTextView stockText;

    @NonNull
    public final DropdownFormField spouseField;

    @NonNull
    public final DropdownFormField variantField;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final ChipGroup secondaryChipGroup;

    @NonNull
    public final LinearLayout secondaryContainer;

    @NonNull
    public final AppCompatTextView requiredTag;

    @NonNull
    public final AppCompatTextView descText;

    public MerchandiseItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleText, @NonNull FormFieldView formField, @NonNull FormFieldView selectionField, @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView descriptionText, @NonNull AppCompatImageView image, @NonNull AppCompatTextView name, @NonNull AppCompatTextView description, @NonNull AppCompatTextView stockText, @NonNull DropdownFormField spouseField, @NonNull DropdownFormField variantField, @NonNull ChipGroup chipGroup, @NonNull ChipGroup secondaryChipGroup, @NonNull LinearLayout secondaryContainer, @NonNull AppCompatTextView requiredTag, @NonNull AppCompatTextView descText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.formField = formField;
        this.selectionField = selectionField;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.image = image;
        this.name = name;
        this.description = description;
        this.stockText = stockText;
        this.spouseField = spouseField;
        this.variantField = variantField;
        this.chipGroup = chipGroup;
        this.secondaryChipGroup = secondaryChipGroup;
        this.secondaryContainer = secondaryContainer;
        this.requiredTag = requiredTag;
        this.descText = descText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is passed, so the root gets no layout params from a container and is not attached;
     * the caller adds it to a tree itself.
     */
    @NonNull
    public static MerchandiseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false, so a non-null parent only supplies the root's layout params. The
     * add to parent happens below, only when attachToParent is true, and that case needs a
     * non-null parent.
     */
    @NonNull
    public static MerchandiseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.merchandise_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the add, so if a view is absent the exception is thrown with the root
        // already inside parent.
        return bind(root);
    }

    /**
     * Each step stores an id in id before looking it up, so a null result breaks out of the
     * labelled block with id still holding the failed one. Example: if form_field is absent,
     * title_text resolves and the form_field lookup returns null. The other fourteen lookups are
     * skipped, and the message ends with a name of the form package:id/form_field. When several
     * views are absent, only the first in this order is reported.
     */
    @NonNull
    public static MerchandiseItemBinding bind(@NonNull View rootView) {
        // Declared before the block so it stays in scope after a break and can be turned into a
        // resource name below.
        int id;
        missingId: {
            id = R.id.title_text;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when nothing matches. A match of the wrong class
            // throws ClassCastException at this assignment instead.
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.form_field;
            FormFieldView formField = ViewBindings.findChildViewById(rootView, id);
            if (formField == null) {
                break missingId;
            }

            id = R.id.selection_field;
            FormFieldView selectionField = ViewBindings.findChildViewById(rootView, id);
            if (selectionField == null) {
                break missingId;
            }

            id = R.id.name_text;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.description_text;
            AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.description;
            AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.stock_text;
            AppCompatTextView stockText = ViewBindings.findChildViewById(rootView, id);
            if (stockText == null) {
                break missingId;
            }

            id = R.id.spouse_field;
            DropdownFormField spouseField = ViewBindings.findChildViewById(rootView, id);
            if (spouseField == null) {
                break missingId;
            }

            id = R.id.variant_field;
            DropdownFormField variantField = ViewBindings.findChildViewById(rootView, id);
            if (variantField == null) {
                break missingId;
            }

            id = R.id.chip_group;
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            id = R.id.secondary_chip_group;
            ChipGroup secondaryChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (secondaryChipGroup == null) {
                break missingId;
            }

            id = R.id.secondary_container;
            LinearLayout secondaryContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondaryContainer == null) {
                break missingId;
            }

            id = R.id.required_tag;
            AppCompatTextView requiredTag = ViewBindings.findChildViewById(rootView, id);
            if (requiredTag == null) {
                break missingId;
            }

            id = R.id.desc_text;
            AppCompatTextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. Many arguments share a type: eight
            // AppCompatTextViews, two FormFieldViews, two DropdownFormFields and two ChipGroups.
            // An argument moved to another slot still compiles and binds the wrong view.
            return new MerchandiseItemBinding((ConstraintLayout) rootView, titleText, formField, selectionField, nameText, descriptionText, image, name, description, stockText, spouseField, variantField, chipGroup, secondaryChipGroup, secondaryContainer, requiredTag, descText);
        }
        // Runs only after a break. getResourceName turns the numeric id into its
        // package:type/entry name, and throws Resources.NotFoundException if the id has no
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Because bind throws instead of returning null, any binding it returns has every field
        // set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
