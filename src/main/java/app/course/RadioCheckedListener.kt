/*
 * Forwards a radio selection to a ReviewInputView. It looks up the checked button inside that view
 * and passes the button's text, lowercased, to the view's onChecked callback if one is set.
 */
package app.course

import android.widget.RadioButton
import android.widget.RadioGroup

class RadioCheckedListener(
    private val ownerView: ReviewInputView
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // RadioGroup reports -1 when its check is cleared, so nothing is reported then.
        if (checkedId != -1) {
            val button = ownerView.findViewById<RadioButton>(checkedId)
            val lowerCase = button!!.text.toString().lowercase()
            ownerView.onChecked?.invoke(lowerCase)
        }
    }

}
