/*
 * Submits a new prayer or praise. It publishes Loading on submitResult, turns the chosen names
 * into category and campus ids through the view model, and sends them with the note and the edited
 * entry's id. The repository response is then published as the result. The class wraps the same
 * call as a coroutine block.
 */
package app.ministry.ui

import app.menu.Resource2
import app.menu.toResource

suspend fun createPrayerPraise(viewModel: PrayerPraiseViewModel, praiseName: String, praiseText: String, praiseNote: String) {
    viewModel.submitResult.setValue(Resource2.Loading())
    val requestType = viewModel.requestTypeCode
    val praiseId = viewModel.findCategoryId(praiseName)
    val praiseChurchCampusId = viewModel.findCampusId(praiseText)
    // With no entry being edited, an empty string is sent as the id.
    val praiseId2 = viewModel.editingPraise?.id?.toString() ?: ""

    val resp = viewModel.repository.createPrayerPraise(requestType, praiseId, praiseChurchCampusId, praiseNote, praiseId2)
    viewModel.submitResult.setValue(resp.toResource())
}

/** The same call run as a launch block by the form's submit button (mode 0). */
class CreatePrayerPraiseCoroutine(
    private val viewModel: PrayerPraiseViewModel,
    private val praiseName: String,
    private val praiseText: String,
    private val praiseNote: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        createPrayerPraise(viewModel, praiseName, praiseText, praiseNote)
}
