package app.profile2

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Put back on the resend text when a countdown ends: on the phone verification screen
 * (ResendCodeTimer) the same resend as ProfileClickHandler's branch 0; on the e-mail verification
 * screen (ResendCodeTimer2, branch 0) the e-mail code is sent again.
 */
class ResendClickListener(private val resend: View.OnClickListener) : View.OnClickListener by resend {
    constructor(fragment: PhoneCodeFragment) : this(ProfileClickHandler(fragment, 0))

    constructor(@Suppress("UNUSED_PARAMETER") kind: Int, fragment: EmailCodeFragment) : this(View.OnClickListener {
        val viewModel = fragment.getViewModel()
        viewModel.viewModelScope.launch { viewModel.loadCampuses() }
    })
}
