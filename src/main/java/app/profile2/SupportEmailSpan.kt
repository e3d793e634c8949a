/*
 * Clickable span that opens an email draft to support about a failed verification code. The
 * subject and body are filled from string resources, a fixed version string, and the device name
 * and OS from app preferences.
 */
package app.profile2

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import id_.norrilor.android.R

class SupportEmailSpan(val fragment: PhoneCodeFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        val emailAddresses = arrayOf("support@helpdesk.example")
        val subject = fragment.getString(R.string.profile_support_email_message_error_title)
        val fullSubject = "$subject Android - Can’t Send Verification Code"

        val deviceName = fragment.appPreferencesLazy.value.deviceName
        val deviceVersion = "3.7.26"
        val deviceOs = fragment.appPreferencesLazy.value.deviceOs
        val body = fragment.getString(R.string.support_email_body, deviceVersion, deviceName, deviceOs)

        // ACTION_SENDTO with a bare "mailto:" URI limits the chooser to email apps; the recipient,
        // subject and body travel as extras.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, emailAddresses)
            putExtra(Intent.EXTRA_SUBJECT, fullSubject)
            putExtra(Intent.EXTRA_TEXT, body)
        }
        // The chooser lets the user pick an email app each time, even when a default app is set.
        fragment.startActivity(Intent.createChooser(intent, "Can’t Send Verification Code"))
    }
}
