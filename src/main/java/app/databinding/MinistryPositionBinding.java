/*
 * Binds the ministry_position layout: a ConstraintLayout root and eight required children, namely
 * four text views, a LinearLayout, a RadioGroup and two image views. bind searches for them in
 * declaration order. It either builds the binding or throws a NullPointerException with the
 * qualified name of the first missing ID. inflate produces a detached root, optionally adds it to
 * a parent, and then calls bind. Nothing is held beyond the final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class MinistryPositionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView titleTextView;

    @NonNull
    public final AppCompatTextView dateTextView;

    @NonNull
    public final AppCompatTextView seatInfoTextView;

    @NonNull
    public final AppCompatTextView positionTextView;

    @NonNull
    public final LinearLayout positionLayout;

    /**
     * A RadioGroup whose own child buttons are not bound as fields here.
     */
    @NonNull
    public final RadioGroup positionRadioGroup;

    @NonNull
    public final AppCompatImageView seatImageView;

    @NonNull
    public final AppCompatImageView mealImageView;

    /**
     * Private, and bind is the only caller, passing each view only after a non-null check.
     */
    private MinistryPositionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleTextView, @NonNull AppCompatTextView dateTextView, @NonNull AppCompatTextView seatInfoTextView, @NonNull AppCompatTextView positionTextView, @NonNull LinearLayout positionLayout, @NonNull RadioGroup positionRadioGroup, @NonNull AppCompatImageView seatImageView, @NonNull AppCompatImageView mealImageView) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.dateTextView = dateTextView;
        this.seatInfoTextView = seatInfoTextView;
        this.positionTextView = positionTextView;
        this.positionLayout = positionLayout;
        this.positionRadioGroup = positionRadioGroup;
        this.seatImageView = seatImageView;
        this.mealImageView = mealImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinistryPositionBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent, no parent-derived LayoutParams,
        // no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinistryPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflated root as the return value even when parent is non-null,
        // while the parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.ministry_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinistryPositionBinding bind(@NonNull View rootView) {
        int id;
        // Order matters only for error reporting. If both seat_info_text_view and meal_image_view
        // are missing, the message names seat_info_text_view because it is checked first.
        missingId: {
            id = R.id.title_text_view;
            AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.date_text_view;
            AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) {
                break missingId;
            }

            id = R.id.seat_info_text_view;
            AppCompatTextView seatInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (seatInfoTextView == null) {
                break missingId;
            }

            id = R.id.position_text_view;
            AppCompatTextView positionTextView = ViewBindings.findChildViewById(rootView, id);
            if (positionTextView == null) {
                break missingId;
            }

            id = R.id.position_layout;
            LinearLayout positionLayout = ViewBindings.findChildViewById(rootView, id);
            if (positionLayout == null) {
                break missingId;
            }

            id = R.id.position_radio_group;
            RadioGroup positionRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (positionRadioGroup == null) {
                break missingId;
            }

            id = R.id.seat_image_view;
            AppCompatImageView seatImageView = ViewBindings.findChildViewById(rootView, id);
            if (seatImageView == null) {
                break missingId;
            }

            id = R.id.meal_image_view;
            AppCompatImageView mealImageView = ViewBindings.findChildViewById(rootView, id);
            if (mealImageView == null) {
                break missingId;
            }

            return new MinistryPositionBinding((ConstraintLayout) rootView, titleTextView, dateTextView, seatInfoTextView, positionTextView, positionLayout, positionRadioGroup, seatImageView, mealImageView);
        }
        // Reached only by a break from the block above, when id still names the lookup that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
