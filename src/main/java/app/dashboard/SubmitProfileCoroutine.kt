/*
 * Sends the given profile values to the remote API for the view model's userId, or -1 when that is
 * null. The result is turned into a Resource2 and stored in _submitResult; savingState is left
 * untouched.
 */
package app.dashboard

import app.menu.toResource
import java.util.Date

suspend fun ProfileViewModel.runSubmitProfile(
    name: String?,
    birthDate: Date?,
    birthPlace: String?,
    religionId: Int?,
    maritalStatusValue: Int?,
    phone: String?,
    maritalStatusId: Int?,
    address: String?,
    postalCode: String?,
    districtId: Int?
) {
    _submitResult.value = userRepository.submitProfile(
        userId ?: -1,
        name,
        birthDate,
        birthPlace,
        religionId,
        maritalStatusValue,
        phone,
        maritalStatusId,
        address,
        postalCode,
        districtId
    ).toResource()
}
