package onboarding

import app.data.dao.AppPreferences
import id_.norrilor.android.feature.onboarding.Onboarding2Activity

/**
 * Gives the onboarding screen its preferences on first use.
 */
class Onboarding2LazyInitializer(val activity: Onboarding2Activity, val kind: Int) : () -> AppPreferences {
    override fun invoke(): AppPreferences = AppPreferences.getInstance(activity)
}
