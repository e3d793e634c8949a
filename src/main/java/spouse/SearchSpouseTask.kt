package spouse

import android.view.View

/**
 * A click that runs [action]. Kind 2 is the action button of a completed program's row on the
 * profile (its certificates).
 */
class SearchSpouseTask(private val action: () -> Unit, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> action()
        }
    }
}
