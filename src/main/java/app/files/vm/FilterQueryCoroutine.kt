/*
 * Searches the repository with the current query and filter choices, fixed to grade type 2, and
 * publishes the result as the list; with no filter set, grade, service and gender are passed as
 * null.
 */
package app.files.vm

suspend fun filterQueryCoroutine(viewModel: NextGenViewModel) {
    viewModel.mutableNextGens.value = viewModel.repository.searchNextGen(
        viewModel.searchQuery,
        viewModel.mutableFilter.value?.selectedGrade?.id,
        viewModel.mutableFilter.value?.selectedService?.id,
        viewModel.mutableFilter.value?.selectedGender?.name,
        gradeTypeId = 2
    )
}
