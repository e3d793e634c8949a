/*
 * Binds the small_group_profile layout: a refresh container, a profile view, a member container,
 * two journey cards and a button under a LinearLayout root. inflate produces the view tree and
 * passes its root to bind. bind resolves the six children by id in order and builds the binding
 * only if none is missing, otherwise it throws a NullPointerException carrying the missing view's
 * resource name. One extra getter returns the refresh container under a second name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.norrilor.android.feature.smallgroup.SmallGroupProfileCompoundView;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.smallgroup.journey.CardJourneyProbation;
import id_.norrilor.android.feature.smallgroup.journey.CardJourneyRequest;

/** View binding of layout small_group_profile. */
public final class SmallGroupProfileBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final SmallGroupProfileCompoundView profileView;
    public final LinearLayout memberContainer;
    /**
     * The two journey cards are bound with their own view types. bind therefore assigns them
     * directly as those types, and a view of a different class under the same id would fail the
     * implicit cast.
     */
    public final CardJourneyRequest cardJourneyRequest;
    public final CardJourneyProbation cardJourneyProbation;
    public final AppCompatButton button;

    private SmallGroupProfileBinding(LinearLayout rootView, SwipeRefreshLayout swipeRefreshLayout, SmallGroupProfileCompoundView profileView, LinearLayout memberContainer, CardJourneyRequest cardJourneyRequest, CardJourneyProbation cardJourneyProbation, AppCompatButton button) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.profileView = profileView;
        this.memberContainer = memberContainer;
        this.cardJourneyRequest = cardJourneyRequest;
        this.cardJourneyProbation = cardJourneyProbation;
        this.button = button;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SmallGroupProfileBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and receives no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static SmallGroupProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the profile layout's root, not parent. When
        // attachToParent is true, addView attaches it, and parent must then be non-null.
        View root = inflater.inflate(R.layout.small_group_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SmallGroupProfileBinding bind(View rootView) {
        int id = 0;
        // The first null ends the block with id still set to that view's id. For example, if the
        // request card is found but the probation card is not, the message names
        // small_group_profile_card_journey_probation and the button is never looked up.
        missingId: {
            id = R.id.small_group_profile_swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) break missingId;
            id = R.id.small_group_profile_profile_view;
            SmallGroupProfileCompoundView profileView = ViewBindings.findChildViewById(rootView, id);
            if (profileView == null) break missingId;
            id = R.id.small_group_profile_member_container;
            LinearLayout memberContainer = ViewBindings.findChildViewById(rootView, id);
            if (memberContainer == null) break missingId;
            id = R.id.small_group_profile_card_journey_request;
            CardJourneyRequest cardJourneyRequest = ViewBindings.findChildViewById(rootView, id);
            if (cardJourneyRequest == null) break missingId;
            id = R.id.small_group_profile_card_journey_probation;
            CardJourneyProbation cardJourneyProbation = ViewBindings.findChildViewById(rootView, id);
            if (cardJourneyProbation == null) break missingId;
            id = R.id.small_group_profile_button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) break missingId;
            // Every child is present here. The cast requires the root to be a LinearLayout.
            return new SmallGroupProfileBinding((LinearLayout) rootView, swipeRefreshLayout, profileView, memberContainer, cardJourneyRequest, cardJourneyProbation, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The pull-to-refresh layout under the name the profile photo listener reads it by. */
    public SwipeRefreshLayout getRefreshLayout() {
        // Returns the swipeRefreshLayout field itself, so both names refer to one view.
        return swipeRefreshLayout;
    }
}
