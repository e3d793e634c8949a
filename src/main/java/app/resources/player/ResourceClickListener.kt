/*
 * Dispatches a click by kind, which also fixes the target's type; a mismatched pair fails at the
 * cast. Kind 0 comes from the audio player sheet and jumps to the audio's catalog. Kind 1 comes
 * from the ministry time card and either opens the ministry screen or asks for phone verification.
 * Any other kind simply invokes the target as a no-argument function.
 */
package app.resources.player

import android.view.View
import app.home.MinistryTimeCardView
import app.home.VerifyPhoneNowAction
import norrilor.android.feature.ministry.MinistryActivity
import id_.norrilor.android.feature.resources.ResourcesActivity

class ResourceClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = target as AudioPlayerFragment2
                val catalogId = fragment.audio?.catalog?.id
                if (catalogId != null) {
                    val activity = fragment.activity as ResourcesActivity
                    // Only switch the catalog while the player fragment is shown
                    if (activity.playerFragment?.isAdded == true) {
                        // The resources screen's player fragment does the catalog switch, so the
                        // switch happens only while that player fragment is added. The tapped
                        // sheet then closes even when there is no catalog id.
                        activity.playerFragment?.let { player ->
                            (player.activity as ResourcesActivity).openCatalog(catalogId.toInt())
                            // The pending progress callback is removed before dismissing, so the
                            // handler does not run it after the player has closed.
                            player.progressUpdater?.let { player.handler.removeCallbacks(it) }
                            player.dismiss()
                        }
                    }
                }
                fragment.dismiss()
            }
            1 -> {
                val fragment = target as MinistryTimeCardView
                // Look up the "ministry" feature of the "home" feature group
                val features = fragment.viewModel.featureGroups.value
                    ?.firstOrNull { it.key == "home" }?.features ?: ArrayList()
                val feature = features.firstOrNull { it.key == "ministry" }
                if (fragment.shouldShowFeature(feature?.requirement)) {
                    // The ministry screen opens with the view model's current ministry id, with
                    // the two other arguments left null.
                    fragment.startActivity(MinistryActivity.create(fragment.requireActivity(), null, null, fragment.viewModel.currentMinistryId.value))
                } else {
                    fragment.showConfirmationDialog(
                        "Phone Number Verification",
                        "To participate in ministry, you are required to verify your mobile phone number for contact tracing purposes.\nWould you like to do it now?",
                        null,
                        null,
                        null,
                        VerifyPhoneNowAction(fragment, 0)
                    )
                }
            }
            else -> {
                (target as Function0<*>).invoke()
            }
        }
    }
}

/** The home's phone-verification gate before a feature opens. */
private fun MinistryTimeCardView.shouldShowFeature(requireVerified: Boolean?) = isAllowedToParticipate(requireVerified)
