/*
 * Holds the search text as LiveData; reset sets it to an empty string, not null.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class SearchViewModel : ViewModel() {
    val searchText = MutableLiveData<String>()

    fun reset() {
        searchText.value = ""
    }
}
