/*
 * Generates a ticket payment URL through owner.api for index and key, passing "mobile" as the
 * first argument.
 */
package app.events.ui

class SaveMobileEntryTask(val owner: PageRepository, val index: Int, val key: String) {

    suspend fun run() =
        owner.api.generateEspayPaymentUrlForTicket("mobile", index, key)
}
