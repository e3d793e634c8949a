/*
 * Shows a date form and, as soon as its view exists, opens the date field's bottom-sheet picker at
 * the current calendar year.
 */
package app.family

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DateFormBinding
import app.ui.BaseFragment
import java.util.Calendar

class DateFormFragment : BaseFragment() {

    private var _binding: DateFormBinding? = null

    /**
     * Public so other code can reach the form, but valid only while the view exists, since it
     * asserts on a backing field that onDestroyView clears.
     */
    val binding: DateFormBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DateFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.dateField.datePickerBottomDialog.showDatePicker(year = Calendar.getInstance().get(Calendar.YEAR))
        binding.actionButton.setOnClickListener {


        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
