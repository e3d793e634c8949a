/*
 * Updates a prayer or praise. It publishes Loading, resolves category and campus ids, and sends
 * them with the note. The converted response becomes submitResult.
 */
package app.ministry.ui

import app.menu.Resource2
import app.menu.toResource

suspend fun updatePrayerPraise(viewModel: PrayerPraiseViewModel, praiseName: String, praiseText: String, praiseNote: String) {
    viewModel.submitResult.setValue(Resource2.Loading())
    val requestType = viewModel.requestTypeCode
    val praiseId = viewModel.findCategoryId(praiseName)
    val praiseChurchCampusId = viewModel.findCampusId(praiseText)
    // The id falls back to an empty string when nothing is being edited.
    val praiseId2 = viewModel.editingPraise?.id?.toString() ?: ""

    val resp = viewModel.repository.updatePrayerPraise(requestType, praiseId, praiseChurchCampusId, praiseNote, praiseId2)
    viewModel.submitResult.setValue(resp.toResource())
}
