/*
 * Reacts to resource states, and kind picks which screen is served. Kind 0 follows a note
 * submission on NotesFragment: a loading dialog, then either a success announcement that leaves
 * the screen or an error dialog. Any other kind follows the filter-options load on
 * SmallGroupFragment. On success it stores each option list in the view model and builds the radio
 * buttons, adapters and dropdown options. Only after that does it apply the saved filterState,
 * because the preselection looks up those views and lists. Loading does nothing in that branch,
 * and an error only clears the loading dots.
 */
package app.ministry

import androidx.core.content.ContextCompat
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.response.SmallGroupFilterResponse
import app.smallgroup5.SmallGroupFragment
import app.ui.BaseFragment
import app.util3.dpToPx
import app.util3.parseTime24
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import id_.norrilor.android.R

/**
 * Being a function of Any?, one instance can serve as a plain (Any?) -> Unit callback. kind fixes
 * which fragment class and which payload type the cast steps assume.
 */
class SmallGroupEditStateHandler(
    val owner: BaseFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
        // Only the Resource2 class is checked at runtime, not its type argument. A null or
        // non-Resource2 value throws here.
        val state = value as Resource2<String>
        // For kind 0 the owner must be a NotesFragment, or this cast throws.
        val fragment = owner as NotesFragment
        when (state) {
            is Resource2.Loading<*> -> {
                // The dialog shown here is dismissed by both the Success and Error branches.
                LoadingIndicator.showDialog(fragment)
            }
            is Resource2.Success<*> -> {
                val message = state.message
                LoadingIndicator.dismissDialog()
                // The success message is shown as the dialog text, and its primary action pops the
                // back stack, leaving the notes screen.
                fragment.showDialogAnnouncement(
                    message = message,
                    onPrimaryAction = {
                        fragment.parentFragmentManager.popBackStack()
                    }
                )
            }
            is Resource2.Error<*> -> {
                LoadingIndicator.dismissDialog()
                // The throwable goes to the fragment's shared error dialog handling.
                fragment.handleErrorWithDialog(state.throwable, null)
            }
        }
            }
            else -> {
        // Any kind other than 0 expects filter options here. As above, only Resource2 itself is
        // checked.
        val state = value as Resource2<SmallGroupFilterResponse>
        when (state) {
            is Resource2.Loading<*> -> {
            }
            is Resource2.Success<*> -> {
                // The fragment is cast only in the Success and Error branches, so Loading works
                // with any owner.
                val fragment = owner as SmallGroupFragment
                // The loading dots in the edit container are removed on both success and error.
                LoadingIndicator.removeLoadingDots(fragment.binding!!.clSmallGroupEditBaseContainer)
                val filterData = state.data

                // The field names don't describe their contents: originalFilters gets days,
                // appliedFilters categories, selectedFilters2 regencies, draftFilters meeting
                // preferences, resultFilters frequencies, cachedFilters occupations, sortedFilters
                // marital statuses and orderedFilters age ranges. Later steps read the lists back
                // by these fields.
                fragment.viewModel.originalFilters = filterData?.days
                fragment.viewModel.appliedFilters = filterData?.categories
                fragment.viewModel.selectedFilters2 = filterData?.regencies
                fragment.viewModel.draftFilters = filterData?.meetingPreferences
                fragment.viewModel.resultFilters = filterData?.meetingFrequencies
                fragment.viewModel.cachedFilters = filterData?.occupationTypes
                fragment.viewModel.sortedFilters = filterData?.maritalStatuses
                fragment.viewModel.orderedFilters = filterData?.ageRanges

                // now update the UI
                fragment.viewModel.appliedFilters?.forEach { item ->
                    val radioButton = RadioButton(fragment.requireContext()).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            1f
                        )
                        text = item.name
                        textAlignment = View.TEXT_ALIGNMENT_CENTER
                        isSingleLine = true
                        // The button id is the category id, which the preselection loop below
                        // matches against. An item without an id gets -1 instead.
                        id = item.id ?: -1
                        // Removing the radio circle leaves the selector background and text color
                        // to show the checked state.
                        buttonDrawable = null
                        background = ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_sort_chip_selector
                        )
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.chip_text_color_selector
                            )
                        )
                        // Only vertical padding of 12 dp is set, with no horizontal padding.
                        setPadding(0, 12.dpToPx(), 0, 12.dpToPx())
                    }
                    // Buttons are appended to whatever the group already contains.
                    fragment.binding!!.firstRadioGroup.addView(radioButton)
                }

                // ageRange
                fragment.viewModel.orderedFilters?.let { data ->
                    fragment.typeAdapter.allGroups.clear()
                    // The clear and addAll replace the adapter's list with the age ranges, and the
                    // full redraw below is needed because every row may have changed.
                    fragment.typeAdapter.allGroups.addAll(data)

                    fragment.typeAdapter.notifyDataSetChanged()
                }

                // The marital statuses go into dayAdapter, whatever its name suggests.
                fragment.viewModel.sortedFilters?.let { data ->
                    fragment.dayAdapter.items.clear()
                    fragment.dayAdapter.items.addAll(data)
                    fragment.dayAdapter.notifyDataSetChanged()
                }

                // The occupation types fill memberAdapter in the same way.
                fragment.viewModel.cachedFilters?.let { data ->
                    fragment.memberAdapter.items.clear()
                    fragment.memberAdapter.items.addAll(data)
                    fragment.memberAdapter.notifyDataSetChanged()
                }

                // day dropdown
                fragment.viewModel.originalFilters?.let { data ->
                    val binding = fragment.binding!!
                    // A null name becomes an empty string, so the option list keeps one entry per
                    // day in the same order as originalFilters.
                    val days = data.map { it.name ?: "" }
                    binding.dayDropdown.setOptions(days)
                }

                // regency dropdown
                fragment.viewModel.selectedFilters2?.let { data ->
                    val binding = fragment.binding!!
                    // Regencies are mapped the same way.
                    val regencies = data.map { it.name ?: "" }
                    binding.regencyDropdown.setOptions(regencies)
                }

                // meeting preferences
                fragment.viewModel.draftFilters?.forEach { item ->
                    val radioButton = RadioButton(fragment.requireContext()).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            1f
                        )
                        text = item.name
                        textAlignment = View.TEXT_ALIGNMENT_CENTER
                        isSingleLine = true
                        id = item.id ?: -1
                        buttonDrawable = null
                        background = ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_sort_chip_selector
                        )
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.chip_text_color_selector
                            )
                        )
                        setPadding(0, 12.dpToPx(), 0, 12.dpToPx())
                    }
                    fragment.binding!!.secondRadioGroup.addView(radioButton)
                }

                // meeting frequencies
                fragment.viewModel.resultFilters?.let { data ->
                    val binding = fragment.binding!!
                    // The meeting frequencies use the same null-to-empty mapping.
                    val meetingFrequencies = data.map { it.name ?: "" }
                    binding.meetingFrequencyDropdown.setOptions(meetingFrequencies)
                }

                // now load payload
                val payload = fragment.viewModel.filterState
                // set status
                when (payload?.status?.lowercase()) {
                    "full" -> fragment.binding!!.fullRadio.isChecked = true
                    "open" -> fragment.binding!!.openRadio.isChecked = true
                    else -> fragment.binding!!.otherRadio.isChecked = true
                }

                // The saved category is selected by scanning firstRadioGroup for the button whose
                // id equals the category id. This works only because the buttons above were built
                // with those ids.
                if (payload?.smallGroupCategory != null) {
                    val group = fragment.binding!!.firstRadioGroup
                    for (index in 0 until group.childCount) {
                        // The loop stays within childCount, so the throw only guards the nullable
                        // return type.
                        val radio = group.getChildAt(index)
                            ?: throw IndexOutOfBoundsException()
                        // The == true test turns a null saved id into no match. For example, a
                        // saved category id 7 checks the button with id 7.
                        if (fragment.viewModel.filterState?.smallGroupCategory?.id?.equals(radio.id) == true) {
                            radio as RadioButton
                            radio.isChecked = true
                        }
                    }
                }

                // Each saved age range is looked up among the loaded options by id and passed to
                // the view model. A saved entry with no matching option is skipped.
                payload?.smallGroupAgeRanges?.forEach { item ->
                    fragment.viewModel.orderedFilters?.find { it.id == item.ageRange?.id }
                        ?.let { fragment.viewModel.toggleSelectedFilter(it) }
                }

                // Marital statuses are matched by maritalStatus id.
                payload?.smallGroupMaritalStatuses?.forEach { item ->
                    fragment.viewModel.sortedFilters?.find { it.id == item.maritalStatus?.id }
                        ?.let { fragment.viewModel.toggleFavoriteFilter(it) }
                }

                // Occupations match on occupationTypeId rather than on a plain id.
                payload?.smallGroupOccupationTypes?.forEach { item ->
                    fragment.viewModel.cachedFilters?.find { it.id == item.occupationType?.occupationTypeId }
                        ?.let { fragment.viewModel.toggleRecentFilter(it) }
                }

                // The meeting preference uses the same id scan over secondRadioGroup.
                if (payload?.smallGroupMeetingPreference != null) {
                    val group = fragment.binding!!.secondRadioGroup
                    for (index in 0 until group.childCount) {
                        val radio = group.getChildAt(index)
                            ?: throw IndexOutOfBoundsException()
                        if (fragment.viewModel.filterState?.smallGroupMeetingPreference?.id?.equals(radio.id) == true) {
                            radio as RadioButton
                            radio.isChecked = true
                        }
                    }
                }

                // set meetingFrequency
                val meetingFrequencyName = fragment.viewModel.resultFilters
                    ?.find { it.id == fragment.viewModel.filterState?.smallGroupMeetingFrequency?.id }?.name
                // The name is null when no frequency is saved or no option has its id, and null is
                // passed on unchanged.
                fragment.binding!!.meetingFrequencyDropdown.setValue(meetingFrequencyName)

                // set appointmentDefaultDay
                val dayName = fragment.viewModel.originalFilters
                    ?.find { it.id == fragment.viewModel.filterState?.appointmentDefaultDay }?.name
                // appointmentDefaultDay is compared directly with each day's id to find the day
                // name.
                fragment.binding!!.dayDropdown.setValue(dayName)

                // A missing time stays null, and a present time goes through parseTime24.
                fragment.binding!!.appointmentTimeField.setValue(
                    fragment.viewModel.filterState?.appointmentDefaultTime?.parseTime24()
                )

                // set regency
                fragment.binding!!.regencyDropdown.setValue(fragment.viewModel.filterState?.regency?.regencyName)

                // set post code
                fragment.binding!!.postalCodeInput.setText(fragment.viewModel.filterState?.addressPostalCode)

                // set addressFull
                fragment.binding!!.addressFullInput.setText(fragment.viewModel.filterState?.addressFull)

                // set address
                fragment.binding!!.addressInput.setText(fragment.viewModel.filterState?.address)
            }

            is Resource2.Error<*> -> {
                val fragment = owner as SmallGroupFragment
                // An error only clears the loading dots and shows no message.
                LoadingIndicator.removeLoadingDots(fragment.binding!!.clSmallGroupEditBaseContainer)
            }
        }
            }
        }
    }
}
