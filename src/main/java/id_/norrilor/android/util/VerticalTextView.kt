/*
 * Draws its text turned a quarter turn. Measurement swaps the width and height specs and results,
 * so the text's line length runs along the view's height.
 */
package id_.norrilor.android.util

import android.content.Context
import android.graphics.Canvas
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class VerticalTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {
    private val drawBottomToTop: Boolean

    init {

        val gravity = gravity
        // Bottom vertical gravity becomes top with the horizontal bits kept, so
        // BOTTOM|CENTER_HORIZONTAL becomes TOP|CENTER_HORIZONTAL, and the counter-clockwise
        // drawing branch is chosen.
        if (Gravity.isVertical(gravity) && gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM) {
            setGravity(gravity and Gravity.HORIZONTAL_GRAVITY_MASK or Gravity.TOP)
            drawBottomToTop = false
        } else {
            drawBottomToTop = true
        }
    }

    override fun onDraw(canvas: Canvas) {

        val textPaint: TextPaint = paint
        textPaint.color = currentTextColor
        textPaint.drawableState = drawableState

        canvas.save()

        // A positive rotation turns the canvas clockwise about the moved origin at the top right,
        // so lines run downward; the other branch pivots at the bottom left and runs them upward.
        if (drawBottomToTop) {
            canvas.translate(width.toFloat(), 0f)
            canvas.rotate(90f)
        } else {
            canvas.translate(0f, height.toFloat())
            canvas.rotate(-90f)
        }

        // The padding offset is applied in rotated coordinates, so the layout draws inside the
        // padded area.
        canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
        layout.draw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For a 100 by 600 px slot, the text is laid out 600 wide and 100 tall, then reported back
        // as 100 by 600.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

}
