/*
 * A list row view that inflates its own layout into itself and shows a rounded image, name,
 * category, label, relation details and a radio state. Selecting it swaps the radio icon and turns
 * the action button into a save button. Deselecting restores the button's original text. The
 * assign-named properties wrap the setters so callers can use property syntax, and each property
 * keeps the last value it was given.
 */
package app.family

import id_.norrilor.android.R
import app.databinding.SelectableItemBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class SelectableItemView (context:Context): ConstraintLayout(context, null, 0) {

    /**
     * With attachToRoot true, the inflated layout becomes a direct child of this ConstraintLayout.
     */
    val binding = SelectableItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Captured at construction, before setIsSelected can overwrite it with the save string, so
     * deselecting restores the layout's own text.
     */
    private val defaultViewProfileText: CharSequence = binding.viewProfile.text

    var selected: Boolean? = false


    fun setImage(image: String?) {
        // Center-crops first, then rounds the corners with a 10 dp radius converted to pixels; the
        // placeholder shows while loading.
        Glide.with(context).load(image).apply(RequestOptions().transforms(
            CenterCrop(),
            RoundedCorners(dpToPx(10))
        ).placeholder(R.drawable.person_place_holder)).into(binding.image)
    }

    fun setHideBiological(state: Boolean) {
        if (state) {
            binding.relation.visibility = View.GONE
            binding.relationImage.visibility = View.GONE
        } else {
            binding.relation.visibility = View.VISIBLE
            binding.relationImage.visibility = View.VISIBLE
        }
    }

    fun setCategory(category: String) {
        binding.categoryName.text = category
    }

    fun setLabel(label: String){
        binding.labelText.text = label
    }

    fun setName(name: String){
          binding.name.text = name
    }

    fun setDetails(first: String?, second: String?) {
        // A null part is printed as the text "null": setDetails("Son", null) shows "Son | null".
        binding.relationShipDetails.text = "$first | $second"
    }

    fun setIsSelected(state: Boolean) {
        if (state) {
            binding.selectedRadio.setImageResource(R.drawable.ic_radio_selected)
            binding.viewProfile.background = ContextCompat.getDrawable(context, R.drawable.big_btn_color_on_secondary_background)
            binding.viewProfile.text = context.getString(R.string.save)
        } else {
            binding.selectedRadio.setImageResource(R.drawable.ic_radio_unselected)
            binding.viewProfile.background = ContextCompat.getDrawable(context, R.drawable.big_btn_primary_color)
            binding.viewProfile.text = defaultViewProfileText
        }
    }

    // The setters above under the property names the child list (ResultHandler2) assigns; each
    // keeps the value it was given.
    var label: String = ""
        /**
         * JvmName gives each generated setter a distinct JVM name; otherwise it would clash with
         * the same-signature setX function above.
         */
        @JvmName("assignLabel") set(value) { field = value; setLabel(value) }
    var image: String? = null
        @JvmName("assignImage") set(value) { field = value; setImage(value) }
    var name: String = ""
        @JvmName("assignName") set(value) { field = value; setName(value) }
    var category: String = ""
        @JvmName("assignCategory") set(value) { field = value; setCategory(value) }
    var hideBiological: Boolean = false
        @JvmName("assignHideBiological") set(value) { field = value; setHideBiological(value) }
}
