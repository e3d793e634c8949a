/*
 * Draws a dark mask over its children with a transparent rounded window, leaving a 24 dp border at
 * the top and sides and 98 dp at the bottom. The mask is rendered into a cached bitmap on the
 * first draw and reused on later draws. onLayout clears the cache, so the next draw rebuilds it at
 * the current size.
 */
package id_.norrilor.android.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import id_.norrilor.android.R
import app.util3.dpToPx

class RectOverlayView(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private var overlayBitmap: Bitmap? = null

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        if (overlayBitmap == null) {

            // Bitmap.createBitmap rejects a zero width or height, so the first draw must follow a
            // layout with a non-empty size.
            overlayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            val bitmapCanvas = overlayBitmap?.let { Canvas(it) }

            val visibleRectF = RectF(
                0F, // left
                0F, // top
                width.toFloat(), // right
                height.toFloat()  // bottom
            )

            // draw background color
            val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            backgroundPaint.color = resources.getColor(R.color.darkPrimary)
            bitmapCanvas?.drawRect(visibleRectF, backgroundPaint)

            // cut a transparent rounded rectangle out of the background
            backgroundPaint.color = Color.TRANSPARENT
            // With SRC_OUT and a transparent source, every pixel the shape covers becomes fully
            // transparent, and pixels outside it keep the background color.
            backgroundPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)

            // At density 3 on a 1080 by 1920 px view, the window spans x 72 to 1008 and y 72 to
            // 1626, since 98 dp is 294 px.
            val invisibleRectF = RectF(
                dpToPx(24).toFloat(), // left
                dpToPx(24).toFloat(), // top
                (width - dpToPx(24)).toFloat(), // right
                (height - dpToPx(98)).toFloat() // bottom
            )

            bitmapCanvas?.drawRoundRect(
                invisibleRectF,
                dpToPx(10).toFloat(),
                dpToPx(10).toFloat(),
                backgroundPaint
            )
        }

        // drawn after the children, so the overlay covers them
        canvas.drawBitmap(overlayBitmap!!, 0F, 0F, null)

    }

    // always reports edit mode
    override fun isInEditMode(): Boolean {
        return true
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Each layout may change the size, so the bitmap is dropped and dispatchDraw rebuilds it
        // at the new width and height.
        overlayBitmap = null
    }
}
