package app.smallgroup2
// In package app.smallgroup2, where its callers import it; the file sits with the class screens it opens.

import android.view.View
import app.course.list.AddPartnerFragment
import app.course.list.RegisterFragment
import id_.norrilor.android.feature.common.ScreenNavigator

/**
 * Kind 1 is the "add partner" line of the couple registration: it opens the partner picker, which
 * hands the chosen partner back to the registration (request code 100).
 */
class InfoButtonClickListener(private val kind: Int, private val fragment: RegisterFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val picker = AddPartnerFragment()
        picker.setTargetFragment(fragment, 100)
        ScreenNavigator.NavigatorDefaults.replaceScreen(fragment.navigationController, picker, true, 14)
    }
}
