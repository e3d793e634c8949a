/*
 * Injects the target activity when its context becomes available. Each branch sets the activity's
 * injected flag first, so a repeated callback does nothing. It then fetches the generated
 * component and casts both the component and the activity to their concrete types.
 */
package app.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.profile2.Hilt_ProfileDetailActivity;
import app.profile2.PlayerFragment;
import app.ui.BaseActivity;

import id_.norrilor.android.feature.home.content.ContentFilterActivity;
import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity;

/**
 * index 0 targets a ContentFilterBaseActivity; any other index targets a Hilt_ProfileDetailActivity.
 */
public final class ContentFilterInjector implements OnContextAvailableListener {

    public final int index;
    public final BaseActivity target;

    public ContentFilterInjector(BaseActivity target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.index) {
            case 0:
                // A target of the wrong class for its index fails here with ClassCastException.
                ContentFilterBaseActivity activity = (ContentFilterBaseActivity) this.target;
                if (!activity.injected) {
                    activity.injected = true;
                    BaseMarkdownFragment injector = (BaseMarkdownFragment) activity.generatedComponent();
                    ContentFilterActivity contentFilterActivity = (ContentFilterActivity) activity;
                    // getClass() throws NullPointerException if generatedComponent returned null.
                    injector.getClass();
                    return;
                }
                return;
            default:
                Hilt_ProfileDetailActivity activity2 = (Hilt_ProfileDetailActivity) this.target;
                if (!activity2.injected) {
                    activity2.injected = true;
                    PlayerFragment injector2 = (PlayerFragment) activity2.generatedComponent();
                    ProfileDetailActivity detailActivity = (ProfileDetailActivity) activity2;
                    // getClass() here likewise throws if the profile detail component is null.
                    injector2.getClass();
                    return;
                }
                return;
        }
    }
}
