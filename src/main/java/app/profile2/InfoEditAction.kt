/*
 * Function object for the personal-info edit tap. On invoke, it packs the captured card values
 * into `EditPersonalInfoFragment.Data`, replaces missing ones with defaults, and swaps the profile
 * screen for the form through the profile fragment's navigation controller. Construction only
 * stores the values; nothing is read until invoke.
 */
package app.profile2

import android.os.Bundle
import app.dashboard.EditPersonalInfoFragment
import app.profile2.CardListFragment as ProfileFragment
import id_.norrilor.android.data.model.ChurchAge
import id_.norrilor.android.data.model.ChurchAgeGrade
import id_.norrilor.android.feature.common.ScreenNavigator
import java.util.Date

/**
 * The personal-info card's edit tap on the profile: opens the personal-info form with what the
 * card shows (gender, birth date and place, address with its province and city, marital status,
 * church age and grade).
 */
class InfoEditAction(
    private val churchId: Int?,
    private val userId: Int?,
    private val gender: String?,
    private val birthDate: Date?,
    private val birthPlace: String?,
    private val address: String?,
    private val province: String?,
    private val regency: String?,
    private val city: String?,
    private val maritalStatus: String?,
    private val churchAge: ChurchAge?,
    private val churchAgeGrade: ChurchAgeGrade?,
    @Suppress("UNUSED_PARAMETER") nationality: String?,
    private val fragment: ProfileFragment
) : () -> Unit {
    override fun invoke() {
        // Nulls become defaults: ids become -1, strings become "", and the birth date becomes the
        // current time. `userCity` prefers `regency`, so regency null and city "X" gives "X", and
        // both null gives "". Postal code is always empty and blood type always null.
        val data = EditPersonalInfoFragment.Data(
            churchId = churchId ?: -1,
            userId = userId ?: -1,
            userGender = gender ?: "",
            userBirthday = birthDate ?: Date(),
            userBirthplace = birthPlace ?: "",
            userAddress = address ?: "",
            userProvince = province ?: "",
            userCity = regency ?: city ?: "",
            userPostalCode = "",
            userStatus = maritalStatus,
            churchAge = churchAge,
            churchAgeGrade = churchAgeGrade,
            bloodType = null,
        )
        // The data travels in the form's arguments `Bundle` under the key "data", so
        // `EditPersonalInfoFragment.Data` has to be `Parcelable`.
        val screen = EditPersonalInfoFragment().apply {
            arguments = Bundle().apply { putParcelable("data", data) }
        }
        // Needs the profile fragment's `navigationController` at tap time, so the action should
        // fire only while that fragment is alive.
        ScreenNavigator.replaceScreen(fragment.navigationController, screen, false)
    }
}
