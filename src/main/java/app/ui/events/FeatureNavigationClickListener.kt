/*
 * Handles a click by action code: 0 opens the search screen from home, 1 shows info for the audio
 * in the resources player, and any other code opens the class course screen from search or first
 * asks for phone verification. Only the last branch reads data, from the search view model's
 * feature groups.
 */
package app.ui.events

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.profile.ui.SearchFragment
import app.resources.player.AudioPlayerFragment2
import app.signup2.ActionClickListener
import id_.norrilor.android.feature.course.CourseActivity
import id_.norrilor.android.feature.resources.ResourcesActivity
import id_.norrilor.android.feature.search.SearchActivity

class FeatureNavigationClickListener(val action: Int, val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val homeFragment = fragment as HomeFragment
                val intent = Intent(homeFragment.activity, SearchActivity::class.java)
                homeFragment.startActivity(intent)
            }

            1 -> {
                val audioFragment = fragment as AudioPlayerFragment2
                val activity: ResourcesActivity = audioFragment.activity as ResourcesActivity
                activity.showAudioInfo(audioFragment.audio)
            }

            else -> {
                fragment as SearchFragment
                // The class feature is looked up inside the group titled home; when the groups are
                // not loaded or either title is missing, isVerified stays null and
                // shouldShowFeature decides what null means.
                val findGroup = fragment.viewModel.featureGroups.value
                    ?.firstOrNull { it.title == "home" }
                    ?.features ?: arrayListOf()
                val findClass = findGroup.firstOrNull { it.title == "class" }
                val isVerified = findClass?.isVerifPhone

                // Confirming the dialog hands control to ActionClickListener with code 1 for this
                // fragment.
                if (fragment.shouldShowFeature(isVerified)) {
                    fragment.startActivity(CourseActivity.createIntent(fragment.requireActivity(), null, null, true))
                } else {
                    fragment.showConfirmationDialog(
                        "Phone Number Verification",
                        "To participate in classes, you are required to verify your mobile phone number for contact tracing purposes.\nWould you like to do it now?",
                        onConfirm = ActionClickListener(fragment, 1)
                    )
                }
            }
        }
    }
}
