/*
 * Gives typed access to a title, a list and a close button in the meals_coupon layout, whose root
 * is a ConstraintLayout. bind finds these three views once, in order, and fails on the first
 * absent one. Three more getters search the root's view tree on every call instead of reading a
 * field. They work only when the inflated layout actually contains those IDs.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** Generated view-binding style holder for layout/meals_coupon.xml (only the views the code binds). */
public final class MealsCouponBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatImageView closeButton;

    private MealsCouponBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleText, @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView closeButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MealsCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root is inflated detached and without parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MealsCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached and attaching by hand keeps the returned view the layout root, so
        // bind sees the ConstraintLayout itself.
        View root = inflater.inflate(R.layout.meals_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MealsCouponBinding bind(@NonNull View rootView) {
        int id;
        // The label block lets any failed lookup jump to the shared error path below. id then
        // still holds the ID that failed.
        missingId: {
            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout. Any other root throws a
            // ClassCastException here.
            return new MealsCouponBinding((ConstraintLayout) rootView, titleText, recyclerView, closeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** pageIndicator: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getPageIndicator() {
        // findViewById walks the whole tree below the root on every call and gives null when no
        // view has this ID.
        return getRoot().findViewById(R.id.page_indicator);
    }

    /** previousButton: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatImageView getPreviousButton() {
        // Not cached, so repeated calls repeat the tree search.
        return getRoot().findViewById(R.id.previous_button);
    }

    /** nextButton: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatImageView getNextButton() {
        // A view with this ID but of another type would fail with a ClassCastException when the
        // result is assigned to the declared type.
        return getRoot().findViewById(R.id.next_button);
    }
}
