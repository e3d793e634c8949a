/*
 * Uses the same shape as the member update handler: a function that is also a LiveData observer,
 * with onChanged forwarding to invoke and the integer type choosing both the fragment cast and the
 * result cast. Type 0 sets the audio player's subtitle icon from a size mode. Type 3 turns a list
 * of reasons into radio buttons, type 2 shows a finished request's message and then leaves the
 * member screen, and type 1 fills the filter type dropdown. Any other type selects a participant
 * and refetches items for it.
 */
package app.resources.player

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.course2.NextGenMemberFragment
import app.eventfilter.FilterDialogFragment
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.nextgen.ui.TransitionDetailFragment
import app.program.Participant
import app.program.SelectParticipantsFragment
import app.response.ReasonResponse
import app.ui.AlertDialogClickListener
import app.util3.dpToPx
import id_.norrilor.android.R
import id_.norrilor.android.data.model.FilterOption
import kotlinx.coroutines.launch

/**
 * A type that does not match the fragment's class throws ClassCastException when a result arrives.
 */
class ReasonListHandler(val type: Int, val fragment: Fragment) : (Any?) -> Unit, androidx.lifecycle.Observer<Any?> {
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun invoke(result: Any?) {
        when (type) {
            0 -> {
                val fragment = fragment as AudioPlayerFragment2
                val mode = result as Int?

                // Define the drawable based on the selected mode
                val drawable = when (mode) {
                    0 -> ContextCompat.getDrawable(fragment.requireContext(), R.drawable.svg_audio)
                    1 -> ContextCompat.getDrawable(fragment.requireContext(), R.drawable.svg_audio_large)
                    2 -> ContextCompat.getDrawable(fragment.requireContext(), R.drawable.svg_audio_medium)
                    else -> ContextCompat.getDrawable(fragment.requireContext(), R.drawable.svg_audio)
                }

                // Only the top slot is set, which clears any left, right or bottom drawable on the
                // subtitle.
                fragment.binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    drawable,
                    null,
                    null
                )
            }

            3 -> {
                val fragment = fragment as TransitionDetailFragment
                when(val resource = result as Resource<ReasonResponse>){
                    is Resource.Loading -> LoadingIndicator.addLoadingDots(fragment.binding.clNextGenDeclineRequest)
                    is Resource.Success -> {
                        LoadingIndicator.removeLoadingDots(fragment.binding.clNextGenDeclineRequest)

                        // A null response or a null reason list adds no buttons; the loading dots
                        // are already gone by then.
                        val reasons = resource.data?.reasons

                        reasons?.forEach { reason ->
                            val radioButton = RadioButton(fragment.context)
                            radioButton.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // Each reason's id becomes the button's view id, or View.NO_ID when
                            // the reason has none.
                            radioButton.id = reason.id ?: View.NO_ID
                            radioButton.text = reason.reason
                            // The default radio circle is removed, and the theme's multiple-choice
                            // indicator is drawn on the right instead, over the custom button
                            // background.
                            radioButton.buttonDrawable = null
                            radioButton.background = ContextCompat.getDrawable(
                                radioButton.context,
                                R.drawable.bg_button_1
                            )

                            val attrTypedValue = intArrayOf(android.R.attr.listChoiceIndicatorMultiple)
                            val typedArray = radioButton.context.theme.obtainStyledAttributes(attrTypedValue)

                            radioButton.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                typedArray.getDrawable(0),
                                null
                            )
                            // The drawable is read before recycling, since a recycled TypedArray
                            // must not be used again.
                            typedArray.recycle()

                            radioButton.setPadding(0, dpToPx(16), 0, dpToPx(16))
                            // Each button is inserted just before the last three children of
                            // options, so the reasons keep their order and stay above those three
                            // views. For example, with three children the first reason goes in at
                            // index 0 and the next at index 1.
                            fragment.binding.options.addView(
                                radioButton,
                                fragment.binding.options.childCount - 3
                            )
                        }
                    }

                    is Resource.Error -> {
                        LoadingIndicator.removeLoadingDots(fragment.binding.clNextGenDeclineRequest)
                        // Errors here are shown against the reason container rather than in a
                        // dialog.
                        fragment.handleError(resource.throwable, fragment.binding.clNextGenDeclineRequest, null)
                    }
                }
            }

            2 -> {
                val fragment = fragment as NextGenMemberFragment
                when(val resource = result as Resource<String>){
                    is Resource.Loading -> LoadingIndicator.showDialogForFragment(fragment)
                    is Resource.Success -> {
                        LoadingIndicator.dismissDialog()
                        // The dialog shows the success resource's message, not its data; tapping
                        // its button closes the member screen.
                        fragment.showSuccessDialog(
                            resource.message,
                            successClick = object : AlertDialogClickListener {
                                override fun onClick() {
                                    fragment.navigateBack()
                                }
                            })

                    }
                    is Resource.Error -> {
                        LoadingIndicator.dismissDialog()
                        fragment.handleErrorWithDialog(resource.throwable, null)
                    }
                }
            }

            1 -> {
                val fragment = fragment as FilterDialogFragment
                when(val filterOptions = result as ArrayList<FilterOption>) {
                    else -> {
                        val adapter = ArrayAdapter(
                            fragment.requireContext(),
                            R.layout.item_spinner,
                            filterOptions.map { it.name }
                        )
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        // This works like the venue dropdown in the member handler but fills the
                        // type dropdown; binding!! throws if the binding is null.
                        fragment.binding!!.filterTypeDropdown.adapter = adapter
                    }
                }

            }

            else -> {
                val fragment = fragment as SelectParticipantsFragment
                val result = result as Participant?
                fragment.viewModel.setSelectedParticipant(result?.recordId)
                val viewModel = fragment.viewModel
                // The participant id is read before launching. A null participant passes null both
                // as the selected record id and to fetchItems.
                val participantId = result?.participantId
                viewModel.viewModelScope.launch {
                    viewModel.fetchItems(participantId)
                }
            }
        }

    }
}

/** Leaves the member screen once the user has tapped the success dialog. */
private fun NextGenMemberFragment.navigateBack() {
    // popBackStack is asynchronous, so the screen is removed once the fragment manager runs its
    // pending operations.
    requireActivity().supportFragmentManager.popBackStack()
}
