/*
 * Runs one of three actions chosen by kind, each casting the fragment to the type that kind needs.
 * Kind 0 finishes the prayer/praise activity with RESULT_OK. Kind 1 opens a mail chooser addressed
 * to the support e-mail, with the app name, device name and system version filled into the subject
 * and body. Any other kind returns the AppPreferences instance for the giving fragment's context,
 * while kinds 0 and 1 return Unit.
 */
package app.ministry.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.data.dao.AppPreferences
import app.giving.GivingFragment
import app.signup.OtpFragment
import app.ui.BaseFragment
import id_.norrilor.android.R

/**
 * Action shared by the prayer/praise screen close (kind 0), the verification
 * code support e-mail (kind 1) and the preferences lookup (any other kind)
 */
class PraiseScreenAction(private val fragment: BaseFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val prayerFragment = fragment as PrayerPraiseFragment
                // The result is set before finish so that the calling activity receives RESULT_OK.
                prayerFragment.requireActivity().setResult(Activity.RESULT_OK)
                prayerFragment.requireActivity().finish()
                Unit
            }
            1 -> {
                val otpFragment = fragment as OtpFragment
                val supportEmail = otpFragment.viewModel.supportEmail
                // A missing support address becomes a single empty recipient rather than an empty
                // array.
                val recipients = arrayOf(supportEmail ?: "")
                val subject = otpFragment.getString(R.string.app_name) + " Android - Can\u2019t Send Verification Code"
                val deviceName = otpFragment.preferences.deviceName()
                val body = otpFragment.getString(
                    R.string.support_email_body_otp,
                    "3.7.26",
                    deviceName,
                    otpFragment.preferences.systemVersion()
                )
                val intent = Intent("android.intent.action.SENDTO")
                // SENDTO with a mailto: URI limits the chooser to apps that handle mail.
                intent.data = Uri.parse("mailto:")
                intent.putExtra("android.intent.extra.EMAIL", recipients)
                intent.putExtra("android.intent.extra.SUBJECT", subject)
                intent.putExtra("android.intent.extra.TEXT", body)
                otpFragment.startActivity(Intent.createChooser(intent, "Can\u2019t Send Verification Code"))
                Unit
            }
            else -> AppPreferences.getInstance((fragment as GivingFragment).requireContext())
        }
    }
}
