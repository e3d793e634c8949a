package app.ui.events

import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import id_.norrilor.android.R
import target.BitmapTarget

/**
 * The cover target of the home player sheet: the sheet's background and the status bar take the
 * cover's dominant colour, fading to the fixed bottom colour.
 */
class AssignedCompanionAdapter(val fragment: AudioPlayerFragment) : BitmapTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap) {
        val color = Palette.Builder(resource).generate().dominantSwatch?.rgb
            ?: ContextCompat.getColor(fragment.requireContext(), R.color.palette_default_color)
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(color, ContextCompat.getColor(fragment.requireContext(), R.color.resource_gradient_end))
        )
        fragment.requireActivity().window.statusBarColor = color
        fragment.binding?.containerLayout?.background = drawable
    }
}
