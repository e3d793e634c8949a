/*
 * Opens the occupation form for a user, in add mode when the shared occupations reference holds no
 * entries and in update mode otherwise. The form arguments carry a mode under "navigation" and a
 * FormModeData under "data", and the form then replaces the current screen through the profile
 * fragment's navigation controller.
 */
package app.profile2

import app.profile2.CardListFragment as ProfileFragment

import android.os.Bundle
import occupation.ui.OccupationFormFragment
import id_.norrilor.android.data.model.UserOccupation
import id_.norrilor.android.feature.common.ScreenNavigator
import kotlin.jvm.internal.Ref

class OccupationEditAction(
    val occupations: Ref.ObjectRef<*>,
    val userId: Int,
    val fragment: ProfileFragment
) : () -> Unit {

    override fun invoke() {
        // A null element and an empty list both count as having no occupation, so either one leads
        // to add mode.
        val screen = if (occupations.element == null || (occupations.element as MutableList<UserOccupation>).isNullOrEmpty()) {
            // Add mode uses -1 as the occupation id and empty strings for the text fields.
            val formData = OccupationFormFragment.FormModeData(
                id = userId,
                occupationId = -1,
                occupationType = "",
                occupationName = "",
                companyName = ""
            )
            OccupationFormFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("navigation", OccupationFormFragment.FormMode.ADD)
                    putParcelable("data", formData)
                }
            }
        } else {
            // Only the first occupation fills the form, so with two stored occupations the second
            // is ignored; a null id becomes -1, while the other fields may pass null.
            val formData = OccupationFormFragment.FormModeData(
                id = userId,
                occupationId = (occupations.element as MutableList<UserOccupation>?)?.get(0)?.id ?: -1,
                occupationType = (occupations.element as MutableList<UserOccupation>?)?.get(0)?.occupationType?.name,
                occupationName = (occupations.element as MutableList<UserOccupation>?)?.get(0)?.occupation?.name,
                companyName = (occupations.element as MutableList<UserOccupation>?)?.get(0)?.companyName
            )
            OccupationFormFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("navigation", OccupationFormFragment.FormMode.UPDATE)
                    putParcelable("data", formData)
                }
            }
        }

        ScreenNavigator.replaceScreen(fragment.navigationController, screen, false)
    }
}
