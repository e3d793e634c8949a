/*
 * Fetches new occupations and publishes the wrapped result to fieldsState.
 */
package occupation.ui

import app.menu.toResource
suspend fun LoadOccupationFieldsCoroutine(viewModel: OccupationViewModel) {
    viewModel.fieldsState.value =
        (toResource(viewModel.userRepository.getNewOccupations()))
}
