package app.signup

import app.viewmodel.SearchViewModel
import java.util.Date

/**
 * Sign-up values carried between steps. Each one is null until set.
 */
class SignUpState : SearchViewModel() {
    var churchId: Int? = null
    var userId: Int? = null
    var fullname: String? = null
    var gender: String? = null
    var birthdate: Date? = null

    /** The same values under the spellings the step's click handler reads. */
    var fullName: String?
        get() = fullname
        set(value) {
            fullname = value
        }
    var birthDate: Date?
        get() = birthdate
        set(value) {
            birthdate = value
        }
}
