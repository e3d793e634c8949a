/*
 * When invoked, passes both stored strings in order to the local source's submitDetails inside
 * CoroutineRunner.runSuspending and returns the untyped result.
 */
package app.remote

import app.menu.CoroutineRunner

class IoBlockWithArgsLambda(
    val repository: RemoteApiService,
    val first: String,
    val second: String
) {
    suspend operator fun invoke(): Any? {
        return CoroutineRunner.instance.runSuspending {
            repository.local.submitDetails(first, second)
        }
    }
}
