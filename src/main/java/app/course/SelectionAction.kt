/*
 * Is a no-argument action that does its work when invoked. For ticket content, it marks selected
 * only the child view whose id equals the index and publishes contents[index] as the current
 * content. Otherwise, it launches LoadMembersCoroutine for the index in the view model's scope.
 */
package app.course

import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineBuilders
import app.nextgen.LoadMembersCoroutine
import app.nextgen.MemberRoleEditFragment
import app.ui.BaseFragment

// type 0 selects a ticket content, any other type loads the members for the index
class SelectionAction(
    private val fragment: BaseFragment,
    private val index: Int,
    private val type: Int
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                val fragment = fragment as ProgramTicketContentFragment
                fragment.binding!!.apply {
                    for (i in 0 until container.childCount) {
                        // Every child must be an ActionItemView. Selection is matched against the
                        // view id, not the child's position.
                        val child = container.getChildAt(i) as ActionItemView
                        child.isSelected = child.id == index
                    }
                    // This publishes null when contents is null, and throws if the index is out of
                    // range.
                    fragment.viewModel.mutableContent.value =
                        fragment.viewModel.contents?.get(index)
                }
            }
            else -> {
                val fragment = fragment as MemberRoleEditFragment
                CoroutineBuilders.launchWithContext(fragment.viewModel.viewModelScope,
                    block = LoadMembersCoroutine(fragment.viewModel, index)
                )
            }
        }
    }
}
