package appointment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData

/** Shows the view; a text view also shows the message, when one is given. */
fun View.show(message: String? = null) {
    visibility = View.VISIBLE
    if (this is TextView && message != null) text = message
}

/** Hides the view without keeping its space. */
fun View.goneView() {
    visibility = View.GONE
}

/** Drops the held value, so a new observer is not handed an old result. */
fun <T> MutableLiveData<T>.clearValue() {
    value = null
}
