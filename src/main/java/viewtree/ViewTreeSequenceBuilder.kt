/*
 * Lazily yields a view and then, when it is a ViewGroup, its descendants in depth-first pre-order
 * through ViewTreeIterator.
 */
package viewtree

import android.view.View
import android.view.ViewGroup

public fun View.ViewTreeSequenceBuilder(): Sequence<View> {
    return sequence {
        yield(this@ViewTreeSequenceBuilder)

        if (this@ViewTreeSequenceBuilder is ViewGroup) {
            yieldAll(ViewTreeIterator<View>(ChildViewIterator(this@ViewTreeSequenceBuilder)))
        }
    }
}
