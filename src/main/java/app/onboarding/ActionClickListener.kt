/*
 * Click handler that, depending on which constructor built it, either advances the onboarding
 * pager one page or checks a counseling adapter's listener.
 */
package app.onboarding

import android.view.View
import app.counseling.CounselingAdapter
import id_.norrilor.android.data.model.Counseling
import id_.norrilor.android.feature.onboarding.Onboarding2Activity
import java.util.Objects

class ActionClickListener : View.OnClickListener {
    /**
     * Set only by the constructors: 0 pairs with an Onboarding2Activity target and 1 with a
     * CounselingAdapter, and onClick casts target to match.
     */
    val mode: Int
    val target: Any

    constructor(adapter: CounselingAdapter, counseling: Counseling) {
        mode = 1
        target = adapter
    }

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                (target as Onboarding2Activity).binding.viewPager.currentItem += 1
            }

            else -> {
                // Only requires the adapter's listener to be set
                Objects.requireNonNull((target as CounselingAdapter).listener)
            }
        }
    }

    constructor(activity: Onboarding2Activity) {
        mode = 0
        target = activity
    }
}
