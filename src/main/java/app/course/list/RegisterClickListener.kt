/*
 * Checks the partner form in a fixed order and stops at the first failing check, setting the view
 * model's error message and showing it in a dialog.
 */
package app.course.list

import android.util.Patterns
import android.view.View
import app.form.getTrimmedText
import app.model.SmallGroupUser

class RegisterClickListener(private val fragment: CoupleRegisterFragment) : View.OnClickListener {
    override fun onClick(view: View?) {

        val fullname = fragment.binding!!.fieldFullname.getTrimmedText()
        val phone = fragment.binding!!.fieldPhone.getTrimmedText()
        val gender = fragment.binding!!.fieldGender.value.value.toString()
        val email = fragment.binding!!.fieldEmail.getTrimmedText()
        val dob = fragment.binding!!.fieldDateOfBirth.date
        val profileViewModel = fragment.viewModel
        val error = profileViewModel.errorMessage
        if (fullname.isNullOrBlank() || phone.isNullOrBlank() || gender.isBlank() || email.isNullOrBlank() || dob == null) {
            error.value = "Please input all fields"
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            error.value = "Email is not valid"
        } else if (phone.length < 6) {
            error.value = "Phone number is not valid"
        } else if (profileViewModel.profile.value?.gender.equals(gender, ignoreCase = true)) {
            error.value = "Gender doesn't match"
        } else {
            (fragment.parentFragment as AddPartnerFragment).returnCouple(SmallGroupUser(id = -1, email = email, fullName = fullname, gender = gender, phoneNumber = phone, dob = dob))
            return
        }
        fragment.showSuccessDialog(message = fragment.viewModel.errorMessage.value.toString())
    }
}
