package app.signup

import app.login.ContactType
import java.util.Date

/** The password step's arguments under the names the sign-up and OTP screens use. */
object AuthScreenArgs {

    object AuthMode {
        val LOGIN = ConfirmDialogFragment.AuthMode.LOGIN
        val REGISTER = ConfirmDialogFragment.AuthMode.REGISTER
    }

    fun create(
        churchId: Int?, email: String?, phone: String?, contactType: ContactType?, userId: Int?,
        fullName: String?, gender: String?, birthDate: Date?, memberId: Int?, householdId: Int?,
        mode: ConfirmDialogFragment.AuthMode
    ) = ConfirmDialogFragment.create(churchId, email, phone, contactType, userId, fullName, gender, birthDate, memberId, householdId, mode)

    /** The OTP screen's order: the name and contacts first, then the church. */
    object AuthScreenArgsBuilder {
        fun create(
            fullName: String?, email: String?, phone: String?, churchId: Int?, contactType: ContactType?,
            userId: Int?, gender: String?, birthDate: Date?, memberId: Int?, householdId: Int?,
            mode: ConfirmDialogFragment.AuthMode
        ) = ConfirmDialogFragment.create(churchId, email, phone, contactType, userId, fullName, gender, birthDate, memberId, householdId, mode)
    }
}
