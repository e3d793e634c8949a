package app.listeners

import android.view.View
import app.ui.BaseFragment
import ministry.ui.MinistrySubmitListener
import ministry.ui.MinistryVolunteerFragment

/**
 * The requirement screen's first button (kind 1, its only caller): back to the registration form
 * with the ministry, positions and requirement links as they stand (MinistrySubmitListener).
 */
class ScreenClickListener(private val fragment: BaseFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        MinistrySubmitListener(fragment as MinistryVolunteerFragment).onClick(view)
    }
}
