/*
 * Sets the activity's answer to true only when the checked radio button's text, lowercased, is
 * "yes"; a cleared group (-1) leaves it unchanged.
 */
package app.course.list

import android.widget.RadioButton
import android.widget.RadioGroup
import java.util.Locale

class YesNoCheckListener(
    val activity: CourseListActivity
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == -1) return
        activity.answer = group
            .findViewById<RadioButton>(checkedId)!!
            .text
            .toString()
            .lowercase(Locale.getDefault()) == "yes"
    }
}
