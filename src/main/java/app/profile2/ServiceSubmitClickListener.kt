/*
 * Handles a submit click for one of three fragments chosen by kind: 0 looks up the campus service
 * matching the entered time and requests approval, 1 and any other value switch the partner or
 * family fragment to its non-user tab.
 */
package app.profile2

import android.view.View
import app.course.list.AddPartnerFragment
import app.ticket.FamilyUsersFragment
import app.ui.BaseFragment
class ServiceSubmitClickListener(
    private val target: BaseFragment,
    // Selects which fragment action this listener performs
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as ChurchServiceEditFragment
                val serviceTime = fragment.binding!!.secondField.getValue().value.orEmpty()
                val service = fragment.viewModel.campusServices.firstOrNull {
                    it.serviceTime == serviceTime
                }
                if (service == null) {
                    fragment.showSuccessDialog("Please input all fields")
                    return
                }

                // Only a pendingFlag of exactly true requests single approval; null or false
                // requests group approval, and a service without an id is sent as -1.
                if (fragment.viewModel.pendingFlag == true) {
                    fragment.viewModel.requestApproval(service.id ?: -1)
                } else {
                    fragment.viewModel.requestGroupApproval(service.id ?: -1)
                }
            }
            1 -> (target as AddPartnerFragment).showNonUserTab()
            else -> (target as FamilyUsersFragment).showNonUserTab()
        }
    }
}
