package app.events.ui

class PageRangeLambda(
    private val repository: PageRepository,
    private val startPage: Int,
    private val endPage: Int
) {
    /**
     * Both bounds pass through unchecked; startPage may exceed endPage.
     */
    suspend operator fun invoke(): Any? =
        repository.api.createUserFamilyGuardian(startPage, endPage)
}
