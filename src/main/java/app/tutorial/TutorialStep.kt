package app.tutorial

import android.content.Context
import android.view.View

/**
 * One step of the tutorial overlay: the view it points at, its title and description, and how
 * it looks. Colours are colour resources. A step without a target can't be shown.
 */
open class TutorialStep(
    val target: View?,
    val title: CharSequence?,
    val description: CharSequence?
) {
    var backgroundColor: Int = android.R.color.black
    var titleColor: Int = android.R.color.white
    var descriptionColor: Int = android.R.color.white
    var isHighlight: Boolean = false
    var buttonTextColor: Int? = null
    var buttonBackgroundColor: Int? = null

    internal var outlineColor: Int = android.R.color.white
    internal var cornerRadiusDp: Int = 0
    internal var panelColor: Int? = null
    internal var paddingDp: Int = 0
    internal var textSizeSp: Int = 18
    internal var showDelayMillis: Long = 0
    internal var closesOnTouch: Boolean = false
    internal var onlyOnce: Boolean = false

    /** Corner radius of the cut-out around the target, in dp. */
    fun radius(dp: Int) {
        cornerRadiusDp = dp
    }

    /** Room left between the target and the cut-out's edge, in dp. */
    fun padding(dp: Int) {
        paddingDp = dp
    }

    internal fun cornerRadiusPx(context: Context): Float = cornerRadiusDp * context.resources.displayMetrics.density
}
