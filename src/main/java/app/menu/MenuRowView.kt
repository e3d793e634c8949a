/*
 * A menu row that inflates the image_texts layout into itself. setData fills it from a
 * MenuSection: the icon goes to the image, the name to the subtitle and the count to the title.
 */
package app.menu

import id_.norrilor.android.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ImageTextsBinding
import app.resources.AttrIds
import id_.norrilor.android.data.model.MenuSection

class MenuRowView(
  context: Context
) : ConstraintLayout(context, null, 0) {

  val binding: ImageTextsBinding

  init {
    val view = LayoutInflater.from(context).inflate(R.layout.image_texts, this, false)
    addView(view)
    binding = ImageTextsBinding.bind(view)

    // The theme's value for the first attribute in AttrIds.ATTRS_THIRD becomes the default label,
    // and the typed array is recycled right after it is read.
    val theme = context.theme.obtainStyledAttributes(null, AttrIds.ATTRS_THIRD, 0, 0)
    setLabelText(theme.getString(0))
    theme.recycle()
  }

  fun setCounter(value: Int) {
    // Negative counts hide the counter, while zero still shows "0".
    if (value >= 0) {
      binding.title.visibility = View.VISIBLE
      binding.title.text = value.toString()
    } else {
      binding.title.visibility = View.GONE
    }
  }

  fun setData(sectionData: MenuSection) {
    setIcon(sectionData.iconRes)
    setLabelText(sectionData.name)
    setCounter(sectionData.count)
  }

  fun setIcon(@DrawableRes iconRes: Int) {
    binding.image.setImageResource(iconRes)
  }

  fun setLabelText(text: String?) {
    binding.subtitle.text = text
  }
}
