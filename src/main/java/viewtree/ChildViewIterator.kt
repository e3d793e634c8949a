/*
 * Iterates a ViewGroup's direct children by index and reads childCount live. remove deletes the
 * view last returned and steps the index back by one.
 */
package viewtree

import android.view.View
import android.view.ViewGroup

internal class ChildViewIterator(
        private val group: ViewGroup
) : MutableIterator<View> {

    private var index = 0

    override fun hasNext(): Boolean = index < group.childCount

    override fun next(): View = group.getChildAt(index++) ?: throw IndexOutOfBoundsException()

    override fun remove() {
        group.removeViewAt(--index)
    }
}
