package app.fragments.ministry

import app.menu.Resource2
import app.menu.toResource

/**
 * Sets value directly, so call on the main thread; Loading always precedes the result.
 */
suspend fun MinistryViewModel2.loadMinistryPage(offset : Int, limit : Int) {
    actionResultLiveData.value = Resource2.Loading<Any>()
    val ministriesResponse = ministryRepository.acceptMinistry(offset, limit)
    actionResultLiveData.value = ministriesResponse.toResource()

}
