package app.program

import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.storage.toDocumentFile
import app.ticket.RegistrationType
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.User2Couple
import io.noties.markwon.Markwon
import kotlinx.coroutines.launch
import java.util.ArrayList
import javax.inject.Inject

/**
 * The pre-registration questions of a program: loads the program's pre-form, shows one answer
 * field a question and keeps the answers in [ProgramFormViewModel]; attachments come from the
 * camera, the gallery (both through the cropper) or a picked file.
 */
class QuestionFormFragment : QuestionFormFragmentBase() {

    @Inject
    lateinit var markwon: Markwon

    /** Non-null only between onCreateView and onDestroyView. */
    var binding: FragmentQuestionFormBinding? = null

    /** Ticks the server clock shown in the subtitle; set once the pre-form has loaded. */
    var handler: Handler? = null
    var refreshRunnable: Runnable? = null

    private val formViewModel: ProgramFormViewModel by viewModels()

    @get:JvmName("viewModelProperty")
    val viewModel: ProgramFormViewModel get() = formViewModel

    fun getViewModel(): ProgramFormViewModel = formViewModel

    private val cropLauncher = registerForActivityResult(CropImageContract(), CropResultCallback(this))

    /** Picks a file of any type for the pending attachment; the chosen file is size-checked and uploaded as it is. */
    @JvmField
    val mediaHelper: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) toDocumentFile(uri, requireContext())?.let { FileSizeValidator(this)(0, listOf(it)) }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys are the ones newInstance writes (and the couples path of the PIN screen).
        arguments?.let {
            formViewModel.course = it.getParcelable("course")
            formViewModel.couple = it.getParcelable("couple2_user")
            formViewModel.programType = it.getParcelable("hybrid_type")
            formViewModel.selectedOptions = it.getParcelableArrayList("extra_participants")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentQuestionFormBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Register")
        formViewModel.programFormResultData.observe(viewLifecycleOwner, ResultObserver(this))
        // Submit checks the required answers and, confirmed, sends them; their check's answer
        // leads on to the next registration step.
        binding!!.submitButton.setOnClickListener(app.feature.api.FormSubmitClickListener(this, 1))
        formViewModel.submitResultData.observe(viewLifecycleOwner, app.resources.ui.ResourcesStateObserver(this, 3))
        formViewModel.course?.id?.let { id ->
            lifecycleScope.launch { formViewModel.fetchProgramFormCoroutine(id) }
        }
    }

    /** One title and one answer field a question; typing stores the text answer under the question's id. */
    fun renderQuestions() {
        val list = binding!!.questionList
        val typed = (0 until list.childCount).map { list.getChildAt(it) }
            .filterIsInstance<EditText>().associate { it.tag to it.text.toString() }
        list.removeAllViews()
        for (question in formViewModel.questions ?: ArrayList()) {
            val title = AppCompatTextView(requireContext())
            markwon.setMarkdown(title, question.programQuestion?.question ?: question.programQuestion?.name ?: "")
            list.addView(title)
            val field = EditText(requireContext())
            field.hint = question.placeholder
            field.tag = question.id
            typed[question.id]?.let { field.setText(it) }
            val store = StringSendCallbackL(this, question.id)
            field.doAfterTextChanged { store.invoke(it?.toString() ?: "") }
            list.addView(field)
        }
    }

    /** Shows the current questions again after their answers changed. */
    fun refreshList() {
        renderQuestions()
    }

    fun askPermissions(requestCode: Int, permissions: Array<String>) {
        requestPermissions(permissions, requestCode)
    }

    fun launchCamera() {
        cropLauncher.launch(
            CropImageContractOptions(null, CropImageOptions(imageSourceIncludeCamera = true, imageSourceIncludeGallery = false))
        )
    }

    fun pickImage() {
        cropLauncher.launch(
            CropImageContractOptions(null, CropImageOptions(imageSourceIncludeCamera = false, imageSourceIncludeGallery = true))
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ticker stops with the view it writes to.
        refreshRunnable?.let { handler?.removeCallbacks(it) }
        handler = null
        binding = null
    }

    companion object Factory {
        fun newInstance(
            course: Course?,
            coupleId: Int? = null,
            coupleUser: User2Couple? = null,
            coupleRelation: String? = null,
            familyName: String? = null,
            extraParticipants: ArrayList<out Parcelable>? = null,
            fromScanQr: Boolean? = null,
            fromExternal: Boolean? = null,
            selectSeat: Boolean? = null,
            hybridType: ProgramHybridType? = null,
            programType: RegistrationType.ChildRegistrationType? = null,
        ) = QuestionFormFragment().apply {
            arguments = Bundle().apply {
                putParcelable("course", course)
                putSerializable("couple2_id", coupleId)
                putParcelable("couple2_user", coupleUser)
                putString("couple2_relation", coupleRelation)
                putString("family", familyName)
                putParcelableArrayList("extra_participants", extraParticipants)
                putSerializable("from_scanqr", fromScanQr)
                putSerializable("from_external", fromExternal)
                putSerializable("select_seat", selectSeat)
                putParcelable("hybrid_type", hybridType)
                putSerializable("registration_type", programType)
            }
        }

        /**
         * The question form in the user-confirmation screen's order: the same keys as above, and
         * the pre-form answers (JSON) under "preform".
         */
        fun newInstance(
            course: Course?,
            fromTicketSummary: Boolean?,
            preform: String?,
            coupleId: Int?,
            coupleUser: User2Couple?,
            coupleRelation: String?,
            familyName: String?,
            extraParticipants: ArrayList<out Parcelable>?,
            fromExternal: Boolean?,
            hybridType: ProgramHybridType?,
            programType: RegistrationType.ChildRegistrationType?,
        ) = newInstance(
            course, coupleId, coupleUser, coupleRelation, familyName, extraParticipants, null, fromExternal,
            null, hybridType, programType
        ).apply { arguments?.putString("preform", preform) }
    }

    /**
     * The same factory under the name some openers use, with the argument names the event-detail
     * flow gives them (in Factory.newInstance's order).
     */
    object FormFragmentFactory {
        fun newInstance(
            sanity: Course?,
            profile: Int? = null,
            tickets: User2Couple? = null,
            group: String? = null,
            member: String? = null,
            preform: ArrayList<out Parcelable>? = null,
            qrCode: Boolean? = null,
            external: Boolean? = null,
            withdrawal: Boolean? = null,
            test: ProgramHybridType? = null,
            registrationType: RegistrationType.ChildRegistrationType? = null,
        ) = Factory.newInstance(
            sanity, profile, tickets, group, member, preform,
            qrCode, external, withdrawal, test, registrationType
        )
    }
}
