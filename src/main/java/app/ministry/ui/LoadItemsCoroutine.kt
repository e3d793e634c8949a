/*
 * Fetches categories, first publishing Loading and then the converted repository response to
 * categoriesResult.
 */
package app.ministry.ui

import app.menu.Resource2
import app.menu.toResource

suspend fun loadItems(viewModel: PrayerPraiseViewModel) {
    viewModel.categoriesResult.value = Resource2.Loading()
    val resp = viewModel.repository.loadCategories()
    viewModel.categoriesResult.value = resp.toResource()
}
