package app.ministry2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogAssignmentBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id_.norrilor.android.R
import id_.norrilor.android.data.model.MinistryAssignment

/**
 * The assignment picker sheet the assignments list opens when a program has several assignments
 * (arguments program_code, date, is_leader, ministry_assignments). Tapping a row reports that
 * assignment's id, its first member's id and whether it has ended, then closes the sheet.
 */
class FeatureViewModel : BottomSheetDialogFragment() {
    /** Told (assignment id, member id, has ended) of the picked row. */
    @JvmField
    var onAssignmentSelected: Function3<Any?, Any?, Any?, Any?>? = null

    var binding: DialogAssignmentBinding? = null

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
        val assignments = arguments?.getParcelableArrayList<MinistryAssignment>("ministry_assignments")
        // A pick closes the sheet, so the multi-select buttons have nothing to do here.
        binding.saveButton.visibility = View.GONE
        binding.confirmButton.visibility = View.GONE
        for (assignment in assignments ?: emptyList()) {
            val row = SelectableAssignmentView(requireContext())
            binding.assignmentContainer.addView(row)
            row.bind(assignment, isLeader)
            row.setOnClickListener {
                onAssignmentSelected?.invoke(
                    assignment.id,
                    assignment.ministryAssignmentMembers?.firstOrNull()?.id,
                    assignment.hasEnded
                )
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
