package registration

import app.ui.BaseFragment

/** The couple form of registration; the participant step fills its arguments. */
class CoupleFormFragment : BaseFragment()
