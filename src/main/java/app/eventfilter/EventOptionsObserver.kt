/*
 * A function object whose type code picks how it reads an observed value. With type 0, the value
 * is the event list for an EventFilterDialogFragment: it fills the event spinner with event names
 * and attaches an EventSpinnerListener over that same list. With any other type, the value is an
 * ApiResult for a NextGenMemberFragment, and a success moves to the next screen.
 */
package app.eventfilter

import id_.norrilor.android.R
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import app.course2.NextGenMemberFragment
import app.menu.ApiResult
import id_.norrilor.android.data.model.FilterEventOption
import id_.norrilor.android.data.model.User

class EventOptionsObserver(
    private val type: Int,
    private val fragment: Fragment
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                // These are unchecked casts. A null value, or a fragment that does not fit the
                // type code, throws a cast exception.
                val eventOptions = data as ArrayList<FilterEventOption>
                // Initialize spinners
                (fragment as EventFilterDialogFragment).let {
                    it.binding.apply {
                        val adapter = ArrayAdapter(
                            fragment.requireContext(),
                            R.layout.category_spinner_item,
                            eventOptions.map { option -> option.name }
                        )
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        eventSpinner.adapter = adapter

                        // The listener gets the list the adapter was built from, so spinner
                        // position n is eventOptions[n].
                        eventSpinner.onItemSelectedListener = EventSpinnerListener(
                            eventOptions,
                            it
                        )
                    }
                }
            }

            else -> {
                // Error and any other state do nothing.
                val state = data as ApiResult<*>?
                when (state) {
                    is ApiResult.Success -> {
                        (fragment as NextGenMemberFragment).navigateToNextScreen()
                        val user = state.data as User?
                    }

                    is ApiResult.Error -> {}

                    else -> {}
                }
            }
        }
    }
}
