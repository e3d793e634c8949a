/*
 * `submitForm` turns the three names, the pending family user id and the optional pending image
 * into multipart request bodies. It calls `eventRepository.questions` on the IO dispatcher and
 * stores the `toResource` result in `mutableEvents`. `SubmitFormCoroutine` wraps either
 * `submitForm` or `submitFormCoroutine2` as a suspend function of a `CoroutineScope`.
 */
package app.ticket

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.menu.toResource
import app.player.LiveDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun submitForm(viewModel: EventViewModel, firstName: String, lastName: String, middleName: String) {
    LiveDataUtils.clear(null, viewModel.mutableEvents)
    // With no pending id, the text "-1" is sent as the user id.
    val familyUserId = viewModel.pendingId ?: -1
    val image = viewModel.pendingFile
    val eventRepository = viewModel.eventRepository
    val firstNameRequest = firstName.toRequestBody("text/plain".toMediaTypeOrNull())
    val lastNameRequest = lastName.toRequestBody("text/plain".toMediaTypeOrNull())
    val middleNameRequest = middleName.toRequestBody("text/plain".toMediaTypeOrNull())
    val userIdRequest = "$familyUserId".toRequestBody("text/plain".toMediaTypeOrNull())
    // A file part is added only when a pending file is set and exists on disk; otherwise null is
    // passed in its place. The part is named "ppFile" and carries the file's own name.
    val filePart = image?.takeIf { it.exists() }?.let {
        it.asRequestBody("multipart/form-data".toMediaTypeOrNull()).let { requestBody ->
            MultipartBody.Part.createFormData("ppFile", it.name, requestBody)
        }
    }
    // The assignment runs on the caller's dispatcher after `withContext` returns. Because
    // `LiveData.setValue` needs the main thread, callers must start this on the main thread.
    viewModel.mutableEvents.value =
        withContext(Dispatchers.IO) {
            eventRepository.questions(
                firstNameRequest,
                lastNameRequest,
                middleNameRequest,
                userIdRequest,
                filePart
            )
        }.toResource()
}

/**
 * The photo forms' save as a launch block: [submitForm]'s three names for the event's companion form,
 * [submitFormCoroutine2]'s three fields for the family companion form (the continuation slot unused).
 */
class SubmitFormCoroutine private constructor(
    private val submit: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {
    constructor(
        viewModel: EventViewModel,
        firstName: String,
        lastName: String,
        middleName: String,
        completion: Continuation<*>?
    ) : this({ submitForm(viewModel, firstName, lastName, middleName) })

    constructor(
        viewModel: FamilyTicketViewModel,
        first: String,
        second: String,
        third: String,
        completion: Continuation<*>?
    ) : this({ submitFormCoroutine2(viewModel, first, second, third) })

    /**
     * The scope is not used; this runs the block chosen by the constructor.
     */
    override suspend fun invoke(scope: CoroutineScope) = submit()
}
