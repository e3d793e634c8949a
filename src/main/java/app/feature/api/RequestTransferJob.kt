/*
 * Passes id, reason and string unchanged to updateNextGenSmallGroup, returning its response.
 */
package app.feature.api

public final class RequestTransferJob {

    public final suspend fun execute(repository: SmallGroupRepository, i: Int, reason: String, string: String): Any? {
        return repository.api.updateNextGenSmallGroup(i, reason, string)
    }
}
