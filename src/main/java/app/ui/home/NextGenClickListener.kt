package app.ui.home

import androidx.lifecycle.viewModelScope
import app.nextgen.LoadMembersCoroutine
import app.nextgen.MemberRoleEditFragment
import kotlinx.coroutines.launch

/**
 * The OK of the role edit screen's "save the changes?" dialog (kind 1): gives the member the role
 * picked; the answer lands in the screen's role result.
 */
class NextGenClickListener(
    private val fragment: MemberRoleEditFragment,
    private val roleId: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.viewModelScope.launch {
            LoadMembersCoroutine(fragment.viewModel, roleId).invokeSuspend()
        }
    }
}
