/*
 * Invoking it sends code and secret, in that order, to checkUserExtraParticipant.
 */
package app.events.ui

class PairRequestContinuation(
    private val owner: PageRepository,
    private val code: String,
    private val secret: String
) {
    suspend operator fun invoke() =
        owner.api.checkUserExtraParticipant(code, secret)
}
