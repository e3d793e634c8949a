/*
 * Shows a banner with a title, subtitle, colored background, tinted accent and a body area that
 * callers fill with their own views. Construction fails at once if any of the five required child
 * views is missing. Setters reach those views through a cached binding that detaching drops and
 * the next setter rebuilds.
 */
package app.smallgroup2

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import id_.norrilor.android.R
import app.databinding.BannerBinding

/**
 * Inflates the banner layout as its only child and binds five child views by hand. Every setter
 * goes through this binding, which detaching clears and the next setter looks up again.
 */
class BannerView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context) {

    /**
     * Null from detach until the next setter call; setters never read it directly, only through
     * requireBinding.
     */
    private var binding: BannerBinding? = null

    init {
        // Inflated with this view as parent for its layout params but not attached, so addView
        // below makes it child 0, which requireBinding later reads.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.banner, this, false)
        addView(view)

        // Id of the child view being looked up, reported if it is missing
        var missingId = R.id.background_layout
        // Each lookup records its id in missingId before it runs, so a null anywhere ends the
        // chain with that id; for example, a missing title_text reaches the throw with missingId
        // set to title_text.
        binding = view.findViewById<ConstraintLayout>(R.id.background_layout)?.let { backgroundLayout ->
            missingId = R.id.accent_layout
            view.findViewById<LinearLayout>(R.id.accent_layout)?.let { accentLayout ->
                missingId = R.id.container
                view.findViewById<ConstraintLayout>(R.id.container)?.let { container ->
                    missingId = R.id.subtitle_text
                    view.findViewById<AppCompatTextView>(R.id.subtitle_text)?.let { subtitleText ->
                        missingId = R.id.title_text
                        view.findViewById<AppCompatTextView>(R.id.title_text)?.let { titleText ->
                            view as FrameLayout
                            BannerBinding(
                                accentLayout = accentLayout,
                                subtitleText = subtitleText,
                                titleText = titleText,
                                backgroundLayout = backgroundLayout,
                                container = container
                            )
                        }
                    }
                }
            }
        } ?: run {
            throw NullPointerException("Missing required view with ID: "
                .plus(view.resources.getResourceName(missingId)))
        }
    }

    /**
     * Detaching clears it; the next read looks up the inflated child's (the only one) views again,
     * so a re-attached banner sets them as before.
     */
    private val requireBinding
        get() = binding ?: getChildAt(0).let { view ->
            BannerBinding(
                accentLayout = view.findViewById<LinearLayout>(R.id.accent_layout)!!,
                subtitleText = view.findViewById<AppCompatTextView>(R.id.subtitle_text)!!,
                titleText = view.findViewById<AppCompatTextView>(R.id.title_text)!!,
                backgroundLayout = view.findViewById<ConstraintLayout>(R.id.background_layout)!!,
                container = view.findViewById<ConstraintLayout>(R.id.container)!!
            )
        }.also { binding = it }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the cached references are dropped; the inflated views stay attached as a child.
        binding = null
    }

    fun clearBody() {
        requireBinding.container.removeAllViews()
    }

    fun setBody(view: View) {
        // Adds next to any earlier body view rather than replacing it, so clearBody must run first
        // to swap bodies.
        requireBinding.container.addView(view)
    }

    fun setSubtitle(subtitle: String) {
        requireBinding.subtitleText.setText(subtitle)
    }

    fun setTextColor(textColor: Int) {
        requireBinding.titleText.setTextColor(textColor)
        requireBinding.subtitleText.setTextColor(textColor)
    }

    fun setTitle(title: String) {
        requireBinding.titleText.setText(title)
    }

    fun setColors(backgroundColor: String, accentColor: String) {
        // Both strings are parsed before any view changes, so an unparseable color makes
        // parseColor throw IllegalArgumentException with neither layout touched.
        val parsedBackgroundColor = Color.parseColor(backgroundColor)
        val parsedAccentColor = Color.parseColor(accentColor)
        requireBinding.backgroundLayout.setBackgroundColor(parsedBackgroundColor)
        // The accent is a SRC_ATOP color filter over the existing background drawable, which tints
        // its drawn pixels and keeps its shape, unlike the plain fill used above.
        requireBinding.accentLayout.background.setColorFilter(parsedAccentColor, PorterDuff.Mode.SRC_ATOP)
    }
}
