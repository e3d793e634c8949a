/*
 * Glide target that, once the genre image loads as a bitmap, takes the image's dominant colour for
 * the collapsing toolbar's scrim and sets white title colours and the genre's name as the title.
 */
package app.resources3

import id_.norrilor.android.R
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class PaletteTarget(private val fragment: ResourceDetailFragment) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(bit : Bitmap, transition: Transition<in Bitmap>?) {

        val palette = Palette.Builder(bit).generate()

        // default colour if no matching Swatch
        val textColor = ContextCompat.getColor(
            fragment.requireContext(),
            R.color.color_white
        )

        // With no dominant swatch, the scrim falls back to the same white as the text.
        val textbackColor = palette.dominantSwatch?.rgb ?: textColor


        // Requires the fragment's view to still exist, because binding is set back to null in
        // onDestroyView.
        fragment.binding!!.run {
            collapsingToolbar.setContentScrimColor(textbackColor)

            collapsingToolbar.setCollapsedTitleTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.color_white
                )
            )

            collapsingToolbar.setExpandedTitleColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.color_white
                )
            )

            // Null when the fragment was opened without a "category" argument.
            collapsingToolbar.title = fragment.viewModel.selectedGenre?.showName
        }
    }
}
