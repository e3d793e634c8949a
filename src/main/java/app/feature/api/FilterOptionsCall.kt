/*
 * Fetches next-gen small-group filter options from the repository's api when invoked.
 */
package app.feature.api

class FilterOptionsCall(private val repo: SmallGroupRepository) {
    suspend operator fun invoke() = repo.api.getNextGenSmallGroupFilterOptions()
}
