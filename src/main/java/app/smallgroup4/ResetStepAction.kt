/*
 * Undoes one step in the detail fragment's container: shows the second view inside the chosen
 * child's first group again, then removes the container's last child.
 */
package app.smallgroup4

import android.view.View
import android.view.ViewGroup

class ResetStepAction(private val fragment: SmallGroupDetailFragment, private val childIndex: Int) : () -> Unit {
    override fun invoke() {
        val binding = fragment.binding!!
        (((binding.container.getChildAt(childIndex) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1)).visibility =
            View.VISIBLE
        binding.container.removeViewAt(binding.container.childCount - 1)
    }
}
