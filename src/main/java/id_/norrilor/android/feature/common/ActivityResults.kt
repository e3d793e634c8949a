package id_.norrilor.android.feature.common

import android.app.Activity
import android.content.Context
import android.widget.Toast

/** The result a screen opened for a result sets when its work succeeded (the payment page's). */
const val ACTIVITY_RESULT_FLAG_SUCCESS = Activity.RESULT_OK

/** Shows the message as a toast, long or short. */
fun toast(context: Context, message: String?, long: Boolean) {
    Toast.makeText(context, message, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}
