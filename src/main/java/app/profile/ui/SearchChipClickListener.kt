/*
 * A click copies the chip's text into the fragment's search view and submits it, so the query
 * listener runs the search.
 */
package app.profile.ui

import android.view.View
import com.google.android.material.chip.Chip

class SearchChipClickListener(
    private val fragment: SearchFragment,
    private val chip: Chip
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Set Chip text as Search's query
        val query = chip.text.toString()
        fragment.requireBinding().searchView.setQuery(query, true)
    }
}
