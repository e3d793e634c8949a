package app.ministry2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogAssignmentBinding
import app.util3.formatDate
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id_.norrilor.android.R
import id_.norrilor.android.data.model.MinistryAssignment

/**
 * The add sheet of one assignment's screen: the assignments of its group (arguments
 * program_code, date, is_leader, ministry_assignments, as MinistryAssignmentDialogFragment), one
 * checkable row each. Save hands every checked assignment to [onSave] with its program's start and
 * end day (yyyy-MM-dd, empty when unknown), whether its first member has responded, and that
 * member's status, then closes the sheet.
 */
class AssignmentDialogFragment : BottomSheetDialogFragment() {
    var onSave: ((MinistryAssignment, String, String, Boolean, String) -> Unit)? = null

    var binding: DialogAssignmentBinding? = null

    private val checkedIds = linkedSetOf<Int?>()

    override fun getTheme() = R.style.CustomBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogAssignmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!
        binding.programCodeText.text = arguments?.getString("program_code")
        binding.dateText.text = arguments?.getString("date")
        val isLeader = arguments?.getBoolean("is_leader")
        val assignments = arguments?.getParcelableArrayList<MinistryAssignment>("ministry_assignments").orEmpty()
        checkedIds.clear()
        for (assignment in assignments) {
            val row = SelectableAssignmentView(requireContext())
            binding.assignmentContainer.addView(row)
            row.bind(assignment, isLeader)
            row.setChecked { id, checked -> if (checked) checkedIds.add(id) else checkedIds.remove(id) }
        }
        binding.confirmButton.visibility = View.GONE
        binding.saveButton.setOnClickListener {
            for (assignment in assignments.filter { it.id in checkedIds }) {
                val member = assignment.ministryAssignmentMembers?.firstOrNull()
                onSave?.invoke(
                    assignment,
                    assignment.program?.startDate?.let { formatDate(it) } ?: "",
                    assignment.program?.endDate?.let { formatDate(it) } ?: "",
                    member?.respondedAt != null,
                    member?.status ?: ""
                )
            }
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
