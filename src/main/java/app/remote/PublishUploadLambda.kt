/*
 * Invoking makes the same upload as DraftUploadLambda, except the fifth argument is "Published"
 * instead of "Draft".
 */
package app.remote

import app.menu.CoroutineRunner

class PublishUploadLambda(private val repository: HomeRepository, private val idA: Int, private val idB: Int, private val idC: Int, private val titleA: String, private val titleB: String) {
    suspend operator fun invoke() = CoroutineRunner.runSuspending {
        repository.remoteSource.upload(idA, idB, idC, titleA, "Published", titleB)
    }
}
