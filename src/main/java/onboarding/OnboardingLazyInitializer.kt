package onboarding

import app.data.dao.AppPreferences
import id_.norrilor.android.feature.onboarding.OnboardingActivity

/**
 * Gives the older onboarding screen its preferences on first use.
 */
class OnboardingLazyInitializer(val activity: OnboardingActivity, val kind: Int) : () -> AppPreferences {
    override fun invoke(): AppPreferences = AppPreferences.getInstance(activity)
}
