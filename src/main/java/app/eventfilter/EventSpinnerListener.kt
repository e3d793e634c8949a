/*
 * Reacts to a choice in the event spinner by showing or hiding the location controls. If the
 * chosen event has locations, it builds a fresh list headed by an "All" entry with id -1, stores
 * it in the fragment's filterOptionsData, and fills the location spinner from it. It then restores
 * the stored location by name. If the event has no locations, it hides the controls and sets the
 * list to null.
 */
package app.eventfilter

import id_.norrilor.android.R
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import id_.norrilor.android.data.model.FilterEventOption
import id_.norrilor.android.data.model.FilterOption

class EventSpinnerListener(
    private val options: ArrayList<FilterEventOption>,
    private val dialog: EventFilterDialogFragment,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
        // position indexes options directly, which relies on the spinner adapter having been built
        // from this same list.
        val locations = options[position].locations
        if (locations != null && locations.isNotEmpty()) {
            dialog.binding.apply {
                this.locationLabel.visibility = View.VISIBLE
                locationSpinner.visibility = View.VISIBLE
                val newFilters = arrayListOf<FilterOption>().apply {
                    add(FilterOption(-1, "All"))
                    addAll(locations ?: arrayListOf())
                }
                dialog.filterOptionsData.value = newFilters

                val adapter = ArrayAdapter(
                    dialog.requireContext(),
                    R.layout.category_spinner_item,
                    newFilters.map { option -> option.name }
                )
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                locationSpinner.adapter = adapter

                // For example, with a stored selection named "North" and the list [All, South,
                // North], the loop matches at i = 2 and selects it. With no match, the new adapter
                // stays on its first entry, All.
                var index = 0
                dialog.filterOptionsView.value?.forEachIndexed { i, item ->
                    if (item.name == dialog.selectedFilterOptionView.value?.name) {
                        index = i
                        dialog.binding.locationSpinner.setSelection(index)
                    }

                }
            }
        } else {
            dialog.binding.apply {
                this.locationLabel.visibility = View.GONE
                locationSpinner.visibility = View.GONE
                // selectedFilterOptionData is left as it is, so a location chosen for an earlier
                // event stays stored.
                dialog.filterOptionsData.value = null
            }
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {

    }
}
