package app.ministry.assignment2

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.MinistryPositionBinding
import id_.norrilor.android.data.model.MinistryAssignmentPosition

/**
 * Inflating with attachToParent = true adds the layout's root as a child of this view, so no
 * separate addView is needed.
 */
class MinistryPositionView(
    context: Context
) : ConstraintLayout(context, null, 0) {

    private val binding: MinistryPositionBinding

    private var onSeatSelected: ((Boolean) -> Unit)? = null
    private var onMealSelected: ((Boolean) -> Unit)? = null

    private var onPositionSelected: ((MinistryAssignmentPosition) -> Unit)? = null

    init {
        binding = MinistryPositionBinding.inflate(
            /* inflater = */ LayoutInflater.from(context),
            /* parent = */ this,
            /* attachToParent = */ true
        )
    }

    /**
     * Each setter stores a single callback and replaces any earlier one.
     */
    fun setSelectedPosition(function: (MinistryAssignmentPosition) -> Unit) {
        onPositionSelected = function
    }

    fun setSelectedWithMeal(function: (Boolean) -> Unit) {
        onMealSelected = function
    }

    fun setSelectedWithSeat(function: (Boolean) -> Unit) {
        onSeatSelected = function
    }
}
