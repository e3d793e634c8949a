/*
 * Routes each observed value to one of four UI updates, chosen by the constructor's kind, and
 * casts both the fragment and the value to the types that branch expects. Kind 0 marks one of two
 * replacement options as selected, shows the matching container, and starts a swap or transfer
 * coroutine on the view model's scope. Kind 1 shows loading dots, fills a participants dropdown on
 * success, or shows a toast on error. Kind 2 sets a label, and every other kind passes answers to
 * an adapter. Each branch reads binding with !!, so values must arrive while the fragment's view
 * binding is set.
 */
package app.ministry4

import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineBuilders
import app.course.ParticipantTransferFragment
import app.groupfilter.SmallGroupFilterSheet
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.program.CompanionRegisterFragment
import app.program.MaritalHistoryViewModel
import app.response.CourseFacilitatorListResponse
import id_.norrilor.android.feature.common.form.DropdownFormField

/**
 * Implementing both the function type and Observer lets one instance be passed as a lambda or
 * observed as LiveData. Kind must match the fragment subclass, or the cast in that branch throws
 * ClassCastException.
 */
class CourseTransferObserver(
    val kind: Int,
    val fragment: Fragment
) : (Any?) -> Unit, Observer<Any?> {
    /**
     * Delegates to invoke so both entry points share the same dispatch.
     */
    override fun onChanged(value: Any?) = invoke(value)
    override fun invoke(p1: Any?) {
        when(kind){
            0 -> {
                val it = p1 as AssignmentFormFragment.ReplacementKind
                fragment as MinistryReplacementFragment
                val b = fragment.binding!!
                // Only SWAP selects the first option. TRANSFER and any other value select the
                // second layout and show removeContainer instead of swapContainer.
                val isOption1 = (it == AssignmentFormFragment.ReplacementKind.SWAP)
                b.firstOptionLayout.isSelected    = isOption1
                b.secondOptionLayout.isSelected  = !isOption1

                b.swapContainer.visibility    = if (isOption1) View.VISIBLE else View.GONE
                b.removeContainer.visibility  = if (isOption1) View.GONE else View.VISIBLE

                when (it) {
                    // Progress is turned on before the coroutine is launched, so the indicator is
                    // already showing when the work starts.
                    AssignmentFormFragment.ReplacementKind.SWAP    -> { fragment.setProgressVisible(true); CoroutineBuilders.launchWithContext(fragment.viewModel.viewModelScope, null, { swapAssignmentCoroutine(fragment.viewModel) }) }

                    AssignmentFormFragment.ReplacementKind.TRANSFER -> { fragment.setProgressVisible(true); CoroutineBuilders.launchWithContext(fragment.viewModel.viewModelScope, null, { switchAssignmentCoroutine(fragment.viewModel) }) }

                    else -> {
                        // Values other than SWAP or TRANSFER only hide progress and start no work.
                        fragment.setProgressVisible(false)
                    }
                }
            }
            1 -> {
                fragment as ParticipantTransferFragment
                // Loading, Success and Error are each handled, and any other value is ignored.
                val isLoading = p1 is Resource2.Loading<*>
                if (isLoading) {
                    LoadingIndicator.addLoadingDots(fragment.binding!!.clCourseFacilitatorParticipantsTransfer)
                } else if (p1 is Resource2.Success<*>){
                    LoadingIndicator.removeLoadingDots(fragment.binding!!.clCourseFacilitatorParticipantsTransfer)
                    // Null data stores null in participants. The read below then falls back to an
                    // empty list, which clears the dropdown.
                    val data = p1.data as CourseFacilitatorListResponse?

                    (fragment.viewModel.participants as MutableLiveData).value = data?.programFacilitators

                    val options = fragment.viewModel.participants.value ?: emptyList()
                    // A user with no full name gets an empty label, so the labels keep the same
                    // count and order as participants.
                    DropdownFormField.setOptions(fragment.binding!!.participantsDropdown, options
                        .map { it.user?.fullName ?: "" })
                } else if (p1 is Resource2.Error<*>) {
                    LoadingIndicator.removeLoadingDots(fragment.binding!!.clCourseFacilitatorParticipantsTransfer)
                    // The toast text is the throwable's toString, so it includes the exception
                    // class name as well as the message.
                    Toast.makeText(fragment.context, p1.throwable.toString(), Toast.LENGTH_LONG).show()
                }
            }
            2 -> {
                // A null value clears the label.
                val text = p1 as String?
                (fragment as SmallGroupFilterSheet).binding!!.tvSelected.text = text
            }

            else -> {
                // For each answer, the first entry of its answers map supplies the value as Int,
                // or null if the map is null or empty, and is passed with the id and score.
                val participants = p1 as ArrayList<MaritalHistoryViewModel.Answer<*>>
                participants.forEach {
                    (fragment as CompanionRegisterFragment).preformAdapter.setAnswer(it.id, (it.answers as HashMap<*, *>?)?.entries?.firstOrNull()?.value as Int?, it.score)
                }
            }
        }
    }

}
