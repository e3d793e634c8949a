/*
 * Injects the profile activity at most once, when its context becomes available. The owner's
 * injected flag guards against repeat callbacks, and then the generated component and the activity
 * itself are cast to their expected types.
 */
package app.profile2;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import id_.norrilor.android.feature.profile.detail.ProfileActivity;

public final class ProfileActivityInjectListener implements OnContextAvailableListener {
    public final Hilt_ProfileActivity owner;

    public ProfileActivityInjectListener(Hilt_ProfileActivity hiltActivityBase1) {
        this.owner = hiltActivityBase1;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_ProfileActivity hiltActivityBase1 = this.owner;
        if (hiltActivityBase1.injected) {
            return;
        }
        // The flag is set before the casts, so any later callback returns early even if a cast
        // throws.
        hiltActivityBase1.injected = true;
        // the casts check the component and activity types
        FamilyUserAddAdapter familyUserAddAdapter = (FamilyUserAddAdapter) hiltActivityBase1.generatedComponent();
        ProfileActivity profileActivity = (ProfileActivity) hiltActivityBase1;
        familyUserAddAdapter.getClass();
    }
}
