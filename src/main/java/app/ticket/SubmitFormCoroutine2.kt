/*
 * Sends the family companion form. It marks submitState loading, wraps the three texts, the
 * companion id and an optional photo as multipart parts, submits them on the IO dispatcher, and
 * stores the converted response in submitState.
 */
package app.ticket

import app.menu.toResource
import app.player.LiveDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun submitFormCoroutine2(viewModel: FamilyTicketViewModel, firstText: String, secondText: String, thirdText: String) {
    // Mark the state as loading
    LiveDataUtils.setLoading(null, viewModel.submitState)

    // Without a companion, the id -1 is sent.
    val familyId = viewModel.familyCompanion?.id ?: -1
    val attachmentFile = viewModel.attachment
    val eventRepository = viewModel.eventRepository

    val textPlain = "text/plain".toMediaType()
    val multipartForm = "multipart/form-data".toMediaType()
    val firstRequestBody = firstText.toRequestBody(textPlain)
    val secondRequestBody = secondText.toRequestBody(textPlain)
    val thirdRequestBody = thirdText.toRequestBody(textPlain)
    val familyIdRequestBody = familyId.toString().toRequestBody(textPlain)

    var filePart: MultipartBody.Part? = null
    // If the attachment is null or its file no longer exists, the form goes out without a photo
    // part (filePart stays null).
    if (attachmentFile != null && attachmentFile.exists()) {
        val fileRequestBody = attachmentFile.asRequestBody(multipartForm)
        filePart = MultipartBody.Part.createFormData("ppFile", attachmentFile.name, fileRequestBody)
    }

    val response = withContext(Dispatchers.IO) {
        eventRepository.submitForm(firstRequestBody, secondRequestBody, thirdRequestBody, familyIdRequestBody, filePart)
    }
    // This is assigned after withContext returns, so it runs in the calling context, not on IO.
    viewModel.submitState.value = response.toResource()
}
