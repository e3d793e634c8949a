/*
 * Requests ministry member positions with the fixed status "Approved", a search text and six
 * optional filters through the shared CoroutineRunner when invoked.
 */
package app.ministry

import app.menu.CoroutineRunner

class ApprovedSearchBlock(
    private val repository: VolunteerRepo,
    private val query: String,
    private val firstFilter: Int?,
    private val secondFilter: Int?,
    private val thirdFilter: Int?,
    private val fourthFilter: Int?,
    private val fifthFilter: Int?,
    private val sixthFilter: Int?
) {
    suspend operator fun invoke(): Any? = CoroutineRunner.instance.runSuspending<Any?> {
        // The filters go in their constructor order, so swapping two arguments changes which
        // filter each value fills.
        repository.api.getMinistryMemberPositions("Approved", this.query, this.firstFilter, this.secondFilter, this.thirdFilter, this.fourthFilter, this.fifthFilter, this.sixthFilter)
    }
}
