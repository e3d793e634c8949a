/*
 * Shows one course assignment: it loads the detail for the id in the arguments, then fills the
 * header texts, two thumbnails and the assignment component. The fetch runs in the view model's
 * scope and posts into its LiveData, which the fragment observes with the view lifecycle. The
 * private extensions below turn a possibly null response into a non-null assignment and an
 * AssignmentHeader whose fields feed the texts. The button opens the questionnaire list for the
 * assignment's id.
 */
package app.assignment.ui

import kotlinx.coroutines.launch
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.coroutines.CoroutineBuilders
import app.databinding.FragmentAssignmentDetailBinding
import app.player.LiveDataUtils
import app.ui.BaseFragment
import id_.norrilor.android.R
import app.menu.DateFormatter
import app.menu.toResource
import app.menu.onSuccess

class AssignmentDetailFragment: BaseProgramHiltFragment() {

  /**
   * Set in onCreateView and cleared in onDestroyView; any use outside that window fails on the !!
   * checks.
   */
  var binding: FragmentAssignmentDetailBinding? = null
  @JvmField
  val viewModelLazy = viewModels<AssignmentDetailViewModel> ()
  val viewModel by viewModelLazy

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentAssignmentDetailBinding.bind(
        inflater.inflate(R.layout.fragment_assignment_detail, container, false)
    )
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupToolbar(
        "View ${CoroutineBuilders.runBlocking { viewModel.courseRepository.getToken() }}"
    )

    // Bundle.getInt gives 0 when the key is missing; with no arguments at all the id is null, and
    // -1 is sent below.
    viewModel.assignmentId = arguments?.getInt("course_assignment_id")

    viewModel.viewModelScope.launch {
      // This runs on each onViewCreated, so the old value is cleared and the detail is requested
      // again whenever the view is recreated.
      LiveDataUtils.clearValue(null, viewModel.mutableAssignments)
      viewModel.mutableAssignments.postValue(
          viewModel.courseRepository.fetchAnnouncements(
              courseAssignmentId = viewModel.assignmentId?.run { this } ?: -1
          ).toResource()
      )
    }

    viewModel.assignments.observe(viewLifecycleOwner) { resource ->
      resource.onSuccess { response ->

        val mainProgram = response.assignment.mainProgram

        binding!!.apply {
          textView3.text = mainProgram.participantCodeAlias
          textView31.text = mainProgram.participantName
          textView32.text = mainProgram.participantPhone

          textView34.text = mainProgram.mainProgramName
          textView35.text = DateFormatter.formatDateRange(
              mainProgram.mainProgramStartDate,
              mainProgram.mainProgramEndDate
          )

          textView36.text = mainProgram.class_?.run { name }
          textView37.text = mainProgram.class_?.run { phone }

          thumbnailComponent.loadThumbnail(
              mainProgram.participantAvatar?.run { this }
          )
          thumbnailComponent2.loadThumbnail(
              mainProgram.picacPhotoUrl?.run { this }
          )
          photoUrl.setOnClickListener {
            val photoUrl = mainProgram.picacPhotoUrl ?: return@setOnClickListener
            openUrl(photoUrl)
          }

          assignmentComponent.setup(response.assignment)
          // The button shows only when the response has a program ticket id. With a null response
          // or ticket, the empty fallback assignment is shown and the button stays hidden.
          assignmentBtn.isVisible = response.realizationId != null

          assignmentBtn.setOnClickListener {
            findNavController().navigate(R.id.action_assignmentDetailFragment_to_questionnaireListFragment, bundleOf(
                ARG_COURSE_REALIZATION_ID to response.realizationId,
                ARG_USER_ROLE to ID_PICAC
            ))
          }
        }

      }

    }
    binding!!.apply {
      swipeRefresh.setOnRefreshListener(ProgramRefreshListener(this@AssignmentDetailFragment))
    }
  }

  fun openUrl(url: String) {
    try {
      requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Exception) {
      Toast.makeText(context, "Url not supported\n$url", Toast.LENGTH_SHORT).show()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }
}

/** The argument keys and the role the questionnaire list is opened with. */
const val ARG_COURSE_REALIZATION_ID = "course_realization_id"
const val ARG_USER_ROLE = "user_role"
/** The role of the person in charge of the assignment. */
const val ID_PICAC = "picac"

/** The assignment of the response (its program ticket). */
private val app.response.CourseAssignmentDetailResponse?.assignment: id_.norrilor.android.data.model.ProgramAssignment
    get() = this?.programTicket ?: id_.norrilor.android.data.model.ProgramAssignment()

/** The realization the questionnaires belong to: the assignment's id. */
private val app.response.CourseAssignmentDetailResponse?.realizationId: Int? get() = this?.programTicket?.id

/** The header of the assignment: its participant, the main program and the person in charge. */
private val id_.norrilor.android.data.model.ProgramAssignment.mainProgram get() = AssignmentHeader(this)

/**
 * Copies the header fields out of the assignment once; participantCodeAlias is the assignment's
 * own id as text, so id 42 gives "42".
 */
private class AssignmentHeader(a: id_.norrilor.android.data.model.ProgramAssignment) {
    val participantCodeAlias: String? = a.id?.toString()
    val participantName: String? = a.userName
    val participantPhone: String? = a.userPhone
    val mainProgramName: String? = a.program?.name
    val mainProgramStartDate = a.program?.startDate
    val mainProgramEndDate = a.program?.endDate
    /** The person in charge (the second user of the assignment). */
    val class_: app.model.SmallGroupUser? = a.user2
    val participantAvatar: String? = a.user?.document?.documentUrl
    val picacPhotoUrl: String? = a.user2?.document?.documentUrl
}

