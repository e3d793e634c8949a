/*
 * Records where each gesture goes down, then declines to intercept any move that drifts
 * horizontally past the system touch slop; all other events go to SwipeRefreshLayout's own
 * interception.
 */
package id_.norrilor.android.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * Does not intercept moves that go sideways beyond the touch slop,
 * so horizontally scrolling children keep them.
 */
class SmartSwipeRefreshLayout(context: Context, attrs: AttributeSet?)
        : SwipeRefreshLayout(context, attrs) {

    private var touchDownX = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The down x is kept so that later moves in the same gesture can be compared
                // against it.
                touchDownX = MotionEvent.obtain(event).x
            }
            MotionEvent.ACTION_MOVE -> {
                // With a 24 px slop, a move 30 px sideways returns false for that event without
                // reaching SwipeRefreshLayout's own logic.
                if (abs(event.x - touchDownX) > touchSlop) {
                    return false
                }
            }
        }

        return super.onInterceptTouchEvent(event)
    }
}
