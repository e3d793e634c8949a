/*
 * Filters the anomaly list when a query is submitted and restores it when the box is cleared;
 * ordinary typing does not filter.
 */
package anomaly.ui

import androidx.appcompat.widget.SearchView

class AnomalySearchListener(val screen: AnomalyFragment): SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String): Boolean {
        if (newText.isBlank()) {
            // Calls same method with empty string to reset list
            AnomalyFragment.filterAnomalies(screen, "")
        }

        // Returning false keeps SearchView's default handling.
        return false
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        AnomalyFragment.filterAnomalies(screen, query)
        return false
    }
}
