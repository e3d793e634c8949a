/*
 * Invoking uploads three ids and two titles through the repository's remote source, with the fixed
 * string "Draft" as fifth argument.
 */
package app.remote

import app.menu.CoroutineRunner

class DraftUploadLambda(private val repository: HomeRepository, private val idA: Int, private val idB: Int, private val idC: Int, private val titleA: String, private val titleB: String) {
    suspend operator fun invoke() = CoroutineRunner.runSuspending {
        repository.remoteSource.upload(idA, idB, idC, titleA, "Draft", titleB)
    }
}
