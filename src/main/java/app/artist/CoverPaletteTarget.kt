/*
 * Receives a loaded cover bitmap from Glide and themes the fragment's collapsing toolbar from it.
 * The dominant palette colour becomes the scrim, and both title colours are set to the default
 * colour. The title is set to the loaded artist's name, which is null when no artist is loaded.
 */
package app.artist

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import id_.norrilor.android.R

class CoverPaletteTarget(val fragment: SpeakerFragment) : CustomTarget<Bitmap>() {
  override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
    val paletteBuilder = Palette.Builder(bitmap)
    val palette = paletteBuilder.generate()
    // When the palette finds no dominant swatch, the scrim falls back to this default colour.
    val default = ContextCompat.getColor(fragment.requireContext(), R.color.palette_default_color)
    val color = palette.dominantSwatch?.rgb ?: default

    fragment.binding!!.collapsingToolbar.setContentScrimColor(color)
    fragment.binding!!.collapsingToolbar.setCollapsedTitleTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.palette_default_color))
    fragment.binding!!.collapsingToolbar.setExpandedTitleColor(ContextCompat.getColor(fragment.requireContext(), R.color.palette_default_color))
    fragment.binding!!.collapsingToolbar.title = fragment.viewModel.artist?.name
  }

  /**
   * Nothing is kept from the bitmap, so there is nothing to release here.
   */
  override fun onLoadCleared(placeholder: Drawable?) {
  }
}
