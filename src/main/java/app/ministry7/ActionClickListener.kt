/*
 * Routes a click to one of two screen actions, chosen by the id given at construction, and casts
 * the held fragment to the type that action needs. Id 0 opens the volunteer-invite screen for the
 * current ministry. Any other id opens prayer requests, or asks the user to verify their phone
 * first when the feature check fails. If the target is the wrong fragment type, the cast throws
 * ClassCastException on click.
 */
package app.ministry7

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.onboarding.OnboardingFragmentAction
import app.prayer.ui.PrayerPraiseType
import app.profile.ui.SearchFragment
import app.ui.BaseFragment
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.prayerpraise.PrayerPraiseActivity

class ActionClickListener(
    private val target: BaseFragment,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                val fragment = target as VolunteerFragment
                // A null ministry id becomes -1, so the invite screen always receives an Int under
                // "intent_ministry_id". The boxed Int is stored as a Serializable.
                val ministryId = fragment.viewModel.ministryId
                    ?: -1
                val invitedFragment = InviteVolunteerFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(
                            "intent_ministry_id",
                            ministryId
                        )
                    }
                }

                // The third argument, false, is passed through to ScreenNavigator.replaceScreen
                // unchanged. The invite fragment takes the place of this screen in the fragment's
                // own activity.
                ScreenNavigator.replaceScreen(
                    fragment.requireActivity(),
                    invitedFragment,
                    false
                )
                return
            }

            else -> {
                // The check below receives the isVerifPhone flag of the "prayer" feature inside
                // the "home" group. If the groups are not loaded yet, or either title is absent,
                // the safe-call chain passes null instead.
                val fragment = target as SearchFragment
                // show prayer/praise feature
                if (fragment.shouldShowFeature(fragment.viewModel.featureGroups.value
                        ?.firstOrNull { fg -> fg.title == "home" }
                        ?.features
                        ?.firstOrNull { f -> f.title == "prayer" }?.isVerifPhone)
                ) {
                    fragment.startActivity(
                        Intent(fragment.activity, PrayerPraiseActivity::class.java)
                            .apply {
                                // add prayer request type to intent
                                putExtra("type", PrayerPraiseType.PRAYER_REQUEST)
                            })
                }
                else {
                    // On confirm, OnboardingFragmentAction runs with id 2 on this same
                    // SearchFragment.
                    fragment.showConfirmationDialog(
                        title = "Phone Number Verification",
                        message = "To participate in prayer, you are required to verify your mobile phone number for contact tracing purposes.\nWould you like to do it now?",
                        onConfirm = OnboardingFragmentAction(fragment, 2)
                    )
                }
                return
            }
        }
    }
}
