package app.profile2

import android.view.View

/** The resend text of the e-mail verification screen (branch 0): the e-mail code is sent again. */
class AccountSaveListener(private val action: View.OnClickListener) : View.OnClickListener by action {
    constructor(fragment: AccountInfoFragment5, kind: Int) : this(ResendClickListener(kind, fragment))
}
