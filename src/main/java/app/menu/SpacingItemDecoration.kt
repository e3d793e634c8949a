/*
 * Spaces RecyclerView items vertically, verticalSpacing pixels below each item and also above the
 * first.
 */
package app.menu

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    private val horizontalSpacing: Int = 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)

        // Only the first item adds a top gap, so the gap between items is one spacing, not two;
        // NO_POSITION (-1) gets no top gap.
        if (position == 0) {
            outRect.top = verticalSpacing
        }

        outRect.bottom = verticalSpacing
        outRect.left = horizontalSpacing
        outRect.right = horizontalSpacing
    }

}
