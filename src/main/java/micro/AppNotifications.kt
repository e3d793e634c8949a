package micro

import android.app.Activity
import android.widget.Toast

/** Short in-app notices over the current screen. */
object AppNotifications {
    enum class Type { Info, Error }

    fun showPopup(activity: Activity, message: String, type: Type) {
        // An error stays up longer than an information notice.
        val duration = if (type == Type.Error) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        Toast.makeText(activity, message, duration).show()
    }
}
