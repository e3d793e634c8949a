/*
 * Sends the tapped row's section, looked up at its bound position, to the adapter's listener.
 */
package app.menu

import android.view.View

class MenuRowClickListener(
  private val adapter: MenuSectionAdapter,
  private val position: Int
) : View.OnClickListener {

  override fun onClick(v: View) {
    return with(adapter) { listener.onMenuSectionClick(sections[position]) }
  }
}
