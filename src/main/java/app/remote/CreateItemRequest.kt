/*
 * Passes an item id and seven nullable text fields, in constructor order and unchanged, to the
 * repository api's addPassword call.
 */
package app.remote

class CreateItemRequest(
    private val repository: AccountRepository,
    private val itemId: Int,
    private val title: String?,
    private val summary: String?,
    private val address: String?,
    private val phone: String?,
    private val email: String?,
    private val website: String?,
    private val notes: String?
) {
    /**
     * Called directly, not through CoroutineRunner.
     */
    suspend operator fun invoke() =
        repository.api.addPassword(itemId, title, summary, address, phone, email, website, notes)
}
