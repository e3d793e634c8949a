package norrilor.android.feature.ministry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseFragment
import id_.norrilor.android.feature.common.EmptyPageCompoundView

/**
 * Shown by MinistryActivity when the user serves in no ministry and has no request or invitation:
 * an empty page whose button opens the ministry campuses to join one.
 */
class EmptyMinistryFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EmptyPageCompoundView(requireContext()).apply {
            setTitle("My Ministry")
            setBodyText("You have not joined any ministry yet.")
            setButtonText("Join a Ministry")
            setActionHandler(object : EmptyPageCompoundView.ActionHandler {
                override fun onAction(view: View) {
                    startActivity(MinistryActivity.intentFor(requireContext(), type = MinistryActivity.MinistryType.CAMPUS))
                }
            })
        }
}
