package app.profile2

import android.view.View

/**
 * Put back on the resend text when the countdown ends (ResendCodeTimer): the same resend as
 * ProfileClickHandler's branch 0.
 */
class ResendClickListener(fragment: AccountInfoFragment3) :
    View.OnClickListener by ProfileClickHandler(fragment, 0)
