/*
 * Dispatches one View click on the kind given at construction, casting component1 to the type that
 * kind expects: 0 moves a MinistryAssignmentFragment2 to its second tab, 1 opens the audio player
 * for a PlayerFragment, 2 leads a SearchFragment to the NextGen screen or to a phone verification
 * prompt, and any other kind calls component1 as a no-argument function. A component1 that does
 * not match its kind throws ClassCastException only when the view is clicked.
 */
package app.ministry.assignment

import android.content.Intent
import android.view.View
import app.profile.ui.NavigateToProfileDetailOrPopAction
import app.profile.ui.SearchFragment
import app.resources.player.PlayerFragment
import id_.norrilor.android.data.model.Feature
import id_.norrilor.android.feature.nextgen.NextGenActivity
import id_.norrilor.android.feature.resources.ResourcesActivity
import java.io.Serializable

class ClickHandler(private val component1: Any, private val kind : Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fgt = component1 as MinistryAssignmentFragment2
                fgt.selectSecondTab()
            }
            1 -> {
                val fgt = component1 as PlayerFragment
                // Nothing happens unless both the audio and its id are non-null; that id is then
                // also the only entry of the list passed along.
                fgt.getViewModel().resourceAudio?.let {
                    it.id?.let { id_ ->
                        (fgt.activity as ResourcesActivity).openAudioPlayer(
                            null, id_, arrayListOf(id_)
                        )
                    }
                }
            }
            2 -> {
                    val fgt = component1 as SearchFragment
                    val groups = fgt.getViewModel().groups.value
                    val features: Iterable<Feature> =
                        (groups?.find { nextGenGroup -> nextGenGroup.title == "home" })?.features ?: ArrayList()
                    val feature: Feature? = features.find { feature -> feature.title == "nextgen-smallgroup" }
                    if (fgt.shouldShowFeature(feature?.isVerifPhone)) {
                        val activity = fgt.requireActivity()
                        val searchQuery = fgt.getViewModel().searchQuery.value
                        val intent = Intent(activity, NextGenActivity::class.java)
                        intent.putExtra("next_gen_from_search", true)
                        // The id extra is put explicitly as null, so the key is present in the
                        // intent with a null value.
                        intent.putExtra("next_gen_id", null as Serializable?)
                        intent.putExtra("next_gen_search", searchQuery)
                        fgt.startActivity(intent)
                    } else {
                        fgt.showConfirmationDialog("Phone Number Verification",
                            "To participate in nextgen, you are required to verify your mobile phone number for contact tracing purposes.\nWould you like to do it now?",
                            onConfirm = NavigateToProfileDetailOrPopAction(fgt, 0))
                    }
            }
            else -> {
                (component1 as () -> Unit).invoke()
            }
        }
    }
}
