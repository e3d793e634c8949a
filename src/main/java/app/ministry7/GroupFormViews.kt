package app.ministry7

import android.widget.EditText
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.RadioGroup
import app.databinding.FilterFormBinding
import app.smallgroup5.SmallGroupFilterViewModel
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.form.DropdownFormField

/*
 * The small group form's views the save action reads, looked up in the bound layout by their ids
 * (as the binding's own lookups are), and the form's save result under the name it posts to.
 */
val FilterFormBinding.radioFull: RadioButton get() = root.findViewById<RadioButton>(R.id.group_form_radio_full)!!
val FilterFormBinding.radioOpen: RadioButton get() = root.findViewById<RadioButton>(R.id.group_form_radio_open)!!
val FilterFormBinding.radioPriority: RadioButton get() = root.findViewById<RadioButton>(R.id.group_form_radio_priority)!!
val FilterFormBinding.radioGroupChoice: RadioGroup get() = root.findViewById<RadioGroup>(R.id.group_form_choice_group)!!
val FilterFormBinding.radioGroupCheckin: RadioGroup get() = root.findViewById<RadioGroup>(R.id.group_form_checkin_group)!!
val FilterFormBinding.dropdownType: DropdownFormField get() = root.findViewById<DropdownFormField>(R.id.group_form_type_dropdown)!!
val FilterFormBinding.dropdownDistance: DropdownFormField get() = root.findViewById<DropdownFormField>(R.id.group_form_distance_dropdown)!!
val FilterFormBinding.inputGroup: EditText get() = root.findViewById<EditText>(R.id.group_form_group_input)!!
val FilterFormBinding.inputTitle: EditText get() = root.findViewById<EditText>(R.id.group_form_title_input)!!
val FilterFormBinding.inputDescription: EditText get() = root.findViewById<EditText>(R.id.group_form_description_input)!!
val FilterFormBinding.inputStartTime: EditText get() = root.findViewById<EditText>(R.id.group_form_start_time_input)!!
val FilterFormBinding.timePicker: NumberPicker get() = root.findViewById<NumberPicker>(R.id.group_form_time_picker)!!

val SmallGroupFilterViewModel.saveResultMutable get() = _saveResultMutable
