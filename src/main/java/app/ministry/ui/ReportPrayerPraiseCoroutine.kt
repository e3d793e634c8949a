/*
 * Reports a prayer or praise. It publishes Loading, resolves category and campus ids from the
 * given names, and sends the reason code with the form fields. The converted response becomes
 * submitResult.
 */
package app.ministry.ui

import app.menu.Resource2
import app.menu.toResource

suspend fun reportPrayerPraise(viewModel: PrayerPraiseViewModel, reason: Int, praiseName: String, praiseText: String, praiseNote: String) {
    viewModel.submitResult.setValue(Resource2.Loading())
    val requestType = viewModel.requestTypeCode
    val praiseId = viewModel.findCategoryId(praiseName)
    val praiseChurchCampusId = viewModel.findCampusId(praiseText)
    val praiseId2 = viewModel.editingPraise?.id?.toString() ?: ""

    // An empty id is sent when no entry is being edited.
    val resp = viewModel.repository.reportPrayerPraise(reason, requestType, praiseId, praiseChurchCampusId, praiseNote, praiseId2)
    viewModel.submitResult.setValue(resp.toResource())
}
