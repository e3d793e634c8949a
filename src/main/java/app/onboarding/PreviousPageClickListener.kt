/*
 * Click handler that moves the onboarding activity's pager back one page by decrementing its
 * current item.
 */
package app.onboarding

import android.view.View
import id_.norrilor.android.feature.onboarding.Onboarding2Activity

class PreviousPageClickListener(val activity: Onboarding2Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.binding.viewPager.currentItem -= 1
    }
}
