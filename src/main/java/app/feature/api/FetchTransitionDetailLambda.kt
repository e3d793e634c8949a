package app.feature.api

/** The detail of one next-gen transition request, by its id. */
class FetchTransitionDetailLambda(private val repository: SmallGroupRepository, private val id: Int) {
    suspend operator fun invoke() = RequestDetailCall(repository, id)()
}
