/*
 * Loads provinces, the age groups for pageId and the marital statuses one after another, with
 * savingState true throughout.
 */
package app.dashboard

suspend fun ProfileViewModel.runProfileSteps() {
    _savingState.value = true
    _profileResult.value = userRepository.getRegencyProvinces()
    _addressResult.value = userRepository.getChurchAgeGroups(pageId)
    _userResult.value = userRepository.getMaritalStatuses()
    _savingState.value = false
}
