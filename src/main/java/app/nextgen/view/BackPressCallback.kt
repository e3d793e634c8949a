package app.nextgen.view

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import id_.norrilor.android.R

/**
 * Enabled from creation, so it intercepts every back press while registered.
 */
class BackPressCallback(private val fragment: NextGenFragment) :
    OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // The first two root children are fixed; any beyond them are stacked containers.
        if (fragment.binding!!.root.childCount > 2) {
            // handle back on nextgen &
            // remove subsequent container (s) :
            fragment.binding!!.backButton.visibility = View.VISIBLE
            // Clears all stacked containers in one press, not one per press.
            fragment.binding!!.root.removeViews(2, fragment.binding!!.root.childCount - 2)
            (fragment.activity as? AppCompatActivity)?.supportActionBar
                ?.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
        } else if (fragment.requireActivity().supportFragmentManager.backStackEntryCount > 0) {
            // allow the fragment manager to handle the back navigation stack :
            fragment.requireActivity().supportFragmentManager.popBackStack()
        } else {
            // hand over to the system if no more fragments to handle :
            fragment.requireActivity().finish()
        }
    }

}
