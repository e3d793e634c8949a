/*
 * Dispatches a view click by an integer kind: the held object is cast to the type that kind
 * expects and then acted on. Whoever builds the listener must pair each kind with an object of the
 * matching type.
 */
package app.family

import app.artist.SpeakerFragment
import app.ministry4.AssignmentFormFragment
import app.ministry4.MinistryReplacementFragment
import app.nextgen.CatalogFragment
import android.animation.ObjectAnimator
import android.view.View

class ClickHandler(
    private val side: Any,
    private val tag: Int,
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        // Kind 0 runs a lambda. Kind 1 publishes TRANSFER to the replacement view model. Kind 2
        // toggles the about text. Any other value asks the catalog for confirmation. A mismatched
        // object throws ClassCastException at the cast.
        when (tag) {
            0 -> (side as (() -> Unit)).invoke()
            1 -> {
                side as MinistryReplacementFragment
                side.viewModel.memberListResult.value = AssignmentFormFragment.ReplacementKind.TRANSFER
            }
            2 -> {
                side as SpeakerFragment
                val binding = side.binding!!
                val targetView = binding.tvResourcesArtistAbout
                val showMoreTV = binding.tvResourcesArtistAboutSeeMore
                // The flag holds the expanded state. Each click flips it, animates maxLines over
                // 100 ms (1000 to expand, 3 to collapse) and relabels the toggle.
                if (side.isFavorite == false) {
                    side.isFavorite = true
                    ObjectAnimator.ofInt(targetView, "maxLines", 1000).setDuration(100).start()
                    showMoreTV.text = "See Less"

                } else {
                    side.isFavorite = false
                    ObjectAnimator.ofInt(targetView, "maxLines", 3).setDuration(100).start()
                    showMoreTV.text = "See More"
                }
            }
            else -> {
                side as CatalogFragment
                side.showConfirmationDialog("Are you sure you want to choose this group?",
                onConfirm = StatusActionFunction(side, 1))
            }
        }
    }
}
