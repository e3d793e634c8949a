package app.nextgen3

import android.app.Activity
import d.v_2

class TransitionBackCallback(private val fragment: TransitionListFragment)
    : v_2(true) {
    override fun b() {
        val source = fragment.targetFragment
        if (source != null) {
            // The target fragment, if set, gets RESULT_OK with no data before the back press is
            // passed on.
            source.onActivityResult(fragment.targetRequestCode, Activity.RESULT_OK, null)
        }
        e(false)
        fragment.activity?.onBackPressed()
    }
}
