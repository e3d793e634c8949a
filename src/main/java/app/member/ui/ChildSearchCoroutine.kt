/*
 * Marks saveResult as loading, then runs InviteCoroutine for the model's nextGenId with the given
 * user and child, and posts the converted result to saveResult; each null id is sent as -1.
 */
package app.member.ui

import app.feature.api.InviteCoroutine
import app.player.LiveDataUtils
import app.menu.CoroutineRunner
import app.menu.toResource

suspend fun childSearchCoroutine(viewModel: ChildSelectionViewModel, userId: Int?, childId: Int?) {
    LiveDataUtils.setLoading(null, viewModel.saveResult)

    CoroutineRunner.runSuspending(
        InviteCoroutine(
            viewModel.nextGenRepository,
            viewModel.nextGenId ?: -1,
            false,
            userId ?: -1,
            childId ?: -1
        )
    )
        .also {
            viewModel.saveResult.value = it.toResource()
        }
}
