/*
 * Maps a view to an iterator over its direct children, or to null when the view is not a
 * ViewGroup.
 */
package viewtree

import android.view.View
import android.view.ViewGroup

internal object ViewGroupChildren : (View) -> ChildViewIterator? {

    override fun invoke(view: View): ChildViewIterator? =
            (view as? ViewGroup)?.let { viewGroup ->
                ChildViewIterator(viewGroup)
            }
}
