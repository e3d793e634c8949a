/*
 * Wraps the pager_text layout. bind requires the card_view LinearLayout, the write_composable text
 * view and the view_pager ViewPager, in that order, and throws naming the first one missing. The
 * ConstraintLayout root is kept for getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

public final class PagerTextBinding {
    @NonNull
    private final ConstraintLayout rootView;



    @NonNull
    public final LinearLayout cardView;


    @NonNull
    public final ViewPager viewPager;


    @NonNull
    public final TextView writeComposable;

    /**
     * button becomes cardView and timeView becomes writeComposable; the ViewPager comes last.
     */
    public PagerTextBinding(ConstraintLayout rootView, LinearLayout button, TextView timeView, ViewPager viewPager) {
        this.rootView = rootView;


        this.cardView = button;
        this.writeComposable = timeView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static PagerTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout params only. The view is added to it below when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.pager_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerTextBinding bind(@NonNull View rootView) {
        int id;
        // For example, if card_view and write_composable are found but view_pager is not, the
        // break leaves id = R.id.view_pager.
        missingId: {
            id = R.id.card_view;
            LinearLayout button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.write_composable;
            TextView timeView = ViewBindings.findChildViewById(rootView, id);
            if (timeView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast.
            return new PagerTextBinding((ConstraintLayout) rootView, button, timeView, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
