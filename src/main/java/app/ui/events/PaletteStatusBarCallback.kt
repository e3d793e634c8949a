/*
 * Glide target that, once the artwork bitmap loads, extracts its dominant colour with Palette,
 * paints the status bar with it, and gives the player sheet's container a top-to-bottom gradient
 * from that colour to neutral30.
 */
package app.ui.events

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import id_.norrilor.android.R

class PaletteStatusBarCallback(
    val fragment: AudioPlayerSheet
) : CustomTarget<Bitmap>() {
    /**
     * Nothing here keeps the bitmap, so clearing needs no cleanup.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val palette = Palette.Builder(resource).generate()

        // Get status bar color
        val statusBarColor = palette.dominantSwatch?.rgb
        // An image with no dominant swatch falls back to disabled_on_surface, which is then used
        // for both the status bar and the gradient start.
        val startColor = statusBarColor ?: ContextCompat.getColor(
            fragment.requireContext(),
            R.color.disabled_on_surface
        )
        val endColor = ContextCompat.getColor(fragment.requireContext(), R.color.neutral30)
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(startColor, endColor),
        )

        // Set status bar color
        val window = fragment.requireActivity().window
        window.statusBarColor = startColor

        // Set container gradient
        fragment.binding!!.containerLayout.background = gradient
    }
}
