/*
 * When the cover bitmap loads, takes its dominant Palette colour, falling back to a default colour
 * when there is no dominant swatch. That colour becomes the status bar colour and the top of a
 * top-to-bottom gradient, ending in a fixed colour, on the panel background.
 */
package app.resources.player

import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat as ColorCompat
import androidx.palette.graphics.Palette as ColorPalette
import id_.norrilor.android.R
import target.BitmapTarget

class CoverBitmapTarget(val activity: AudioPlayerFragment) : BitmapTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap) {
        // The palette is generated synchronously on the thread that delivers the bitmap.
        val palette = ColorPalette.Builder(resource).generate()
        var color =
            ColorCompat.getColor(activity.requireContext(), R.color.palette_default_color)
        val swatch = palette.dominantSwatch
        if (swatch != null) {
            color = swatch.rgb
        }
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                color,
                ColorCompat.getColor(activity.requireContext(), R.color.resource_gradient_end),
            )
        )
        activity.requireActivity().window.statusBarColor = color
        activity.binding.containerLayout.background = drawable
    }
}
