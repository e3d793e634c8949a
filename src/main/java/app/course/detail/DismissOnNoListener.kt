/*
 * Handles the post-countdown "No" button by dismissing the fragment's alert dialog and stopping
 * the cancel countdown timer.
 */
package app.course.detail

import android.content.DialogInterface

class DismissOnNoListener(
    private val fragment: CourseDetailFragment,
    private val timer: CancelCountdownTimer,
) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.alertDialog.dismiss()
        timer.cancel()
    }
}
