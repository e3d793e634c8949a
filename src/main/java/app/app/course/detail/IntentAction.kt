package app.course.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * The screens the class detail opens in an activity of their own, by intent action (the app's
 * package name, a dot and the entry's name, e.g. "<package>.PAYMENT").
 */
enum class IntentAction {
    PAYMENT,
    ENROLL_REQUEST,
    POST_NOTE,
    ONLINE_METADATA,
    COURSE_ENROLL;

    /** The intent that opens this screen inside the app, carrying [extras]. */
    fun intent(context: Context, extras: Bundle): Intent =
        Intent(context.packageName + "." + name).setPackage(context.packageName).putExtras(extras)
}
