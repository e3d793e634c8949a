/*
 * Shows MenuSection rows, one MenuRowView each, and reports taps to the listener given at
 * construction. The public sections list is read both when binding and by MenuRowClickListener on
 * each tap, and submitSections refills that same list in place.
 */
package app.menu

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.data.model.MenuSection

class MenuSectionAdapter(
  val listener: OnMenuSectionClickListener
) : RecyclerView.Adapter<MenuSectionAdapter.MenuRowViewHolder>() {

  interface OnMenuSectionClickListener {
    fun onMenuSectionClick(item: MenuSection)
  }

  val sections = ArrayList<MenuSection>()

  class MenuRowViewHolder(val rowView: MenuRowView) : RecyclerView.ViewHolder(rowView)

  override fun getItemCount(): Int = sections.size

  override fun onBindViewHolder(holder: MenuRowViewHolder, position: Int) {
    val rowView = holder.rowView
    val section = sections[position]

    rowView.setData(section)
    // Each bind creates a new listener that stores only the position, and it reads the section
    // again on tap, so it reflects the list as it is at tap time.
    rowView.setOnClickListener(MenuRowClickListener(this, position))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuRowViewHolder {
    val rowView = MenuRowView(parent.context)
    rowView.layoutParams = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    return MenuRowViewHolder(rowView)
  }

  fun submitSections(newSections: List<MenuSection>) {
    val list = sections
    list.clear()
    list.addAll(newSections)
    // The whole list is replaced, so every row is rebound.
    notifyDataSetChanged()
  }

  /** The same refill for a list of optional sections (the dashboard's; unset ones are skipped). */
  @JvmName("submitOptionalSections")
  fun submitSections(newSections: List<MenuSection?>) = submitSections(newSections.filterNotNull())

  /** The same refill under the name the group menu calls. */
  fun setItems(items: List<MenuSection>) = submitSections(items)
}
