package app.ministry4

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.nextgen.MemberRoleEditFragment
import app.response.NextGenAvailableRolesResponse

/**
 * The role edit screen's load of the roles a member can be given (MemberRoleEditFragment, id 2): the
 * roles are kept on the view model (the submit matches the checked button's text against them)
 * and shown as one radio button each.
 */
class MinistryStateObserver(
    private val fragment: MemberRoleEditFragment,
    private val id: Int,
) : Observer<Resource2<*>> {
    override fun onChanged(value: Resource2<*>) {
        when (value) {
            is Resource2.Loading -> LoadingIndicator.showDialogForFragment(fragment)
            is Resource2.Success -> {
                LoadingIndicator.dismissDialog()
                val roles = (value.data as NextGenAvailableRolesResponse?)?.availableRoles
                fragment.viewModel.members = roles
                val group = fragment.binding!!.receiver
                // Old buttons go first, so a repeated load does not stack a second set.
                group.removeAllViews()
                roles?.forEach { role ->
                    val name = role.roleName ?: ""
                    group.addView(RadioButton(fragment.requireContext()).apply {
                        layoutParams = RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.MATCH_PARENT,
                            RadioGroup.LayoutParams.WRAP_CONTENT
                        )
                        text = name
                        tag = name
                    })
                }
            }
            is Resource2.Error -> {
                LoadingIndicator.dismissDialog()
                fragment.handleErrorWithDialog(value.throwable, null)
            }
        }
    }
}
