/*
 * Kotlin no-argument action that branches on actionId. With 0, it returns the AppPreferences
 * instance for an OnboardingActivity; with 1, it enables an EditFormBinding's labelText; with any
 * other value, it opens ProfileDetailActivity from a SearchFragment. Each branch casts the target
 * to its own type, so a mismatched pair throws ClassCastException.
 */
package app.onboarding;

import android.content.Intent;

import app.data.dao.AppPreferences;
import app.databinding.EditFormBinding;
import app.profile.ui.SearchFragment;

import id_.norrilor.android.feature.onboarding.OnboardingActivity;
import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingFragmentAction implements Function0 {
    public final int actionId;
    public final Object target;

    public OnboardingFragmentAction(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.actionId) {
            case 0:
                int defaultId = OnboardingActivity.INITIAL_PAGE;
                AppPreferences.Companion companion = AppPreferences.INSTANCE;
                OnboardingActivity context = (OnboardingActivity) obj;
                companion.getClass();
                // This is the only branch with a meaningful result; the other branches return
                // Unit, so a caller that needs AppPreferences must use actionId 0.
                return AppPreferences.Companion.getInstance(context);
            case 1:
                ((EditFormBinding) obj).labelText.setEnabled(true);
                return Unit.INSTANCE;
            default:
                SearchFragment searchFragment = (SearchFragment) obj;
                androidx.fragment.app.FragmentActivity activity = searchFragment.getActivity();
                // The intent takes the fragment's host activity as its context and is started
                // through the fragment itself.
                Intent intent = new Intent(activity, ProfileDetailActivity.class);
                searchFragment.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
