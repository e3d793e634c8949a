/*
 * Back handling for the detail fragment, enabled from creation. With more than two container
 * children it keeps the first two, shows the back button and restores the up icon. Otherwise it
 * pops the parent back stack, or finishes the activity if that stack is empty.
 */
package app.smallgroup4

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import id_.norrilor.android.R

class StepBackCallback(private val fragment: SmallGroupDetailFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val binding = fragment.binding!!
        if (binding.container.childCount > 2) {
            binding.backButton.visibility = View.VISIBLE
            // For example, with 5 children this removes 3, starting from index 2.
            binding.container.removeViews(2, binding.container.childCount - 2)
            // Restores the toolbar's up indicator drawable
            (fragment.activity as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(
                R.drawable.ic_toolbar_back
            )
        } else if (fragment.parentFragmentManager.backStackEntryCount > 0) {
            fragment.parentFragmentManager.popBackStack()
        } else {
            fragment.requireActivity().finish()
        }
    }
}
