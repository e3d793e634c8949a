package nextgen2

/**
 * The next-gen fetch as a value: built with the view model and the entered values, run with
 * fetchNextGen() inside the view model's scope.
 */
class FetchNextGenCoroutine(
    private val viewModel: NextGenViewModel,
    private val id: Int,
    private val name: String,
    private val content: String
) {
    fun fetchNextGen() = viewModel.fetchNextGen(id, name, content)
}
