package app.listeners

import android.view.View
import app.ui.BaseFragment
import ministry.ui.ConfirmSubmitListener
import ministry.ui.MinistryVolunteerFragment

/**
 * The requirement screen's first button (kind 1, its only caller): submits the registration after
 * the user confirms the data (ConfirmSubmitListener, the screen's one listener attached nowhere else).
 */
class ScreenClickListener(private val fragment: BaseFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        ConfirmSubmitListener(fragment as MinistryVolunteerFragment).onClick(view)
    }
}
