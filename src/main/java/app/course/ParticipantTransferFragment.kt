/*
 * Screen for transferring a group's participants: onViewCreated copies the arguments into the
 * ParticipantsViewModel, resets it and requests departments, then wires its LiveData streams to
 * handlers. Department results fill the program list, participant counts relabel the picker field,
 * and loading states from the transfer and result streams show or dismiss the blocking dialog.
 * Picked participants come back through onActivityResult, and a successful transfer finishes the
 * activity. The binding exists only between onCreateView and onDestroyView, which every binding!!
 * call depends on.
 */
package app.course

import id_.norrilor.android.R
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.family.PageStateHandler
import app.databinding.ParticipantTransferBinding
import app.response.CourseFacilitatorDetailResponse as CreateTasksResponse
import app.response.CourseFacilitatorListResponse as RemoveMemberResponse
import app.response.TransferDepartmentResponse
import app.menu.Resource2 as Resource
import app.menu.Resource2.Status

class ParticipantTransferFragment : Hilt_ParticipantTransferFragment() {
    @JvmField val adapter = ParticipantsAdapter()
    var binding: ParticipantTransferBinding? = null
    val viewModel: ParticipantsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Transfer Participants")

        // Without arguments both ids stay null; a missing key yields 0 from getInt instead.
        viewModel.programId = arguments?.getInt("program_group_id")
        viewModel.selectedDepartmentId = arguments?.getInt("program_id")

        viewModel.reset()
        viewModel.getDepartments()

        viewModel.actionResult.observe(viewLifecycleOwner, Observer { handleTransfer(it) })
        // result is observed twice: here for the loading dialog, and by PageStateHandler on the
        // next line.
        viewModel.result.observe(viewLifecycleOwner, Observer { handleResource(it as Resource<CreateTasksResponse?>?) })
        viewModel.result.observe(viewLifecycleOwner, PageStateHandler(3, this))
        viewModel.event.observe(viewLifecycleOwner, Observer { handleDepartments(it as Resource<TransferDepartmentResponse>?) })
        viewModel.participants.observe(viewLifecycleOwner,
            Observer {
                // A null list counts as zero, which shows the add label.
                handleParticipants(it?.size ?: 0)
            })

        binding!!.participantsField.setOnClickListener { openParticipants() }
        binding!!.transferButton.setOnClickListener { transferParticipant() }
    }

    private fun handleTransfer(result: Resource<RemoveMemberResponse>?) {
        when (result?.status) {
            // Success closes the host activity; error or loading only toggles the dialog.
            Status.SUCCESS -> activity?.finish()

            else -> {
                handleLoading(result?.status)
            }
        }
    }

    private fun handleDepartments(result: Resource<TransferDepartmentResponse>?) {
        when (result?.status) {
            Status.SUCCESS -> {
                // Non-success states leave the program list as it was.
                viewModel.mutableProgramList.value = result?.data?.programs
            }

            else -> {
                //do nothing
            }
        }
    }

    private fun transferParticipant() {
        viewModel.queueParticipants()
    }

    private fun openParticipants() {
        // The group's participants load; the participant sheet (adapter) then shows them and
        // answers with request code 1 (PageStateHandler 3).
        viewModel.getParticipants()
    }

    private fun handleResource(result: Resource<CreateTasksResponse?>?) {
        when (result?.status) {
            Status.SUCCESS -> {
                //do nothing
            }

            else -> handleLoading(result?.status)
        }
    }

    private fun handleParticipants(data: Int?) =
        when {
            // Zero fills participant___ with the add string; a count such as 3 is passed in as the
            // format argument.
            data == 0 ->
                binding!!.participantsField.apply {
                    text = activity?.getString(R.string.participant___, activity?.getString(R.string.add))
                }

            else ->
                binding!!.participantsField.apply {
                    text = context?.getString(R.string.participant___, data)
                }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only request 1 with RESULT_OK is handled; a missing extra is skipped by the safe
            // call.
            1 ->
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        data?.getParcelableArrayListExtra<Parcelable>("intent_participants")?.let { viewModel.updateParticipants(it) }
                    }
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding is set here, so binding!! holds until onDestroyView clears it.
        return inflater.inflate(R.layout.participant_transfer, container, false)
            .also { binding = ParticipantTransferBinding.bind(it) }
    }

    /** Loading shows the blocking loading dialog; any other state (or none) takes it down. */
    fun handleLoading(status: Status?) {
        if (status == Status.LOADING) core.LoadingUtils.showLoadingDialog(this) else core.LoadingUtils.dismissLoadingDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view from being held.
        binding = null
    }
}
