/*
 * Sends four multipart text fields and an optional file part, in constructor order, to the api's
 * updateUserFamilyGuardian call through CoroutineRunner.instance.runSuspending; callers await it
 * by invoking the runner from a coroutine.
 */
package app.events.ui

import app.menu.CoroutineRunner
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EventLoadRunner(
    private val repository: PageRepository,
    private val firstAttribute: RequestBody,
    private val secondAttribute: RequestBody,
    private val thirdAttribute: RequestBody,
    private val fourthAttribute: RequestBody,
    private val callback: MultipartBody.Part?
) {
    suspend operator fun invoke() = CoroutineRunner.instance.runSuspending {
        repository.api.updateUserFamilyGuardian(
            firstAttribute,
            secondAttribute,
            thirdAttribute,
            fourthAttribute,
            callback,
        )
    }

}
