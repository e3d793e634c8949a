/*
 * Handles a button click for one of two forms, chosen by kind: 0 checks ChangePhoneFragment's
 * phone field and either sets an error message or starts the account lookup, and any other kind
 * returns a Spouse built from DateFormFragment's fields and closes the form. Each branch casts
 * owner to its fragment type.
 */
package app.profile2

import app.family.DateFormFragment
import app.ui.BaseFragment
import app.text.StringUtils
import app.menu.AlertHelper
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import id_.norrilor.android.data.model.Spouse

class FormClickListener(val owner: BaseFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val s = owner as ChangePhoneFragment
                val phoneNumber = s.binding!!.phoneField.text.toString()
                if (StringUtils.isBlank(phoneNumber)) {
                    s.getViewModel().error.setValue("Please input phone number")
                } else {
                    s.getViewModel().resolveAccountInfo(phoneNumber)
                }
            }
            else -> {
                val s = owner as app.family.DateFormFragment
                val textField = s.binding!!.textField.text.toString()
                val dateField = s.binding!!.dateField.date
                // Both fields must be filled, a non-blank name and a non-null date; otherwise only
                // an alert is shown.
                if (!StringUtils.isBlank(textField) && dateField != null) {
                    val intent = Intent()
                    val spouse = Spouse(name = textField, dob = dateField)
                    intent.putExtra("spouse", spouse)
                    // The result goes to the parent fragment's target, so the form must be a child
                    // fragment; without a parent this throws.
                    val parentFragment: Fragment? = s.parentFragment
                    if (parentFragment == null) {
                        if (s.context == null) {
                            throw IllegalStateException("Fragment " + s + " is not attached to any Fragment or host");
                        }
                        throw IllegalStateException("Fragment " + s + " is not a child Fragment, it is directly attached to " + s.context);
                    }
                    val targetFragment = parentFragment.targetFragment
                    // If no target fragment is set, the Spouse is dropped but the back stack is
                    // still popped.
                    targetFragment?.onActivityResult(100, Activity.RESULT_OK, intent)
                    s.activity?.supportFragmentManager?.popBackStack()
                } else {
                    AlertHelper.showAlert(s.requireContext(), "", "All fields can't be empty.")
                }
            }
        }
    }
}
