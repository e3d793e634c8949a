package viewtree

import android.view.View

/**
 * Depth-first pre-order walk over the descendants of a ViewGroup; the root is not yielded. stack
 * keeps the parents' iterators to resume once a subtree runs out.
 */
internal class ViewTreeIterator<out T>(
        root: ChildViewIterator
) : Iterator<T> {

    private val stack: MutableList<Iterator<View>> = mutableListOf()
    private var current: Iterator<View> = root

    override fun hasNext(): Boolean = current.hasNext()

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        // capture the current next
        val next = current.next()

        // if the next matches viewgroup request a viewgroup children iterator for this view
        ViewGroupChildren(next)?.takeIf(Iterator<*>::hasNext)?.let { iteratorChild ->
            // record current match iterator and have it ready just in
            // case we come inside the else block on subsequent calls
            stack.add(current)
            // Descends only into groups with at least one child, so current is never an empty
            // child iterator.
            current = iteratorChild
        } ?: run {
            // we rely on ensuring current points to a node that has one or more items else empty iterator
            // after having read until the end we are either at end of tree traversal or need to pop backwards
            while (!current.hasNext() && stack.isNotEmpty()) {
                // Pops back to the nearest ancestor with siblings left; when even the root is
                // exhausted, hasNext returns false.
                current = stack.last()
                stack.removeAt(stack.size - 1)
            }
        }

        return next as T
    }
}
