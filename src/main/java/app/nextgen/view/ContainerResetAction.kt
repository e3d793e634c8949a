/*
 * Undoes an opened container: shows the second grandchild view at childIndex again, then removes
 * the root's last child; the casts need ViewGroups there.
 */
package app.nextgen.view

import android.view.View
import android.view.ViewGroup

class ContainerResetAction(
    private val fragment: NextGenFragment,
    private val childIndex: Int,
) : () -> Unit {
    override fun invoke() {
        (((fragment.binding!!.root.getChildAt(childIndex) as ViewGroup)
            .getChildAt(0) as ViewGroup)
            .getChildAt(1)).visibility = View.VISIBLE
        fragment.binding!!.root.removeViewAt(fragment.binding!!.root.childCount - 1)
    }
}
