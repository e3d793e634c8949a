package app.tutorial

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * The tutorial overlay the screens call: dims the screen around one target view, outlines it and
 * shows the step's title and description. Touches go to the listener: a tap on the target is a
 * click, any other tap dismisses (when the step dismisses on touch) or cancels.
 */
@SuppressLint("ViewConstructor")
class DrawerHost private constructor(
    private val activity: Activity,
    private val step: TutorialStep,
    private val listener: Listener?
) : FrameLayout(activity) {

    /** Told when the overlay is closed by a touch. By default it then closes. */
    open class Listener {
        open fun onDrawerClosed(drawer: DrawerHost) {
            drawer.closeDrawer(true)
        }
    }

    /** Told of every event of the overlay; the defaults close it as the event asks. */
    open class DrawerListener : Listener() {
        open fun onClick(drawer: DrawerHost) {
            drawer.dismiss(true)
        }

        open fun onCancel(drawer: DrawerHost) {
            drawer.dismiss(false)
        }

        open fun onShowcaseDismissed(drawer: DrawerHost) {
            drawer.closeDrawer(true)
        }

        override fun onDrawerClosed(drawer: DrawerHost) {
            onShowcaseDismissed(drawer)
        }

        open fun onDismissed() {}

        open fun onSequenceStart(currentStep: DrawerHost?) {}

        open fun onSequenceStep(currentStep: DrawerHost) {}

        open fun onSequenceFinish() {}
    }

    private val target: View = checkNotNull(step.target) { "tutorial step has no target view" }
    private val targetBounds = RectF()
    private val dimPath = Path()
    private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private val texts = LinearLayout(activity)
    private var interactive = false
    private var closed = false

    init {
        setWillNotDraw(false)
        dimPaint.color = ContextCompat.getColor(activity, step.backgroundColor)
        dimPaint.alpha = 0xCC
        outlinePaint.color = ContextCompat.getColor(activity, step.outlineColor)
        texts.orientation = LinearLayout.VERTICAL
        step.panelColor?.let { texts.setBackgroundColor(ContextCompat.getColor(activity, it)) }
        texts.addView(textView(step.title, step.titleColor, step.textSizeSp.toFloat()))
        texts.addView(textView(step.description, step.descriptionColor, step.textSizeSp * 0.8f))
        val buttonTextColor = step.buttonTextColor
        if (buttonTextColor != null) {
            // A step with button colours gets an OK button that closes it like a touch does.
            val button = textView(activity.getText(android.R.string.ok), buttonTextColor, step.textSizeSp * 0.8f)
            step.buttonBackgroundColor?.let { button.setBackgroundColor(ContextCompat.getColor(activity, it)) }
            button.setOnClickListener { closeByTouch() }
            texts.addView(button, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        addView(texts, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun textView(text: CharSequence?, colorRes: Int, sizeSp: Float) = TextView(activity).apply {
        this.text = text
        setTextColor(ContextCompat.getColor(activity, colorRes))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        val pad = (8 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        gravity = Gravity.CENTER
    }

    /** When true, a tap on the target also reaches the target view itself. */
    fun setInteractive(interactive: Boolean) {
        this.interactive = interactive
    }

    /** Closes the overlay; [tappedTarget] passes the tap on to an interactive target. */
    fun dismiss(tappedTarget: Boolean) {
        if (tappedTarget && interactive) target.performClick()
        closeDrawer(true)
    }

    /** Removes the overlay, fading it out when [animate] is true. */
    fun closeDrawer(animate: Boolean) {
        if (closed) return
        closed = true
        if (animate) animate().alpha(0f).setDuration(FADE_MILLIS).withEndAction { removeFromWindow() }
        else removeFromWindow()
    }

    private fun removeFromWindow() {
        (parent as? ViewGroup)?.removeView(this)
        (listener as? DrawerListener)?.let {
            it.onDismissed()
            it.onSequenceFinish()
        }
    }

    private fun closeByTouch() {
        if (listener != null) listener.onDrawerClosed(this) else closeDrawer(true)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Places the cut-out over the target and the texts below it, or above it when the
        // target sits in the lower half.
        val location = IntArray(2)
        val ownLocation = IntArray(2)
        target.getLocationInWindow(location)
        getLocationInWindow(ownLocation)
        val pad = step.paddingDp * resources.displayMetrics.density
        val x = (location[0] - ownLocation[0]).toFloat()
        val y = (location[1] - ownLocation[1]).toFloat()
        targetBounds.set(x - pad, y - pad, x + target.width + pad, y + target.height + pad)
        dimPath.reset()
        dimPath.fillType = Path.FillType.EVEN_ODD
        dimPath.addRect(0f, 0f, (right - left).toFloat(), (bottom - top).toFloat(), Path.Direction.CW)
        val cornerRadius = step.cornerRadiusPx(context)
        dimPath.addRoundRect(targetBounds, cornerRadius, cornerRadius, Path.Direction.CW)
        val textTop = if (targetBounds.centerY() < (bottom - top) / 2) targetBounds.bottom.toInt()
        else targetBounds.top.toInt() - texts.measuredHeight
        texts.layout(0, textTop, right - left, textTop + texts.measuredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(dimPath, dimPaint)
        if (step.isHighlight) {
            val cornerRadius = step.cornerRadiusPx(context)
            canvas.drawRoundRect(targetBounds, cornerRadius, cornerRadius, outlinePaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP || closed) return true
        val drawerListener = listener as? DrawerListener
        val onTarget = targetBounds.contains(event.x, event.y)
        when {
            onTarget && drawerListener != null -> drawerListener.onClick(this)
            onTarget || step.closesOnTouch -> closeByTouch()
            drawerListener != null -> drawerListener.onCancel(this)
        }
        return true
    }

    private fun attach() {
        val prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val shownKey = "shown_" + target.id
        if (step.onlyOnce) {
            if (prefs.getBoolean(shownKey, false)) return
            prefs.edit().putBoolean(shownKey, true).apply()
        }
        (activity.window.decorView as ViewGroup).addView(
            this,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        (listener as? DrawerListener)?.let {
            it.onSequenceStart(this)
            it.onSequenceStep(this)
        }
    }

    companion object {
        private const val PREFS = "tutorial_overlay"
        private const val FADE_MILLIS = 200L

        /** Shows [step] over [activity] after the step's delay and returns the overlay. */
        @JvmStatic
        fun show(activity: Activity, step: TutorialStep, listener: Listener?): DrawerHost {
            val drawer = DrawerHost(activity, step, listener)
            Handler(Looper.getMainLooper()).postDelayed({ drawer.attach() }, step.showDelayMillis)
            return drawer
        }
    }
}
