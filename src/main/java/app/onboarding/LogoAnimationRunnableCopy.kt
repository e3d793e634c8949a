/*
 * Records in preferences that the logo animation has run, then has the starting activity load its
 * configuration.
 */
package app.onboarding

import app.data.dao.AppPreferences
import id_.norrilor.android.feature.onboarding.StartingUpActivity

class LogoAnimationRunnableCopy(val activity: StartingUpActivity) : Runnable {

    override fun run() {
        activity.viewModel.javaClass

        AppPreferences.preferences!!.edit()
            .putBoolean("logo_animation", true)
            .apply()

        activity.loadConfig()
    }
}
