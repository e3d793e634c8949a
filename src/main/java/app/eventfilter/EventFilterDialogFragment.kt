/*
 * Shows a bottom sheet where the user picks an event and, if that event has locations, a location,
 * then passes the location to the events screen. onCreateView must run first: it inflates the
 * binding that every observer and listener here reaches through the fragment. Event options placed
 * in eventOptionsData fill the event spinner through EventOptionsObserver. Picking an event fills
 * filterOptionsData and the location spinner through EventSpinnerListener. A value in
 * selectedEventOptionData moves the event spinner to that event. applyFilters reads
 * selectedFilterOptionData when it is called.
 */
package app.eventfilter

import id_.norrilor.android.R
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import appointments.FilterClickListener
import app.databinding.FilterDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id_.norrilor.android.data.model.FilterEventOption
import id_.norrilor.android.data.model.FilterOption

class EventFilterDialogFragment: BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException,
     * and nothing here clears it when the view goes away.
     */
    lateinit var binding: FilterDialogBinding

    private val titleData = MutableLiveData<String>()

    val eventOptionsData = MutableLiveData<ArrayList<FilterEventOption>>()
    /**
     * Public and mutable so EventSpinnerListener can replace the location list. filterOptionsView
     * exposes the same object as read-only LiveData.
     */
    val filterOptionsData = MutableLiveData<ArrayList<FilterOption>>()
    val filterOptionsView: LiveData<ArrayList<FilterOption>>
        get() = filterOptionsData

    @JvmField val selectedEventOptionData = MutableLiveData<FilterEventOption>()
    val selectedEventOptionView: LiveData<FilterEventOption>
        get() = selectedEventOptionData
    @JvmField val selectedFilterOptionData = MutableLiveData<FilterOption>()
    val selectedFilterOptionView: LiveData<FilterOption>
        get() = selectedFilterOptionData

    override fun getTheme(): Int {
        return R.style.CustomDialogTheme
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener needs the fragment only to read the display height from its resources.
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this))
        return dialog
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            filterButton.setOnClickListener(FilterClickListener(1, this@EventFilterDialogFragment))
        }

        // Observers are bound to viewLifecycleOwner so they stop with the view. ObserverAdapter
        // turns each function object into an Observer, and the type 0 argument selects the branch
        // meant for this dialog.
        titleData.observe(viewLifecycleOwner, ObserverAdapter(FilterStateObserver(0, this)))
        eventOptionsData.observe(viewLifecycleOwner,
            ObserverAdapter(EventOptionsObserver(0, this))
        )
        selectedEventOptionView.observe(viewLifecycleOwner, ObserverAdapter(SelectedEventOptionObserver(this)))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FilterDialogBinding.inflate(inflater, container, false)

        val root: View  = binding.root
        return root
    }

    fun findEventOptionByName(name: String?): FilterEventOption? {
        // Returns the first option whose name equals the given one. It returns null when no list
        // is loaded or nothing matches; a null name matches only an option whose name is null.
        return eventOptionsData.value?.find { it.name == name }
    }

    fun findFilterOptionByName(name: String?): FilterOption? {
        return filterOptionsView.value?.find { it.name == name }
    }

    /**
     * Hands the chosen location to the events screen that opened the sheet (its campus filter,
     * reloaded from the first page) and closes the sheet. No location means every campus.
     */
    fun applyFilters() {
        (targetFragment as? app.events.ui.EventsFragment)?.let {
            // Picking the "All" entry that EventSpinnerListener adds gives id -1 here, not null.
            it.viewModel.selectedCampusId = selectedFilterOptionData.value?.id
            it.viewModel.loadEvents(page = 1)
        }
        dismiss()
    }

    /**
     * Wraps a plain function as a LiveData Observer. Equality and hash follow the wrapped
     * function, so two adapters around the same function object count as the same observer in
     * LiveData's duplicate check.
     */
    class ObserverAdapter<T>(
        private val functionDelegate: (T) -> Unit
    ) : Observer<T> {
        override fun onChanged(value: T) = functionDelegate(value)

        override fun equals(other: Any?): Boolean {
            return other is ObserverAdapter<*> &&
                    functionDelegate == other.functionDelegate
        }

        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }
    }
}
