/*
 * A function object and LiveData Observer whose type code picks its job. With type 0, it fills a
 * FilterDialogFragment's type spinner with the option names. With any other type, it follows a
 * string request for a TransitionDetailFragment. Loading shows a blocking dialog. Success closes
 * that dialog and shows a success dialog whose action pops the back stack through BackStackPopper.
 * Error closes it and shows the failure in a dialog.
 */
package app.eventfilter

import androidx.lifecycle.Observer
import id_.norrilor.android.R
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.nextgen.ui.BackStackPopper
import app.nextgen.ui.TransitionDetailFragment
import id_.norrilor.android.data.model.FilterOption

class ProgramFilterObserver(
    private val type: Int,
    private val fragment: Fragment
) : (Any?) -> Unit, Observer<Any?> {
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                // This is an unchecked cast, so a null value throws.
                val options = data as ArrayList<FilterOption>
                // Initialize spinners
                (fragment as FilterDialogFragment).let {
                    it.binding!!.apply {
                        val adapter = ArrayAdapter(
                            fragment.requireContext(),
                            R.layout.category_spinner_item,
                            options.map { option -> option.name }
                        )
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        // Only the adapter is set on this spinner; no selection listener is
                        // attached here.
                        typeSpinner.adapter = adapter
                    }
                }
            }
            else -> {
                val state = data as Resource<String>?
                (fragment as TransitionDetailFragment).let {
                    when(state) {
                        is Resource.Loading -> {
                            // Loading and the later Success or Error both go through the shared
                            // LoadingIndicator, so a request that never reports a result leaves
                            // this dialog open.
                            LoadingIndicator.showDialogForFragment(fragment)
                        }

                        is Resource.Success -> {
                            LoadingIndicator.dismissDialog()
                            it.showSuccessDialog(
                                state.message,
                                null,
                                BackStackPopper(fragment, 0)
                            )
                        }

                        is Resource.Error -> {
                            LoadingIndicator.dismissDialog()
                            it.handleErrorWithDialog(state.throwable, null)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Delegates to invoke, so the same object can be passed straight to observe.
     */
    override fun onChanged(value: Any?) {
        invoke(value)
    }
}
