/*
 * Gives typed access to the views of layout item_meal. Both inflate methods create the layout and
 * pass its root to bind, which looks up seventeen child views by ID and keeps them in public final
 * fields. The binding is built only when every one of them is found; the first missing ID ends the
 * search and is reported in a NullPointerException. Fields never change after construction, so a
 * binding stays tied to the one view tree it was bound from.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** Generated view-binding style holder for layout/item_meal.xml (only the views the code binds). */
public final class ItemMealBinding implements ViewBinding {
    /**
     * Top element of the inflated layout, returned by getRoot; bind casts the given view to
     * ConstraintLayout without checking it first.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView textLabel;

    @NonNull
    public final AppCompatTextView textSubLabel;

    /**
     * A ConstraintLayout Group is a helper whose visibility setting is applied to the views it
     * references, not a container that holds them.
     */
    @NonNull
    public final Group groupLabel;

    @NonNull
    public final AppCompatTextView textClaimedAt;

    @NonNull
    public final AppCompatTextView textClaimedStatus;

    @NonNull
    public final AppCompatImageView imageQr;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView description;

    @NonNull
    public final AppCompatTextView price;

    @NonNull
    public final AppCompatTextView maxOrder;

    @NonNull
    public final AppCompatTextView required;

    @NonNull
    public final AppCompatTextView count;

    @NonNull
    public final LinearLayout counterLayout;

    @NonNull
    public final AppCompatImageView decrementButton;

    @NonNull
    public final AppCompatImageView incrementButton;

    @NonNull
    public final AppCompatTextView outOfStock;

    private ItemMealBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView textLabel, @NonNull AppCompatTextView textSubLabel, @NonNull Group groupLabel, @NonNull AppCompatTextView textClaimedAt, @NonNull AppCompatTextView textClaimedStatus, @NonNull AppCompatImageView imageQr, @NonNull AppCompatImageView image, @NonNull AppCompatTextView name, @NonNull AppCompatTextView description, @NonNull AppCompatTextView price, @NonNull AppCompatTextView maxOrder, @NonNull AppCompatTextView required, @NonNull AppCompatTextView count, @NonNull LinearLayout counterLayout, @NonNull AppCompatImageView decrementButton, @NonNull AppCompatImageView incrementButton, @NonNull AppCompatTextView outOfStock) {
        this.rootView = rootView;
        this.textLabel = textLabel;
        this.textSubLabel = textSubLabel;
        this.groupLabel = groupLabel;
        this.textClaimedAt = textClaimedAt;
        this.textClaimedStatus = textClaimedStatus;
        this.imageQr = imageQr;
        this.image = image;
        this.name = name;
        this.description = description;
        this.price = price;
        this.maxOrder = maxOrder;
        this.required = required;
        this.count = count;
        this.counterLayout = counterLayout;
        this.decrementButton = decrementButton;
        this.incrementButton = incrementButton;
        this.outOfStock = outOfStock;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMealBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, is passed only so the inflater can build layout params that fit
        // it. attachToRoot stays false so that inflate returns the layout's own root rather than
        // the parent, and bind receives the right view.
        View root = inflater.inflate(R.layout.item_meal, parent, false);
        // Requires a non-null parent; with null, addView is called on null and throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMealBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so when a lookup fails it still holds the ID that was not
        // found.
        int id;
        // Every failed lookup breaks out of this labeled block to the error path after it; only a
        // complete set of views reaches the return inside.
        missingId: {
            id = R.id.text_label;
            // findChildViewById has a generic return type, so a view with this ID but another
            // class fails here with ClassCastException instead of taking the missing-ID path.
            AppCompatTextView textLabel = ViewBindings.findChildViewById(rootView, id);
            if (textLabel == null) {
                break missingId;
            }

            // Lookups run in this fixed order and stop at the first miss: if text_label is found
            // but text_sub_label is not, id holds R.id.text_sub_label and the later views are
            // never searched.
            id = R.id.text_sub_label;
            AppCompatTextView textSubLabel = ViewBindings.findChildViewById(rootView, id);
            if (textSubLabel == null) {
                break missingId;
            }

            id = R.id.group_label;
            Group groupLabel = ViewBindings.findChildViewById(rootView, id);
            if (groupLabel == null) {
                break missingId;
            }

            id = R.id.text_claimed_at;
            AppCompatTextView textClaimedAt = ViewBindings.findChildViewById(rootView, id);
            if (textClaimedAt == null) {
                break missingId;
            }

            id = R.id.text_claimed_status;
            AppCompatTextView textClaimedStatus = ViewBindings.findChildViewById(rootView, id);
            if (textClaimedStatus == null) {
                break missingId;
            }

            id = R.id.image_qr;
            AppCompatImageView imageQr = ViewBindings.findChildViewById(rootView, id);
            if (imageQr == null) {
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

            id = R.id.price;
            AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.max_order;
            AppCompatTextView maxOrder = ViewBindings.findChildViewById(rootView, id);
            if (maxOrder == null) {
                break missingId;
            }

            id = R.id.required;
            AppCompatTextView required = ViewBindings.findChildViewById(rootView, id);
            if (required == null) {
                break missingId;
            }

            id = R.id.count;
            AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.counter_layout;
            LinearLayout counterLayout = ViewBindings.findChildViewById(rootView, id);
            if (counterLayout == null) {
                break missingId;
            }

            id = R.id.decrement_button;
            AppCompatImageView decrementButton = ViewBindings.findChildViewById(rootView, id);
            if (decrementButton == null) {
                break missingId;
            }

            id = R.id.increment_button;
            AppCompatImageView incrementButton = ViewBindings.findChildViewById(rootView, id);
            if (incrementButton == null) {
                break missingId;
            }

            id = R.id.out_of_stock;
            AppCompatTextView outOfStock = ViewBindings.findChildViewById(rootView, id);
            if (outOfStock == null) {
                break missingId;
            }

            // Even when all children were found, this cast throws ClassCastException if the
            // layout's top element is not a ConstraintLayout.
            return new ItemMealBinding((ConstraintLayout) rootView, textLabel, textSubLabel, groupLabel, textClaimedAt, textClaimedStatus, imageQr, image, name, description, price, maxOrder, required, count, counterLayout, decrementButton, incrementButton, outOfStock);
        }
        // getResourceName returns the full name in package:type/entry form, so the example above
        // yields <package>:id/text_sub_label.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends in an exception rather than a null result, so inflate and bind never
        // hand back a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
