/*
 * Click handler with two actions chosen by kind. Kind 0 opens MinistryInfoFragment with a ministry
 * and its membership through the profile fragment's navigation controller. Any other kind starts
 * EnlargedThumbnailActivity for an image URL, with a shared-element transition from the thumbnail
 * view. The three Object fields are cast according to kind at click time.
 */
package app.ministry6;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.core.app.ActivityOptionsCompat;

import app.ministry.MinistryInfoFragment;

import id_.norrilor.android.data.model.Ministry;
import id_.norrilor.android.data.model.MinistryMembership;
import id_.norrilor.android.feature.common.EnlargedThumbnailActivity;
import id_.norrilor.android.feature.common.ScreenNavigator;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;

public final class ThumbnailOrMinistryClickListener implements View.OnClickListener {

    /**
     * Selects the click action: 0 opens the ministry info screen, any other
     * value opens the enlarged thumbnail. It also decides how {@link #data},
     * {@link #owner} and {@link #target} are read.
     */
    public final int kind;

    /**
     * Kind 0: the Ministry to show. Other kinds: the Activity that starts the enlarged view.
     */
    public final Object data;

    /**
     * Kind 0: the MinistryMembership. Other kinds: the image URL String.
     */
    public final Object owner;

    /**
     * Kind 0: the MinistryProfileFragment used for navigation. Other kinds: the ThumbnailComponent
     * shared in the transition.
     */
    public final Object target;

    /**
     * Callers must pass objects that match kind; a mismatch shows up only as a ClassCastException
     * at click time.
     */
    public ThumbnailOrMinistryClickListener(Object data, Object owner, Object target, int kind) {
        this.kind = kind;
        this.data = data;
        this.owner = owner;
        this.target = target;
    }

    /** The ministry profile's info button passes no kind: its branch is 0. */
    public ThumbnailOrMinistryClickListener(Ministry ministry, MinistryMembership membership, MinistryProfileFragment fragment) {
        this(ministry, membership, fragment, 0);
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle;
        MinistryInfoFragment myMinistryInfoFragment;
        switch (kind) {
            case 0:
                Ministry ministry = (Ministry) data;
                MinistryMembership ministryMembership = (MinistryMembership) owner;
                MinistryProfileFragment ministryProfileFragment = (MinistryProfileFragment) target;

                bundle = new Bundle();
                bundle.putParcelable("ministry", ministry);
                bundle.putParcelable("ministry_membership", ministryMembership);

                myMinistryInfoFragment = new MinistryInfoFragment();
                myMinistryInfoFragment.setArguments(bundle);
                // Replaces the current screen through ministryProfileFragment.getNavigationController() with the info
                // fragment.
                ScreenNavigator.NavigatorDefaults.replaceScreen(ministryProfileFragment.getNavigationController(), myMinistryInfoFragment, false, 14);
                break;
            default:
                String string = (String) owner;
                ThumbnailComponent thumbnailComponent = (ThumbnailComponent) target;
                Activity activity = (Activity) data;

                Intent intent = new Intent(activity, (Class<?>) EnlargedThumbnailActivity.class);
                intent.putExtra("image_url", string);

                // The thumbnail view is passed as the shared element under the name "thumbnail",
                // so the transition animates out of that view.
                activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, thumbnailComponent, "thumbnail").toBundle());
                break;
        }
    }
}
