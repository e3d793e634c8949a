/*
 * Holds the cancel-request screen's state. The results stream carries the reason list that
 * cancelRequest loads, and groupResults carries a second resource. Each MutableLiveData is exposed
 * read-only through its matching View property.
 */
package app.smallgroup3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.menu.Resource2
import app.response.ReasonResponse
import app.smallgroup2.FeatureRepository

class CancelRequestViewModel(
    val smallGroupRepository: FeatureRepository,
) : ViewModel() {
    val results = MutableLiveData<Resource2<ReasonResponse>>()
    /**
     * The same object typed as LiveData, so observers cannot write to it.
     */
    val resultsView: LiveData<Resource2<ReasonResponse>> = results

    val groupResults = MutableLiveData<Resource2<Any>>()
    val groupResultsView: LiveData<Resource2<Any>> = groupResults

    /**
     * Starts at -1 until a screen assigns the group it acts on.
     */
    var groupId = -1

    /** The repository under the name the cancel submit reads it. */
    val repository: FeatureRepository get() = smallGroupRepository
}
