/*
 * Turns a marriage radio choice into the view model's isYes flag and hides the marriage error
 * label once an answer is picked.
 */
package app.course.list

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import java.util.Locale

class MarriageAnswerListener(
    private val fragment: RegisterFragment
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // A checkedId of -1 means the group's selection was cleared, so isYes and the label stay
        // as they were.
        if (checkedId != -1) {
            val radio: RadioButton = fragment.requireView().findViewById(checkedId)!!
            // The label is lowercased with the default locale, so only a label reading "yes" in
            // any letter case sets isYes to true.
            val answer = radio.text.toString().lowercase(Locale.getDefault())
            fragment.getViewModel().isYes = answer == "yes"
            fragment.binding.marriageStatusError.visibility = View.GONE
        }
    }
}
