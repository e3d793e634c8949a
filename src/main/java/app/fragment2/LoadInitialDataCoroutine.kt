/*
 * Loads the appointment types into mutableMembers, first passing null through
 * LiveDataUtils.postValue, then setting the converted fetch result.
 */
package app.fragment2

import app.feature.api.FetchDefaultLambda
import app.player.LiveDataUtils
import app.menu.CoroutineRunner
import app.menu.toResource

internal suspend fun loadInitialDataCoroutine(viewModel: AppointmentDetailViewModel) {
    val members = viewModel.mutableMembers
    LiveDataUtils.postValue(null, members)

    members.value = CoroutineRunner.instance.runSuspending(
        FetchDefaultLambda(
            repository = viewModel.repository
        )
    ).toResource()
}
