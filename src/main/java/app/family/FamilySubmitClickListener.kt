/*
 * Handles a click in one of two ways chosen by type: type 0 validates the family member form of a
 * ProfileEditFragment and passes it to updateProfile, while any other type clears the resource
 * picker of an AssignmentFormFragment. The target is cast to the fragment its type expects, so a
 * mismatched pair throws ClassCastException.
 */
package app.family

import android.view.View
import android.widget.Toast
import app.form.getTrimmedText
import app.ministry4.AssignmentFormFragment
import app.ui.BaseFragment
import app.util3.formatIsoDate

class FamilySubmitClickListener(
    val target: BaseFragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Type 0 submits the family member form; any other type clears the picked resource.
        if (type != 0) {
            val fragment = this.target as AssignmentFormFragment
            fragment.apiFragmentViewModel.resourcePicker.setValue(null)
            return
        }
        val fragment2 = this.target as ProfileEditFragment
        val profileViewModel = fragment2.viewModel
        val id = profileViewModel.familyId
        // A missing family id is sent as -1.
        val familyId = id ?: -1
        val fd = fragment2.binding
        val name = fd!!.nameField.getTrimmedText()
        var birthday = ""
        val d = fragment2.binding!!.birthdayField.date
        if (d != null) {
            // With no date picked, birthday stays empty and fails the check below.
            birthday = d.formatIsoDate()
        }
        val gender = fragment2.binding!!.genderField.getValue().value.orEmpty()
        var churchMemberId: Int? = null
        val churchMembers = profileViewModel.churchMembers
        if (churchMembers != null) {
            val id2 = fragment2.binding!!.ageField.getValue().value
            // The selected value is matched by name and the first match wins; no match, or no
            // member list, leaves churchMemberId null.
            val member = churchMembers.firstOrNull { it.name == id2 }
            if (member != null) {
                churchMemberId = member.id
            }
        }
        var familyGroupId: Int? = null
        val families = profileViewModel.families
        if (families != null) {
            val id3 = fragment2.binding!!.ageGradeField.getValue().value
            val familyGroup = families.firstOrNull { it.name == id3 }
            if (familyGroup != null) {
                familyGroupId = familyGroup.id
            }
        }
        if (name.isBlank() || birthday.isBlank() || gender.isBlank()) {
            Toast.makeText(fragment2.context, "Please input all fields", Toast.LENGTH_LONG).show()
            return
        }
        // With no family groups only a church member is required, otherwise both are; e.g. empty
        // families with churchMemberId 5 submits with familyGroupId null.
        if (families == null || families.isEmpty()) {
            if (churchMemberId == null) {
                Toast.makeText(fragment2.context, "Please input all fields", Toast.LENGTH_LONG).show()
                return
            }
        } else if (churchMemberId == null || familyGroupId == null) {
            Toast.makeText(fragment2.context, "Please input all fields", Toast.LENGTH_LONG).show()
            return
        }
        profileViewModel.updateProfile(familyId, name, birthday, gender, churchMemberId, familyGroupId)
    }
}
