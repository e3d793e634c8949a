package app.profile2

import android.view.View

/**
 * The resend tap on the phone verification screen (AccountInfoFragment3): ProfileClickHandler's
 * branch 0 (re-send the code, show the support line, start the countdown).
 */
class InfoTextClickListener(fragment: AccountInfoFragment3) :
    View.OnClickListener by ProfileClickHandler(fragment, 0)
