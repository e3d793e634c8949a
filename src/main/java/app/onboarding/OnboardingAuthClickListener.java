/*
 * Click listener for the onboarding sign-in action. It records onboarding as visited, then opens
 * AuthActivity from the captured OnboardingActivity.
 */
package app.onboarding;

import android.content.Intent;
import android.view.View;

import app.data.dao.AppPreferences;

import id_.norrilor.android.feature.auth.AuthActivity;
import id_.norrilor.android.feature.onboarding.OnboardingActivity;

public final class OnboardingAuthClickListener implements View.OnClickListener {
    public final OnboardingActivity activity;

    public OnboardingAuthClickListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OnboardingActivity onboardingActivity = this.activity;
        onboardingActivity.preferences.getValue().getClass();
        AppPreferences.Companion.markOnboardingVisited();
        // The visited mark is written before AuthActivity is started, so it is already stored when
        // the next screen runs.
        onboardingActivity.startActivity(new Intent(onboardingActivity, AuthActivity.class));
    }
}
