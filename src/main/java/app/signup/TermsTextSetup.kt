/*
 * Starts the resend-code coroutine in the view model scope. It then shows the send-code message
 * with the user's email, turns a fixed range of that text into a bold, accent-coloured link bound
 * to a PraiseScreenAction, and starts a fresh countdown timer.
 */
package app.signup

import id_.norrilor.android.R
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineBuilders
import app.menu.ActionClickableSpan
import app.ministry.ui.PraiseScreenAction

class TermsTextSetup(val owner: OtpFragment): () -> Unit {

    override fun invoke() {
        val viewModel = owner.viewModel
        CoroutineBuilders.launchWithContext(viewModel.viewModelScope, null,
                ResendCodeCoroutine(viewModel, null), 3)
        val binding0 = owner.binding!!
        val termsPrivacyText = owner.getString(R.string.send_code_to, viewModel.email)
        val color = ContextCompat.getColor(owner.requireContext(), R.color.colorAccent)
        val action = PraiseScreenAction(owner, 1)
        val spannable = SpannableString(termsPrivacyText)
        val colorSpan = ForegroundColorSpan(color)
        val boldSpan = StyleSpan(Typeface.BOLD)
        // Characters 58..65 of the message become a bold, coloured, clickable link
        spannable.setSpan(ActionClickableSpan(action), 58, 65, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(boldSpan, 58, 65, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(colorSpan, 58, 65, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding0.resendText.apply {
            text = spannable
            visibility = View.VISIBLE
            // LinkMovementMethod is what lets the clickable span receive taps; without it the link
            // text would only be styled.
            movementMethod = LinkMovementMethod()
        }
        // Each call starts a new ResendCountdownTimer; earlier ones are not stopped here.
        ResendCountdownTimer(owner).start()
    }
}
