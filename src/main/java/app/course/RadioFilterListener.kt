/*
 * Reports the lowercased text of the newly checked radio button to the view's checkedFunc. A
 * checkedId of -1, which a RadioGroup sends when it is cleared, is ignored.
 */
package app.course

import android.widget.RadioButton
import android.widget.RadioGroup

class RadioFilterListener(private val fragment: TaskResponseView) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId != -1) {
            fragment.run {
                val classRoom = findViewById<RadioButton>(checkedId)!!.text.toString()
                    .lowercase()
                checkedFunc?.invoke(classRoom)
            }
        }
    }
}
