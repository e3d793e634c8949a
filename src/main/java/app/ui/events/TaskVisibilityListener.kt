package app.ui.events

import android.view.View

/**
 * One object serves two callback interfaces, and each callback casts target differently.
 */
class TaskVisibilityListener(@JvmField val target: Any?) :
    a4.d_2<Any?>,
    o3.o_2.a_2<Any?> {
    override fun b(input: Any?) {
        val listener = input as com.google.android.exoplayer2.u_2.c_2

        listener.e(target as b3.d_2?)
    }

    override fun onComplete(task: a4.h_2<Any?>) {
        val fragment = target as PlayerFragment

        val progress = fragment
            .binding!!
            .progressView
        // progressView shows while p() is false and hides once it is true.
        if (!task.p()) {
            progress
                .visibility = View.VISIBLE
        } else {
            progress
                .visibility = View.GONE
        }
    }
}
