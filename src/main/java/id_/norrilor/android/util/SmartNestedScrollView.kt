/*
 * Depth-first search finds whether a child's subtree holds a RecyclerView, and that choice picks
 * between the custom height cap and the standard NestedScrollView measurement.
 */
package id_.norrilor.android.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/**
 * A NestedScrollView that measures a child holding a RecyclerView with an at-most height
 * of the child's vertical margins.
 */
open class SmartNestedScrollView(context: Context, attrs: AttributeSet?)
        : NestedScrollView(context, attrs, 0) {

    override fun measureChildWithMargins(
        child: View?,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        val recyclerView = findRecyclerView(child)
        if (recyclerView != null) {
            // The cast requires margin layout params, and widthUsed and heightUsed are not applied
            // here; for example, margins of 8 and 16 px give a 24 px AT_MOST height spec.
            val lp = child?.layoutParams as ViewGroup.MarginLayoutParams
            child!!.measure(
                parentWidthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(lp.topMargin + lp.bottomMargin, View.MeasureSpec.AT_MOST)
            )
        } else {
            super.measureChildWithMargins(
                child,
                parentWidthMeasureSpec,
                widthUsed,
                parentHeightMeasureSpec,
                heightUsed
            )
        }
    }

    companion object {
        /**
         * Returns the first match in pre-order, checking the view itself and then each child
         * subtree in index order; null, or a leaf that is not a RecyclerView, gives null.
         */
        private fun findRecyclerView(rootView: View?): RecyclerView? {
            if (rootView is RecyclerView) {
                return rootView
            }
            if (rootView is ViewGroup) {
                for (i in 0 until rootView.childCount) {
                    val match = findRecyclerView(rootView.getChildAt(i))
                    if (match != null) return match
                }
            }
            return null
        }
    }
}
