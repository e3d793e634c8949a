/*
 * Sets a next-gen small group member to "Rejected" by running RejectCoroutine inside
 * CoroutineRunner.runSuspending and returning what that produces.
 */
package app.feature.api

import app.menu.CoroutineRunner

class DispatchRejectCoroutine(
    private val viewModel: SmallGroupRepository,
    private val nextGenSmallGroupId: Int,
    private val nextGenSmallGroupMemberId: Int
) {

    suspend operator fun invoke() = CoroutineRunner.runSuspending {
        RejectCoroutine(
            viewModel,
            nextGenSmallGroupId,
            nextGenSmallGroupMemberId
        )()
    }
}
