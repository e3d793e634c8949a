/*
 * Loads one page from the event repository into profileResult, publishing a loading state first
 * and then the converted result.
 */
package app.program

import app.menu.Resource2
import app.menu.toResource

class TransferPageLoader(private val viewModel: MaritalHistoryViewModel, private val page: Int) {

    suspend operator fun invoke() {
        val result = viewModel.profileResult

        // Loading is set before the call suspends, so observers see it for the whole wait.
        result.value =
            Resource2.loading()

        result.value =
            viewModel.eventRepository.loadOnIo(page, null, 1).toResource()
    }
}
