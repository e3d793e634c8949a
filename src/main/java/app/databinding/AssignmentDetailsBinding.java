/*
 * Binds the assignment_details layout, a ConstraintLayout root, to an inner layout, swap and
 * transfer tab text views, a ViewPager, a CardView and an action button. inflate builds the view
 * tree and passes it to bind. bind looks up the six children in a fixed order and constructs the
 * binding only when every one is present. When a child is missing, bind throws a
 * NullPointerException carrying that id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import id_.norrilor.android.R;

public final class AssignmentDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final AppCompatTextView swapTab;

    @NonNull
    public final AppCompatTextView transferTab;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatButton actionButton;

    private AssignmentDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout, @NonNull AppCompatTextView swapTab, @NonNull AppCompatTextView transferTab, @NonNull ViewPager viewPager, @NonNull CardView cardView, @NonNull AppCompatButton actionButton) {
        this.rootView = rootView;
        this.layout = layout;
        this.swapTab = swapTab;
        this.transferTab = transferTab;
        this.viewPager = viewPager;
        this.cardView = cardView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssignmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssignmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only provides layout parameters here because attach is false; it is added to
        // the parent below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.assignment_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssignmentDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order is layout, swap tab, transfer tab, pager, card, action button. When
            // several views are absent, the first in this order is the one reported.
            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.swap_tab;
            AppCompatTextView swapTab = ViewBindings.findChildViewById(rootView, id);
            if (swapTab == null) {
                break missingId;
            }

            id = R.id.transfer_tab;
            AppCompatTextView transferTab = ViewBindings.findChildViewById(rootView, id);
            if (transferTab == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.action_button;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException.
            return new AssignmentDetailsBinding((ConstraintLayout) rootView, layout, swapTab, transferTab, viewPager, cardView, actionButton);
        }
        // Only reached through a break. id still holds the failed lookup's id, and getResourceName
        // converts it to the readable name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
