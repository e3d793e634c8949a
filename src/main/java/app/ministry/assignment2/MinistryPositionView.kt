package app.ministry.assignment2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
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

    val binding: MinistryPositionBinding

    @JvmField var onSeatSelected: ((Boolean) -> Unit)? = null
    @JvmField var onMealSelected: ((Boolean) -> Unit)? = null

    @JvmField var onPositionSelected: ((MinistryAssignmentPosition) -> Unit)? = null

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

    /** A position picked among the radio buttons goes to the position callback. */
    fun onPositionSelected(position: MinistryAssignmentPosition) {
        onPositionSelected?.invoke(position)
    }

    /** Tapping the seat icon toggles it and reports the new state. */
    fun onSeatClicked(view: View) {
        view.isSelected = !view.isSelected
        onSeatSelected?.invoke(view.isSelected)
    }

    /** Tapping the meal icon toggles it and reports the new state. */
    fun onMealClicked(view: View) {
        view.isSelected = !view.isSelected
        onMealSelected?.invoke(view.isSelected)
    }

    companion object {
        /** Taps on the row's bound and blank areas: consumed, so they do not reach the list beneath. */
        @JvmStatic
        fun onViewBound(view: View?) = Unit

        @JvmStatic
        fun onViewClicked(view: View?) = Unit
    }
}
