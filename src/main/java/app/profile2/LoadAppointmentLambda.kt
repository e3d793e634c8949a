/*
 * Runs CountFetchCoroutine with the event repository and appointmentId through CoroutineRunner,
 * then posts the result as a CertificateResponse resource to the dashboard's mutableCoursesResult.
 */
package app.profile2

import app.events.ui.CountFetchCoroutine
import app.player.LiveDataUtils
import app.response.CertificateResponse
import app.menu.CoroutineRunner
import app.menu.toResource

class LoadAppointmentLambda(
    private val viewModel: DashboardViewModel,
    private val appointmentId: Int?
) {

    suspend operator fun invoke() {
        val targetLiveData = viewModel.mutableCoursesResult
        // Loading is set first, so observers see it while the fetch suspends.
        LiveDataUtils.setLoading(null, targetLiveData)
        val repo = viewModel.eventRepository
        val result = CoroutineRunner.instance.runSuspending(CountFetchCoroutine(repo, appointmentId))
        targetLiveData.setValue(result.toResource<CertificateResponse>())
    }
}
