/*
 * Routes a click by type: 0 runs the target as an optional lambda, and any other type flips the
 * select toggle on a SelectParticipantsFragment target.
 */
package app.menu

import android.view.View
import app.program.SelectParticipantsFragment

class ClickDispatcher(private val target: Any, private val type: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    when (type) {
      0 -> {
        val block = target as (() -> Unit)?
        block?.invoke()
      }

      else -> {
        val fragment = target as SelectParticipantsFragment
        fragment.binding!!.selectToggle.isSelected = !fragment.binding!!.selectToggle.isSelected
      }
    }
  }
}
