/*
 * Shows a bottom sheet with hour, minute and AM/PM pickers and publishes the confirmed choice as
 * one Triple. Callers set selectedHour, selectedMinute and selectedAmPm before the view is created
 * to preselect the wheels. The confirm button publishes all three values and closes the sheet.
 */
package app.checkin.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.databinding.TimePickerBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TimePickerSheet : BottomSheetDialogFragment() {

    var binding: TimePickerBinding? = null
    var selectedHour = 0
    var selectedMinute = 0
    /**
     * 0 is AM and 1 is PM, matching the picker's labels.
     */
    var selectedAmPm = 0

    val mutableTime = MutableLiveData<Triple<Int, Int, Int>>()
    val time: LiveData<Triple<Int, Int, Int>> = mutableTime

    /** The picked time (hour, minute, AM/PM index) under the name the time question observes. */
    val selectedTime: LiveData<Triple<Int, Int, Int>> get() = time

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let { binding ->
            binding.hourPicker.apply {
                minValue = 0
                // Hours are indices 0–11, with the text supplied by HourFormatter.
                maxValue = 11
                setFormatter(HourFormatter())
                value = selectedHour
            }
            binding.minutePicker.apply {
                minValue = 0
                maxValue = 59
                setFormatter(MinuteFormatter())
                value = selectedMinute
            }
            binding.amPmPicker.apply {
                minValue = 0
                maxValue = 1
                displayedValues = arrayOf("AM", "PM")
                value = selectedAmPm
            }
        }

        binding?.confirmButton?.setOnClickListener {
            binding?.let {
                // All three values are published together, so observers never see a mix of old and
                // new parts. The selected fields are not updated here.
                mutableTime.value = Triple(it.hourPicker.value, it.minutePicker.value, it.amPmPicker.value)
            }
            // The sheet closes even when the binding is gone, and in that case nothing is
            // published.
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = TimePickerBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
