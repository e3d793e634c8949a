/*
 * Opens an email chooser for contacting support, but only when the stored result is an error whose
 * message contains "role" in any letter case. The secondary constructor unpacks a ContactInfo into
 * the same result and fragment. Invoking it with a result that is not an error throws at the cast.
 */
package app.account.edit

import android.content.Intent
import android.net.Uri
import id_.norrilor.android.R
import app.menu.Resource2
import java.util.Locale

class ContactSupportAction(
    private val result: Resource2<*>,
    private val fragment: EditAccountFragment
) : () -> Unit {

    constructor(info: ContactInfo) : this(info.result, info.fragment)

    override fun invoke() {
        val resultError = result as Resource2.Error<*>
        val errorMessage = resultError.throwable.message ?: ""
        // Lowercasing with the default locale makes the match case-insensitive; a null message
        // becomes an empty string, never matches, and nothing opens.
        val roleError = errorMessage.lowercase(Locale.getDefault()).contains("role")
        if (roleError) {
            val recipients = arrayOf("contact@organization.example")
            val subjectLine = fragment.getString(R.string.contact_support_subject)
            val bodyText = fragment.getString(R.string.contact_support_body)
            val intentTitle = fragment.getString(R.string.contact_support_subject)

            // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps, while
            // recipients, subject and body travel as extras.
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, recipients)
                putExtra(Intent.EXTRA_SUBJECT, subjectLine)
                putExtra(Intent.EXTRA_TEXT, bodyText)
            }

            val chooser = Intent.createChooser(emailIntent, intentTitle)
            fragment.startActivity(chooser)
        }
    }
}
