/*
 * Suspending request that passes the registration view model's courseSource to
 * LiveDataUtils.setLoading. It then runs UpdateProfileContinuation on the event repository through
 * CoroutineRunner and stores the converted result in courseSource.
 */
package app.ticket

import app.events.ui.UpdateProfileContinuation
import app.menu.CoroutineRunner
import app.menu.toResource
import app.player.LiveDataUtils
import kotlinx.coroutines.CoroutineScope

internal class SearchRequestLambda(
    private val viewModel: RegistrationViewModel,
    private val id: Int,
    private val name: String?,
    private val email: String?,
    private val password: String?,
    private val confirmPassword: String?,
    private val displayName: String?,
    private val bio: String?,
    private val title: String?,
    private val role: Int?,
    private val description: Int?,
    private val location: Int?,
    private val limit: Int?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The other request callables also write courseSource, so whichever finishes last leaves
        // its value there.
        val resource = viewModel.courseSource
        LiveDataUtils.setLoading(null, resource)
        val coroutineRunner = CoroutineRunner.instance
        val filterKeyword = viewModel.filterText ?: ""
        val eventRepository = viewModel.eventRepository
        // Unlike the paged request, no fixed 0 is passed, and title still goes ahead of password
        // rather than in constructor order.
        resource.value = coroutineRunner.runSuspending(UpdateProfileContinuation(eventRepository, id, name, email, title, password, confirmPassword, displayName, bio, role, description, location, filterKeyword, limit)).toResource()
    }
}
