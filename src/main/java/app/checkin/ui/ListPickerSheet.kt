/*
 * Shows a bottom sheet with one wheel picker over a list of strings and publishes the confirmed
 * string as LiveData. Callers fill items before the view is created. onViewCreated then wires the
 * button and calls updatePicker, which builds the wheel and positions it on the current selection.
 * Confirming writes the item at the wheel's index, then the sheet closes.
 */
package app.checkin.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.databinding.PickerBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ListPickerSheet : BottomSheetDialogFragment() {

    var binding : PickerBinding? = null
    val selectionData          = MutableLiveData<String?>()
    val selection : LiveData<String?> = selectionData
    // The same selection under the names its callers read it by.
    val selectedValue: LiveData<String?> get() = selection
    val resultLiveData: LiveData<String?> get() = selection
    val selectedItem: LiveData<String?> get() = selection
    val selectedOption: LiveData<String?> get() = selection
    /**
     * Read by updatePicker and the confirm button. The wheel index is a position in this list.
     */
    var items: MutableList<String?> = arrayListOf()
    val defaultValue    = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.button?.setOnClickListener {
            // A missing binding or picker gives -1, so out-of-range values select nothing, but
            // the sheet still closes.
            val numberPickerValue = binding?.picker?.value ?: -1
            if (numberPickerValue >= 0 && numberPickerValue < items.size) {
                // Only an index inside the list publishes a value. For example, with 3 items, 0–2
                // publish and anything else leaves the selection unchanged.
                selectionData.value = items[numberPickerValue]
            }
            dismiss()
        }
        updatePicker()
    }

    /**
     * Can be called again after items change to rebuild the wheel. It does nothing while the
     * binding is null.
     */
    fun updatePicker() {
        if (items.isEmpty()) {
            // An empty list leaves the picker unconfigured. The confirm button then publishes
            // nothing.
            return
        }
        binding?.picker?.apply {
            minValue = 0
            // The last index, so 4 items give a range of 0–3.
            maxValue = items.size - 1
            wrapSelectorWheel = false
            // Set after maxValue so the label array matches the range it labels.
            displayedValues = items.toTypedArray()
            // Fall back to the default value when nothing is selected yet
            val value = if (!selectionData.value.isNullOrBlank())
                selectionData.value!!
            else
                defaultValue
            // Starts the wheel on the index of the current selection in items.
            this.value = items.indexOf(value)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = PickerBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
