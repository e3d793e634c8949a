/*
 * A dialog click listener that dismisses the fragment's alert dialog, runs the given cancel
 * action, and then stops the countdown timer.
 */
package app.course.detail

import android.content.DialogInterface

class CancelCountdownConfirmListener(
    private val fragment: CourseDetailFragment,
    private val callback: CancelCourseAction,
    private val timer: CancelCountdownTimer,
) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.alertDialog.dismiss()
        callback.invoke()
        timer.cancel()
    }
}
