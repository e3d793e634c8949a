/*
 * Observes the types LiveData and drives the type list. On Loading it adds the indicator to
 * clChooseType. On Success it removes the indicator, stores the types in the view model and
 * rebuilds one ProgramTypeItemView per type. On Error it removes the indicator and passes the
 * throwable to the fragment's handleError.
 */
package app.program.inject

import android.view.LayoutInflater
import app.databinding.ProgramTypeItemBinding
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.response.ProgramHybridResponse

internal class ViewStateHandler (
    private val fragment: TicketPaymentSummaryFragment
) : (Resource<ProgramHybridResponse>) -> Unit {
    override fun invoke(value: Resource<ProgramHybridResponse>) {
        when (value) {
            is Resource.Loading -> LoadingIndicator.add(fragment.binding.clChooseType)
            is Resource.Success -> {
                LoadingIndicator.remove(fragment.binding.clChooseType)
                // When data is null, programTypes becomes null and the list stays empty after the
                // clear below.
                fragment.viewModel.programTypes = value.data?.programHybridTypes
                // Clearing first keeps a repeated Success from adding a second set of cards.
                fragment.binding.second.removeAllViews()
                fragment.viewModel.programTypes?.forEach { type ->
                    val context = fragment.requireContext()
                    val itemView = ProgramTypeItemView(context, null, 0)
                    // The binding is inflated attached to itemView and set before bind, which
                    // reads it through a non-null getter.
                    itemView._binding = ProgramTypeItemBinding.inflate(LayoutInflater.from(context), itemView, true)
                    itemView.bind(type, ProgramTypeUpdater(fragment, type))
                    fragment.binding.second.addView(itemView)
                }
            }
            is Resource.Error -> {
                LoadingIndicator.remove(fragment.binding.clChooseType)
                fragment.handleError(value.throwable, fragment.binding.clChooseType, null)
            }
        }
    }
}
