/*
 * Handles the "No" button set during each countdown tick by dismissing the alert dialog and
 * stopping the countdown timer.
 */
package app.course.detail

import android.content.DialogInterface

class DismissOnNoTickListener(
    private val fragment: CourseDetailFragment,
    private val timer: CancelCountdownTimer,
) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.alertDialog.dismiss()
        timer.cancel()
    }
}
