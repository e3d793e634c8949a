package app.ui.events

import id_.norrilor.android.R
import app.tutorial.DrawerHost
import app.tutorial.TutorialStep
import id_.norrilor.android.feature.app.MainActivity

/**
 * Suspends once, then shows the settings tutorial step if it has not been shown yet.
 */
suspend fun showSettingsTutorialLambda(playerFragment: HomeFragment) {
    // Yields once so other queued coroutines run before the tutorial step is attempted.
    kotlinx.coroutines.yield()
    // The flag is set before anything can throw, so this step is tried at most once per fragment,
    // even when it fails and falls back to the help tutorial.
    if (!playerFragment.isPlayerBound) {
        playerFragment.isPlayerBound = true
        try {
            // Throws if the fragment is detached or the activity is not a MainActivity; both end
            // in the catch below.
            val mainActivity = playerFragment.requireActivity() as MainActivity
            val toolbar =
                mainActivity.binding.toolbar.root

            // Create tutorial step for settings button
            val step =
                TutorialStep(
                    toolbar.findViewById(R.id.settings),
                    "Temukan tombol setting disini",
                    "Ketuk untuk melanjutkan"
                )
            step.backgroundColor = android.R.color.black
            step.titleColor = R.color.text_white
            step.descriptionColor = R.color.text_muted
            step.isHighlight = true
            step.radius(32)
            step.padding(16)
            step.buttonTextColor = android.R.color.black
            step.buttonBackgroundColor = android.R.color.white
            DrawerHost.show(
                playerFragment.requireActivity(), step,
                TutorialSequenceListener(playerFragment)
            )
        } catch (e: Exception) {
            // Go on with the help tutorial if this step can't be shown
            playerFragment.showHelpTutorial()
        }
    }
}
