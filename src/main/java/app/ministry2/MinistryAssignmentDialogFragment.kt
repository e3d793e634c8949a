/*
 * Bottom-sheet dialog that lists the ministry assignments passed in its arguments, lets the user
 * tick them, and hands the ticked list to a callback. onCreateView inflates and stores the
 * binding. onViewCreated reads the arguments and adds one SelectableAssignmentView per assignment,
 * each wired to AssignmentToggleListener. The save and confirm buttons deliver selectedAssignments
 * to onSaveListener or onConfirmListener before dismissing. onCreateDialog attaches
 * BottomSheetShowListener so the sheet opens expanded at 90% of the screen height.
 */
package app.ministry2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogAssignmentBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import id_.norrilor.android.R
import id_.norrilor.android.data.model.MinistryAssignment

class MinistryAssignmentDialogFragment : HiltBottomSheetBase(0), AnswerKeyListener {
    var ministryAssignments: ArrayList<MinistryAssignment>? = null
    var selectedAssignments: ArrayList<MinistryAssignment>? = null
    var programCode: String? = null
    var selectedDate: String? = null
    var isLeader: Boolean? = null
    var onSaveListener: MinistryAssignmentCallback? = null
    var onConfirmListener: DialogResultHandler? = null
    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses in onViewCreated rely on
     * that order.
     */
    var binding: DialogAssignmentBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        programCode = arguments?.getString("program_code")
        selectedDate = arguments?.getString("date")
        isLeader = arguments?.getBoolean("is_leader")
        ministryAssignments = arguments?.getParcelableArrayList("ministry_assignments")
        binding!!.programCodeText.text = programCode
        binding!!.dateText.text = selectedDate
        // A fresh empty list is created each time the view is created, so earlier ticks are
        // dropped when the view is recreated.
        selectedAssignments = arrayListOf()
        for ((index, assignment) in (ministryAssignments ?: emptyList()).withIndex()) {
            val shiftView = SelectableAssignmentView(requireContext())
            shiftView.bind(assignment, isLeader)
            shiftView.setChecked(AssignmentToggleListener(this))
            binding!!.assignmentContainer.addView(shiftView)
        }
        binding!!.saveButton.setOnClickListener(ActionClickListener(this, 0))
        binding!!.confirmButton.setOnClickListener(FragmentClickListener(0, this))
    }

    override fun getTheme() = R.style.CustomBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this, 0))
        return dialog
    }

    fun findAssignment(assignmentId: Int?): MinistryAssignment? {
        // Searches the full argument list, not the selection, by id; returns null when no id
        // matches or the list is null.
        return ministryAssignments?.find { it.id == assignmentId }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogAssignmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
