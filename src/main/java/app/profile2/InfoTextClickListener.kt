package app.profile2

import android.view.View

/**
 * The resend tap on the phone verification screen (PhoneCodeFragment): ProfileClickHandler's
 * branch 0 (re-send the code, show the support line, start the countdown).
 */
class InfoTextClickListener(fragment: PhoneCodeFragment) :
    View.OnClickListener by ProfileClickHandler(fragment, 0)
