/*
 * Sends a delete request in the same way as creation. It publishes Loading, resolves category and
 * campus ids from the given names, and passes liked with the form fields and edited id. The
 * converted response becomes submitResult; the class wraps this as a coroutine block.
 */
package app.ministry.ui

import app.menu.Resource2
import app.menu.toResource

suspend fun deletePrayerPraise(viewModel: PrayerPraiseViewModel, liked: Int, praiseName: String, praiseText: String, praiseNote: String) {
    viewModel.submitResult.setValue(Resource2.Loading())
    val requestType = viewModel.requestTypeCode
    val praiseId = viewModel.findCategoryId(praiseName)
    val praiseChurchCampusId = viewModel.findCampusId(praiseText)
    // An empty string is sent when nothing is being edited.
    val praiseId2 = viewModel.editingPraise?.id?.toString() ?: ""

    val resp = viewModel.repository.deletePrayerPraise(liked, requestType, praiseId, praiseChurchCampusId, praiseNote, praiseId2)
    viewModel.submitResult.setValue(resp.toResource())
}

/** The same call run as a launch block by the form's submit button (mode 1). */
class DeletePrayerPraiseCoroutine(
    private val viewModel: PrayerPraiseViewModel,
    private val liked: Int,
    private val praiseName: String,
    private val praiseText: String,
    private val praiseNote: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        deletePrayerPraise(viewModel, liked, praiseName, praiseText, praiseNote)
}
