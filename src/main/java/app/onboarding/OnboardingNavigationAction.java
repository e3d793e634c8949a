/*
 * Kotlin no-argument action selected by actionId. With 0, it returns the AppPreferences instance
 * for an Onboarding2Activity; with 1, it finishes the activity that hosts a NotesFragment; with
 * any other value, it opens ProfileDetailActivity from a SearchFragment. Each branch casts the
 * target to its own type, so the target and actionId must be supplied as a matching pair.
 */
package app.onboarding;

import android.content.Intent;

import app.data.dao.AppPreferences;
import app.ministry.NotesFragment;
import app.profile.ui.SearchFragment;

import id_.norrilor.android.feature.onboarding.Onboarding2Activity;
import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingNavigationAction implements Function0 {
    public final int actionId;
    public final Object target;

    public OnboardingNavigationAction(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.actionId) {
            case 0:
                int defaultId = Onboarding2Activity.INITIAL_PAGE;
                AppPreferences.Companion companion = AppPreferences.INSTANCE;
                Onboarding2Activity context = (Onboarding2Activity) obj;
                companion.getClass();
                return AppPreferences.Companion.getInstance(context);
            // requireActivity throws IllegalStateException when the NotesFragment is no longer
            // attached, so this branch needs an attached fragment.
            case 1:
                ((NotesFragment) obj).requireActivity().finish();
                return Unit.INSTANCE;
            default:
                SearchFragment searchFragment = (SearchFragment) obj;
                androidx.fragment.app.FragmentActivity activity = searchFragment.getActivity();
                Intent intent = new Intent(activity, ProfileDetailActivity.class);
                searchFragment.startActivity(intent);
                return Unit.INSTANCE;
        }
    }
}
