package app.course

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import app.menu.ApiResult
import app.ui.BaseFragment
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ProgramFacilitatorParticipant
import kotlinx.coroutines.launch

/**
 * The participant list the transfer screen opens ("intent_type_participant" 1, its target with
 * request code 1): the participants of the target's program group, ticked by a tap. Choose hands
 * the ticked ones back as "intent_participants" to the target's onActivityResult and returns to it.
 */
class AttendanceParticipantFragment : BaseFragment() {

    private val participants = ArrayList<ProgramFacilitatorParticipant>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.attendance_participant, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Participants")
        val list = view.findViewById<LinearLayout>(R.id.list)!!
        val transfer = targetFragment as ParticipantTransferFragment
        launch {
            // The whole group at once (no page).
            val result = transfer.viewModel.repository.createSchedule(null, null, null, transfer.viewModel.programId, 1, null)
            if (result is ApiResult.Success) {
                participants.clear()
                participants.addAll(result.data.programGroup?.participants.orEmpty())
                list.removeAllViews()
                participants.forEach { list.addView(CheckBox(requireContext()).apply { text = it.user?.fullName }) }
            } else if (result is ApiResult.Error) {
                showError(result.throwable)
            }
        }
        view.findViewById<View>(R.id.button)!!.setOnClickListener {
            val chosen = ArrayList(participants.filterIndexed { i, _ -> (list.getChildAt(i) as CheckBox).isChecked })
            // Back on the transfer screen first (its view is made again), then the pick is handed to it.
            parentFragmentManager.popBackStackImmediate()
            transfer.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("intent_participants", chosen))
        }
    }
}
