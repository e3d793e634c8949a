/*
 * Keeps one nullable text value in a ViewModel, which survives configuration changes.
 */
package app.ministry.assignment

import androidx.lifecycle.ViewModel

class SearchViewModel : ViewModel() {
    var text: String? = null
}
