/*
 * Serves several screens with one click listener whose action is chosen by an integer type. Each
 * branch casts the stored fragment to the type that branch expects and works on that fragment's
 * fields. The account branch validates three inputs before submitting them. The spouse branch
 * switches tabs, and the remaining branch builds and launches an email intent.
 */
package app.profile2

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import app.family.AddSpouseFragment
import app.smallgroup2.GroupInfoFragment
/**
 * The type must match the fragment: 0 with AccountInfoFragment, 1 with AddSpouseFragment and any
 * other value with GroupInfoFragment, or the cast throws ClassCastException when clicked.
 */
class ClickActionListener(private val type: Int, private val fragment: Fragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val accountFragment = fragment as AccountInfoFragment
                val firstValue = accountFragment.binding!!.firstInput.text.toString()
                val secondValue = accountFragment.binding!!.secondInput.text.toString()
                val thirdValue = accountFragment.binding!!.thirdInput.text.toString()
                // If isValid rejects the three texts, the click does nothing further here.
                if (accountFragment.viewModel.isValid(firstValue, secondValue, thirdValue)) {
                    accountFragment.viewModel.submit(firstValue, secondValue, thirdValue)
                }
            }

            1 -> {
                val newFamilyFragment = fragment as AddSpouseFragment
                newFamilyFragment.showNonMemberTab()
            }

            else -> {
                // Opens a mail app with the recipient, subject and body prefilled
                val startedFragment = fragment as GroupInfoFragment
                val mailIntent = Intent(Intent.ACTION_SENDTO)
                // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle email.
                mailIntent.data = Uri.parse("mailto:")
                // EXTRA_EMAIL takes an array of addresses, so the single label is wrapped in one.
                mailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(startedFragment.fourthLabel))
                mailIntent.putExtra(Intent.EXTRA_SUBJECT, startedFragment.secondLabel)
                mailIntent.putExtra(Intent.EXTRA_TEXT, startedFragment.thirdLabel)
                startedFragment.startActivity(Intent.createChooser(mailIntent, "Send mail..."))
                // The bottom sheet is hidden after the chooser is started.
                startedFragment.showBottomSheet(false, false)
            }
        }
    }
}
