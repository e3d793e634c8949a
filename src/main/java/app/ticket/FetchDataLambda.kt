/*
 * Runs an inquiry request for one ticket and publishes its outcome to the registration view
 * model's registrationSource. invoke hands that LiveData to LiveDataUtils.postLoading, runs
 * CreateInquiryCoroutine on Dispatchers.IO through CoroutineBuilders.withContextSuspend, then
 * stores the converted response.
 */
package app.ticket

import app.menu.toResource
import app.ministry.CreateInquiryCoroutine
import app.coroutines.CoroutineBuilders
import app.player.LiveDataUtils
import kotlinx.coroutines.Dispatchers

class FetchDataLambda(
    private val viewModel: RegistrationViewModel,
    private val ticketCode: String,
    private val eventCode: String,
    private val ticketId: Int?
) {
    suspend operator fun invoke() {
        val liveData = viewModel.registrationSource
        LiveDataUtils.postLoading(null, liveData)

        val response = CoroutineBuilders.withContextSuspend(
            Dispatchers.IO,
            CreateInquiryCoroutine(
                viewModel.ministryRepository,
                ticketCode,
                eventCode,
                ticketId
            )
        )

        liveData.value = response.toResource()
    }
}
