package app.smallgroup4

import android.view.View
import android.view.ViewGroup

/**
 * The menu's back tap: removes the menu (and anything added after it) from the container, leaving
 * the containerChildCount views that were there before it, and undoes what adding it hid: the
 * divider of the previous level's tab, or the base content when it was the first level.
 */
class BackClickAction(
    private val fragment: SmallGroupDetailFragment,
    private val containerChildCount: Int
) : () -> Unit {
    override fun invoke() {
        val binding = fragment.binding!!
        val container = binding.container
        container.removeViews(containerChildCount, container.childCount - containerChildCount)
        if (containerChildCount > 2) {
            val viewLayout = container.getChildAt(containerChildCount - 1) as ViewGroup
            val viewTab = viewLayout.getChildAt(0) as ViewGroup
            viewTab.getChildAt(1).visibility = View.VISIBLE
        } else {
            binding.contentLayout.visibility = View.VISIBLE
        }
    }
}
