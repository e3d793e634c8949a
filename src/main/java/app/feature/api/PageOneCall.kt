/*
 * Fetches the next-gen small-group description, always passing the literal 1 as its argument.
 */
package app.feature.api

class PageOneCall(private val repo: SmallGroupRepository) {
    suspend operator fun invoke() = repo.api.getNextGenSmallGroupDescriptionByChurch(1)
}
