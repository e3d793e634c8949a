/*
 * Loading indicator made of three pulsing dots and an optional markdown message below them. init
 * injects dependencies once, inflates loading_dots, starts the staggered pulses and hides the
 * message. setLoadingMessage shows a given text at once. When the text is blank, it schedules
 * showMessage after five seconds, which renders the loading_message preference instead. markwon
 * must be filled by injection before either path renders text.
 */
package id_.norrilor.android.feature.common

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.LoadingDotsBinding
import androidx.core.content.ContextCompat
import deferred.LazyValue
import app.checkin.ui.InjectedLoadingDotsLayout
import app.checkin.ui.LoadingDotsInjector
import app.checkin.ui.LoadingDotsSupplier
import id_.norrilor.android.R
import io.noties.markwon.Markwon
import app.data.dao.AppPreferences
import androidx.viewbinding.ViewBindings
import app.text.StringUtils

class LoadingDots @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : InjectedLoadingDotsLayout(context, attributeSet, defStyleAttr) {

    /**
     * Filled by the injection in init; setLoadingMessage and showMessage both render through it.
     */
    lateinit var markwon: Markwon

    val prefHelperLazy = LazyValue<AppPreferences.Companion>(LoadingDotsSupplier(0))
    private val prefHelper: AppPreferences.Companion
        get() = prefHelperLazy.value
    /**
     * Declared above init, so it already holds an empty string when init reads it.
     */
    private var message: String = ""
    private val binding: LoadingDotsBinding

    init {
        // The injected flag guards injection so it runs once per instance, before any rendering
        // needs markwon.
        if (!injected) {
            injected = true
            (generatedComponent() as LoadingDotsInjector).injectLoadingDots(this)
        }
        val view = LayoutInflater.from(context).inflate(R.layout.loading_dots, this, false)
        addView(view)
        val dot1 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.loading_dot1)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loading_dot1))
        val dot2 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.loading_dot2)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loading_dot2))
        val dot3 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.loading_dot3)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loading_dot3))
        val messageText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.loading_message_text)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loading_message_text))
        val layout = view as LinearLayout
        this.binding = LoadingDotsBinding(dot1, dot2, dot3, messageText)
        // Delays of 0, 200 and 400 ms make the dots pulse in sequence rather than together.
        animatePulse(dot1, 0L)
        animatePulse(dot2, 200L)
        animatePulse(dot3, 400L)
        messageText.setVisibility(View.GONE)
        // The message is passed to setLoadingMessage only when StringUtils.isBlank reports it
        // blank, which starts the delayed fallback.
        if (StringUtils.isBlank(this.message)) {
            setLoadingMessage(this.message)
        }
    }

    public fun setLoadingMessage(message: String?) {
        this.message = message ?: ""
        val handler = Handler()
        val messageColor = ContextCompat.getColor(getContext(), R.color.resource_gradient_end)
        // The runnable re-checks the message when it fires. For example, setLoadingMessage(null)
        // at 0 s schedules it for 5 s. setLoadingMessage("Saving") at 2 s shows Saving at once. At
        // 5 s the runnable finds a non-blank message and skips showMessage.
        val runnableShowMessage = Runnable { if (StringUtils.isBlank(this.message)) showMessage(this, messageColor) }
        // Without a message, the stored default message is shown after a delay.
        if (StringUtils.isBlank(this.message)) {
            handler.removeCallbacks(runnableShowMessage)
            handler.postDelayed(runnableShowMessage, 5000L)
        } else {
            this.binding.messageText.setVisibility(View.VISIBLE)
            this.binding.messageText.setTextColor(messageColor)
            this.markwon.setMarkdown(this.binding.messageText, this.message)
        }
    }

    companion object {
        @JvmStatic
        public fun showMessage(loadingDots: LoadingDots, i: Int) {
            loadingDots.binding.messageText.setVisibility(View.VISIBLE)
            loadingDots.binding.messageText.setTextColor(i)
            val markdownRenderer = loadingDots.markwon
            val prefHelper = loadingDots.prefHelper
            val context = loadingDots.getContext()
            prefHelper.getInstance(context)
            val preferences = AppPreferences.sharedPreferences!!
            val string = preferences.getString("loading_message", "")
            markdownRenderer.setMarkdown(loadingDots.binding.messageText, string ?: "")
        }

        @JvmStatic
        public fun animatePulse(appCompatImageView: AppCompatImageView, j: Long) {
            // A single target value makes ObjectAnimator start from the current scale. The dot
            // shrinks to 0 over 600 ms and, in REVERSE mode, grows back, so one full pulse takes
            // 1200 ms and repeats without end.
            val animator = ObjectAnimator.ofFloat(appCompatImageView, "scaleX", 0.0f)
            animator.setRepeatCount(ValueAnimator.INFINITE)
            animator.setRepeatMode(ValueAnimator.REVERSE)
            animator.setStartDelay(j)
            animator.setDuration(600L)
            animator.start()
            val animator2 = ObjectAnimator.ofFloat(appCompatImageView, "scaleY", 0.0f)
            animator2.setRepeatCount(ValueAnimator.INFINITE)
            animator2.setRepeatMode(ValueAnimator.REVERSE)
            animator2.setStartDelay(j)
            animator2.setDuration(600L)
            animator2.start()
            // Detaching cancels both animators, and reattaching restarts any that are not running.
            // The start delay applies again on restart, so the stagger between the dots is kept.
            appCompatImageView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (!animator.isStarted) animator.start()
                    if (!animator2.isStarted) animator2.start()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    animator.cancel()
                    animator2.cancel()
                }
            })
        }
    }
}
