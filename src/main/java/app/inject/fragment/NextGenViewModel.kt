/*
 * Holds the screen's arguments and its submit result. The fragment fills the nullable fields from
 * its arguments and observes result. process hands off to submitNextGenCoroutine, which writes
 * mutableResult.
 */
package app.inject.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.api.SmallGroupRepository
import app.menu.Resource2

class NextGenViewModel(
    val nextGenRepository: SmallGroupRepository,
) : ViewModel() {

    var nextGenId: Int? = null
    var userId: Int? = null
    var isParentHasSmallGroup: Boolean? = null
    var title: String? = null
    val mutableResult: MutableLiveData<Resource2<Any>> = MutableLiveData()
    /**
     * A read-only view of mutableResult for observers, so only code holding the view model can
     * publish.
     */
    internal val result: LiveData<Resource2<Any>> = mutableResult

    /** Sends the typed phone number (the consent button's submit). */
    suspend fun process(phoneNumber: String) = submitNextGenCoroutine(this, phoneNumber)
}
