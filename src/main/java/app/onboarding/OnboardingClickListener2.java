/*
 * Click listener whose behaviour depends on actionId. With 0, it marks onboarding as visited for
 * an Onboarding2Activity and opens AuthActivity; with any other value, it opens LoginActivity from
 * a SignupFragment. The target must match the type its actionId expects, or the cast throws
 * ClassCastException.
 */
package app.onboarding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.signup2.SignupFragment;

import id_.norrilor.android.feature.auth.AuthActivity;
import id_.norrilor.android.feature.auth.login.LoginActivity;
import id_.norrilor.android.feature.onboarding.Onboarding2Activity;

import app.data.dao.AppPreferences;

public final class OnboardingClickListener2 implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public OnboardingClickListener2(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 has a case of its own; for example, 1 and 7 both take the SignupFragment path.
        switch (this.actionId) {
            case 0:
                Onboarding2Activity onboarding2Activity = (Onboarding2Activity) this.target;
                onboarding2Activity.preferences.getValue().getClass();
                AppPreferences.Companion.markOnboardingVisited();
                onboarding2Activity.startActivity(new Intent(onboarding2Activity, AuthActivity.class));
                return;
            default:
                SignupFragment signupFragment = (SignupFragment) this.target;
                Context context = signupFragment.getContext();
                // Started through the fragment, using the fragment's current Context as the
                // intent's package context.
                signupFragment.startActivity(new Intent(context, LoginActivity.class));
                return;
        }
    }
}
