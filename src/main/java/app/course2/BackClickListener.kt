package app.course2

import android.view.View

/** A toolbar's back button runs [action] on click. */
fun View.setBackClickListener(action: () -> Unit) {
    setOnClickListener { action() }
}
