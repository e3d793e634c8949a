package app.signup

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.login.ContactType
import app.menu.Resource2
import app.remote.AccountRemoteApi
import app.viewmodel.SearchViewModel
import java.util.Date

/**
 * The password step's model: the person and church it was opened for, the first validation
 * message (searchText) and the result of the submit (submitState).
 */
class ConfirmDialogViewModel(val repo: AccountRemoteApi) : SearchViewModel() {

    val submitState = MutableLiveData<Resource2<Any?>>()

    var mode: ConfirmDialogFragment.AuthMode? = null
    var churchId: Int? = null
    var userId: Int? = null
    var email: String? = null
    var phone: String? = null
    var contactType: ContactType? = null
    var fullName: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var gender: String? = null
    var birthDate: Date? = null
    var memberId: Int? = null
    var householdId: Int? = null

    @Suppress("DEPRECATION")
    fun readArguments(arguments: Bundle?) {
        if (arguments == null) return
        mode = arguments.getSerializable("mode") as ConfirmDialogFragment.AuthMode?
        churchId = arguments.getSerializable("church_id") as Int?
        userId = arguments.getSerializable("user_id") as Int?
        email = arguments.getString("email")
        phone = arguments.getString("phone_number")
        contactType = arguments.getSerializable("contact_type") as ContactType?
        fullName = arguments.getString("full_name")
        gender = arguments.getString("gender")
        birthDate = arguments.getSerializable("birth_date") as Date?
        memberId = arguments.getSerializable("member_id") as Int?
        householdId = arguments.getSerializable("household_id") as Int?
        // The first word is the first name, the rest the last name.
        firstName = fullName?.trim()?.substringBefore(' ')
        lastName = fullName?.trim()?.substringAfter(' ', "")
    }
}
