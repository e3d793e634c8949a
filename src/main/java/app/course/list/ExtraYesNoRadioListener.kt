/*
 * Reacts to a yes/no radio choice for an extra person. The checked button's label, lowercased in
 * the default locale, decides whether the extra detail input is shown. Any answer other than "yes"
 * hides that input, clears the three extra inputs and nulls the view model's extra contact values.
 * The extraOnsite flag records the answer either way.
 */
package app.course.list

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import java.util.Locale

class ExtraYesNoRadioListener(private val fragment: RegisterFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // -1 means the group's check was cleared, and then nothing changes, not even the flag.
        if (checkedId != -1) {
            // If no button under root has this id, the safe call gives null and toString yields
            // "null", which counts as a no.
            val onExtraSite = fragment.binding!!.root.findViewById<RadioButton>(checkedId)?.text.toString().lowercase(Locale.getDefault())
            if (onExtraSite == "yes") {
                fragment.binding!!.extraDetailInput.visibility = View.VISIBLE
            } else {
                fragment.binding!!.extraDetailInput.visibility = View.GONE
                fragment.binding!!.extraNameInput.text = null
                fragment.binding!!.extraPhoneInput.text = null
                fragment.binding!!.extraDetailInput.text = null

                fragment.viewModel.extraName = null
                fragment.viewModel.extraPhone = null
                fragment.viewModel.extraEmail = null
            }
            fragment.viewModel.extraOnsite = onExtraSite == "yes"
        }
    }
}
