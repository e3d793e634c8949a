/*
 * A wrapper view that inflates the title2 layout into itself and exposes its title as a settable
 * label, a selected flag and a click target.
 */
package app.menu

import id_.norrilor.android.R
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.Title2Binding

class LabeledToggleView(
  context: Context
) : ConstraintLayout(context, null, 0) {

  val binding: Title2Binding

  init {
    val view = LayoutInflater.from(context).inflate(R.layout.title2, this, false)
    addView(view)
    binding = Title2Binding.bind(view)
  }

  fun getLabel(): String = binding.title.text.toString()

  /**
   * JvmName renames the property accessors because their default JVM names would clash with the
   * explicit getLabel and setLabel methods.
   */
  @get:JvmName("labelText")
  @set:JvmName("labelValue")
  var label: String?
    get() = getLabel()
    set(value) = setLabel(value)

  fun setButtonSelected(selected: Boolean) {
    binding.title.isSelected = selected
  }

  fun setLabel(value: String?) {
    binding.title.text = value
  }

  fun setOnClickListener(block: () -> Any?) {
    binding.title.setOnClickListener(ClickDispatcher(block, 0))
  }
}
