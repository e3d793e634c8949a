/*
 * Fetches one search page at the view model's page size and posts the outcome to pages.
 */
package app.family

import app.menu.toResource

suspend fun fetchPageCoroutine(viewModel: ProgramContentViewModel , page: Int, search: String) {
 viewModel.mutablePages.setValue(viewModel.userRepository.fetchPage(page, viewModel.pageSize, search, null).toResource())
}
