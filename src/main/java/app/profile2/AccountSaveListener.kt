package app.profile2

import android.view.View
import app.smallgroup.ui.MemberEditFragment
import app.smallgroup.ui.SubmitCancelReasonAction

/**
 * The resend text of the e-mail verification screen (branch 0): the e-mail code is sent again;
 * also the member edit screen's submit.
 */
class AccountSaveListener(private val action: View.OnClickListener) : View.OnClickListener by action {
    constructor(fragment: EmailCodeFragment, kind: Int) : this(ResendClickListener(kind, fragment))

    /** The member edit screen's action button: submits the chosen cancel reason. */
    constructor(fragment: MemberEditFragment) : this(View.OnClickListener { SubmitCancelReasonAction(fragment)() })
}
