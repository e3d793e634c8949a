/*
 * Binds one date cell. It finds a date text and an indicator image under a ConstraintLayout root
 * and holds them in final fields; bind throws when either is missing, and both inflate overloads
 * pass through it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/**
 * The root is a ConstraintLayout, unlike the LinearLayout roots of the other bindings, so getRoot
 * returns that type.
 */
public final class DateItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView textDate;

    @NonNull
    public final AppCompatImageView imageIndicator;

    /**
     * Private, so the two child fields are always the non-null views that bind has found.
     */
    private DateItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView textDate, @NonNull AppCompatImageView imageIndicator) {
        this.rootView = rootView;
        this.textDate = textDate;
        this.imageIndicator = imageIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout parameters; attaching is a separate step, and a true
        // flag needs a non-null parent.
        View root = inflater.inflate(R.layout.date_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DateItemBinding bind(@NonNull View rootView) {
        int id;
        // text_date is looked up first, so when both views are missing only text_date is named in
        // the exception.
        missingId: {
            id = R.id.text_date;
            AppCompatTextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            id = R.id.image_indicator;
            AppCompatImageView imageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (imageIndicator == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound view is not a ConstraintLayout.
            return new DateItemBinding((ConstraintLayout) rootView, textDate, imageIndicator);
        }
        // For example, a missing image_indicator gives a message ending in a name of the form
        // package:id/image_indicator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
