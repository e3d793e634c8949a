/*
 * Marks the view model's _categories as loading, fetches the categories for userId from
 * userRepository, and stores the result converted by toResource.
 */
package app.course2

import app.menu.toResource
import app.player.LiveDataUtils

class LoadCategoriesLambda(
    private val viewModel: NextGenViewModel,
    private val userId: Int
) {

    suspend operator fun invoke() {

        val liveData = viewModel._categories
        LiveDataUtils.setLoading(null, liveData)

        val repository = viewModel.userRepository

        val result = repository.fetchCategories(userId)

        liveData.value = result.toResource()
    }

}
