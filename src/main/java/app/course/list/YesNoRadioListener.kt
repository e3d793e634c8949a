/*
 * Reacts to a yes/no radio choice about a child on site. The checked button's label, lowercased in
 * the default locale, decides whether the detail input is shown. Any answer other than "yes" hides
 * it, clears the phone, last-name and detail inputs and nulls the child contact values. The
 * childOnsite flag records the answer either way.
 */
package app.course.list

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import java.util.Locale

class YesNoRadioListener(private val fragment: RegisterFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // A checkedId of -1 comes from clearing the group, and then neither the views nor the flag
        // change.
        if(checkedId != -1) {
            // An id with no matching button gives the text "null", which is handled as a no.
            val onSite = fragment.binding!!
                    .root.findViewById<RadioButton>(checkedId)
                    ?.text.toString().lowercase(Locale.getDefault())
            if (onSite == "yes") {
                fragment.binding!!.detailInput.visibility = View.VISIBLE
            } else {
                fragment.binding!!.detailInput.visibility = View.GONE
                fragment.binding!!.phoneInput.text = null
                fragment.binding!!.lastNameInput.text = null
                fragment.binding!!.detailInput.text = null

                fragment.viewModel.childName = null
                fragment.viewModel.childPhone = null
                fragment.viewModel.childEmail = null
            }
            fragment.viewModel.childOnsite = onSite == "yes"
        }
    }
}
