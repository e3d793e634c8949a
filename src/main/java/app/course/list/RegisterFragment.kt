/*
 * Runs a registration form screen. onCreateView inflates the layout and builds RegisterBinding by
 * looking up each required child view, throwing if one is absent. onViewCreated copies the
 * fragment arguments into PartnerFormViewModel, then either hides the question, partner, note and
 * email sections when isInterpreter is true, or fills the inputs from view-model fields and
 * attaches listeners that each receive this fragment. updateCoupleView shows either the
 * empty-couple prompt or the couple card, with its name and a thumbnail loaded through Glide, and
 * onActivityResult stores a returned couple in the view model. The binding exists only between
 * onCreateView and onDestroyView, and Constructor writes its arguments under the keys
 * onViewCreated reads.
 */
package app.course.list

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.databinding.RegisterBinding
import app.menu.LengthFilter
import app.model.SmallGroupUser
import app.profile2.ChurchResultHandler
import app.profile2.EducationClickListener
import app.profile2.ResultObserverHandler
import app.smallgroup2.InfoButtonClickListener
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.form.DateFormField
import id_.norrilor.android.feature.common.form.TextFormField
import id_.norrilor.android.feature.common.ui.ThumbnailComponent
import app.ticket.RegistrationType
import java.util.Calendar

/**
 * Extends the Hilt-generated base class so the fragment takes part in Hilt injection; form values
 * are kept in viewModel rather than in fragment fields.
 */
class RegisterFragment : Hilt_RegisterFragment() {

    /**
     * The viewModels() delegate scopes the view model to this fragment, so values copied from
     * arguments and typed input outlive a recreated view.
     */
    val viewModel: PartnerFormViewModel by viewModels()

    /**
     * Non-null only from the end of a successful onCreateView until onDestroyView clears it, so
     * destroyed views are not held.
     */
    private var _binding: RegisterBinding? = null
    /**
     * Throws NullPointerException if read outside that window, for example from a callback
     * arriving after onDestroyView.
     */
    val binding get() = _binding!!

    /**
     * Silences the lint warning raised by the Settings.Secure.ANDROID_ID read below.
     */
    @SuppressLint("HardwareIds")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("Register")

        // Observers are tied to viewLifecycleOwner, so they detach with the view and are not
        // registered twice when onViewCreated runs again for a recreated view.
        viewModel.result.observe(viewLifecycleOwner, ResultObserverHandler(this, 3))

        viewModel.church.observe(viewLifecycleOwner, ChurchResultHandler(this, 2))

        Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)

        // Each read yields null when the fragment has no arguments or the key is absent, so every
        // field copied here may be null.
        viewModel.course = arguments?.getParcelable("course_data")
        viewModel.hybridType = arguments?.getParcelable("hybrid_type")
        // Falls back to 0 when no course was passed, so with a null course both selectedIndex and
        // pageIndex become 0.
        viewModel.selectedIndex = viewModel.course?.selectedIndex ?: 0
        viewModel.pageIndex = viewModel.course?.pageIndex ?: 0
        // A non-null hybridType wins even if its programHybridTypeSetting is null: then
        // isInterpreter is null, and course.isInterpreter is read only when hybridType itself is
        // null.
        viewModel.isInterpreter =
            if (viewModel.hybridType != null) viewModel.hybridType?.programHybridTypeSetting?.isInterpreter
            else viewModel.course?.isInterpreter
        viewModel.isBlessing = viewModel.course?.isBlessing

        viewModel.user = arguments?.getParcelable("profile")

        viewModel.preFormQuestions = arguments?.getParcelableArrayList("preform")

        // getBoolean returns false when the key is absent or holds null, and the whole expression
        // is null only when arguments itself is null.
        viewModel.isUserFlag = arguments?.getBoolean("from_scanqr")
        viewModel.isNonUserFlag = arguments?.getBoolean("from_external")
        // The nullable cast lets a missing key give null; a stored value of another type throws
        // ClassCastException.
        viewModel.maritalOption = arguments?.getSerializable("couple_registration_type") as RegistrationType.ChildRegistrationType?

        viewModel.resultState.value = null

        // Runs before the isInterpreter branch, so the couple section reflects viewModel.couple in
        // both modes.
        updateCoupleView()

        // Only an explicit true hides the form; null or false, as with no course and no
        // hybridType, takes the editable branch.
        if (viewModel.isInterpreter == true) {

            binding.formTitleText.visibility = View.GONE
            binding.questionContainer.visibility = View.GONE
            binding.answerLayout.visibility = View.GONE
            binding.weddingDateField.visibility = View.GONE
            binding.partnerLayout.visibility = View.GONE
            binding.noteLayout.visibility = View.GONE
            binding.noteField.visibility = View.GONE
            binding.emailLayout.visibility = View.GONE
            binding.emailField.visibility = View.GONE
            binding.questionTitleText.visibility = View.GONE
            binding.courseInfoText.visibility = View.GONE

            binding.agreeCheckBox.visibility = View.GONE

        } else {

            // Inputs are filled from the view model before their watchers are attached, so
            // restoring text does not fire the watchers' change callbacks.
            binding.answerInput.setText(viewModel.answerText)
            binding.answerTwoInput.setText(viewModel.answerTextTwo)

            binding.answerInput.addTextChangedListener(FilterWatcher(this))

            // Assigning the filters array replaces any filters set in the layout rather than
            // adding to them.
            binding.answerTwoInput.filters = arrayOf<InputFilter>(LengthFilter(0))
            binding.answerTwoInput.addTextChangedListener(SortWatcher(this))

            binding.marriageRadioGroup.setOnCheckedChangeListener(MarriageAnswerListener(this))

            // The current calendar year is read once, when the view is created.
            binding.weddingDateField.datePickerBottomDialog.setYearRange(Calendar.getInstance().get(Calendar.YEAR))

            // The stored eventDate is set before the picker's date LiveData is observed; LiveData
            // hands an already-set value to a new observer, so WeddingDateValidator may run once
            // at once.
            binding.weddingDateField.setDate(viewModel.eventDate)
            binding.weddingDateField.datePickerBottomDialog.date
                .observe(viewLifecycleOwner, WeddingDateValidator(this))

            binding.choiceRadioGroup.setOnCheckedChangeListener(RadioChoiceListener(this))

            binding.partnerNameInput.setText(viewModel.partnerName)
            binding.partnerNoteInput.setText(viewModel.partnerNote)
            binding.noteField.setText(viewModel.noteText)

            binding.extraYesNoRadioGroup.setOnCheckedChangeListener(ExtraYesNoRadioListener(this))

            binding.partnerNameInput.addTextChangedListener(NameWatcher(this))

            binding.partnerNoteInput.filters = arrayOf<InputFilter>(LengthFilter(1))
            binding.partnerNoteInput.addTextChangedListener(CodeWatcher(this))

            binding.noteField.addTextWatcher(NoteWatcher(this))

            binding.firstNameInput.setText(viewModel.firstName)
            binding.lastNameInput.setText(viewModel.lastName)
            binding.emailField.setText(viewModel.email)

            binding.yesNoRadioGroup.setOnCheckedChangeListener(YesNoRadioListener(this))

            binding.firstNameInput.addTextChangedListener(FirstNameWatcher(this))

            binding.lastNameInput.filters = arrayOf<InputFilter>(LengthFilter(1))
            binding.lastNameInput.addTextChangedListener(LastNameWatcher(this))

            binding.emailField.addTextWatcher(EmailWatcher(this))

        }

        // joinToString passes each infoList entry through BulletFormatter and puts a newline
        // between entries, so two entries give two lines; a null course or infoList yields null
        // text, and the view shows nothing.
        val infoText = viewModel.course?.infoList?.joinToString(separator = "\n", transform = BulletFormatter())
        binding.courseInfoText.text = infoText

        // Decided after the branch, so the interpreter case stays hidden and every other case is
        // explicitly made visible.
        binding.courseInfoText.visibility = if (viewModel.isInterpreter == true) View.GONE else View.VISIBLE

        // Attached whatever isInterpreter is, so the submit button works in both layouts.
        binding.registerButton.setOnClickListener(RegistrationSubmitClickListener(this))

    }

    /** Rebinds the couple card (the shared couple/education handler's name). */
    fun bindCouple() = updateCoupleView()

    /**
     * Picks between the empty-couple prompt and the couple card from viewModel.couple, then
     * reloads thumbnail and name; each call sets the click listeners again, replacing the earlier
     * ones.
     */
    fun updateCoupleView() {

        if(viewModel.couple == null){
            binding.noCoupleText.visibility = View.VISIBLE
            binding.addCoupleText.visibility = View.VISIBLE
            binding.coupleCard.visibility = View.GONE
        }else{
            binding.noCoupleText.visibility = View.GONE
            binding.addCoupleText.visibility = View.GONE
            binding.coupleCard.visibility = View.VISIBLE
            binding.coupleHintText.visibility = View.GONE
        }

        val couple = viewModel.couple
        // CenterCrop runs before RoundedCorners, so the image is first cropped to the view's shape
        // and then gets rounded corners; the URL is null when there is no couple or document.
        Glide.with(this)
            .load(couple?.document?.documentUrl)
            .apply(RequestOptions()
                .transform(CenterCrop(), RoundedCorners(dpToPx(10)))
                .placeholder(R.drawable.artist_image_placeholder))
            .into(binding.coupleThumbnail)
        // A null couple clears the displayed name.
        binding.coupleNameText.text = couple?.name

        binding.educationImage.setOnClickListener(EducationClickListener(this, 1))

        binding.addCoupleText.setOnClickListener(
            InfoButtonClickListener(1, this)
        )

    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only request code 100 with RESULT_OK is handled; a cancelled result or one without a
        // couple extra leaves viewModel.couple unchanged.
        if(requestCode == 100 && resultCode == Activity.RESULT_OK){
            val couple = data?.getParcelableExtra<SmallGroupUser>("couple")
            if(couple != null){
                // Only the view model changes here; the card reflects it on the next
                // updateCoupleView or bindCouple call, for example from onViewCreated when the
                // view is recreated.
                viewModel.couple = couple
            }
        }
    }

    /**
     * Builds RegisterBinding by hand: each required child is looked up in the inflated tree, and
     * the first missing one ends the lookups and leads to the throw below.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container, since the fragment manager adds the returned
        // view itself.
        val view = inflater.inflate(R.layout.class_register_form, container, false)
        // id of the last looked-up child, reported when a required view is missing
        var missingId = 0
        // Records the id before the lookup, so when a lookup returns null, missingId names exactly
        // that view.
        fun <T : View> findChild(viewId: Int): T? {
            missingId = viewId
            return ViewBindings.findChildViewById(view, viewId)
        }
        // return@run gives every missing view one exit that falls through to the throw, while the
        // success path returns from onCreateView inside the block.
        run {
            val registerButton = findChild<AppCompatButton>(R.id.class_register_register_button) ?: return@run
            val agreeCheckBox = findChild<AppCompatCheckBox>(R.id.class_register_agree_check_box) ?: return@run
            // Some children are checked only for presence and are not kept in the binding.
            findChild<ConstraintLayout>(R.id.class_register_constraint_layout_required_1) ?: return@run
            val coupleCard = findChild<CardView>(R.id.class_register_couple_card) ?: return@run
            val lastNameInput = findChild<AppCompatEditText>(R.id.class_register_last_name_input) ?: return@run
            val firstNameInput = findChild<AppCompatEditText>(R.id.class_register_first_name_input) ?: return@run
            val answerTwoInput = findChild<AppCompatEditText>(R.id.class_register_answer_two_input) ?: return@run
            val answerInput = findChild<AppCompatEditText>(R.id.class_register_answer_input) ?: return@run
            val partnerNoteInput = findChild<AppCompatEditText>(R.id.class_register_partner_note_input) ?: return@run
            val partnerNameInput = findChild<AppCompatEditText>(R.id.class_register_partner_name_input) ?: return@run
            val emailLayout = findChild<ConstraintLayout>(R.id.class_register_email_layout) ?: return@run
            val emailField = findChild<TextFormField>(R.id.class_register_email_field) ?: return@run
            val noteLayout = findChild<ConstraintLayout>(R.id.class_register_note_layout) ?: return@run
            val noteField = findChild<TextFormField>(R.id.class_register_note_field) ?: return@run
            val partnerLayout = findChild<ConstraintLayout>(R.id.class_register_partner_layout) ?: return@run
            val answerLayout = findChild<ConstraintLayout>(R.id.class_register_answer_layout) ?: return@run
            findChild<ConstraintLayout>(R.id.class_register_constraint_layout_required_2) ?: return@run
            val weddingDateField = findChild<DateFormField>(R.id.class_register_wedding_date_field) ?: return@run
            findChild<ConstraintLayout>(R.id.class_register_constraint_layout_required_3) ?: return@run
            val coupleThumbnail = findChild<ThumbnailComponent>(R.id.class_register_couple_thumbnail) ?: return@run
            val educationImage = findChild<AppCompatImageView>(R.id.class_register_education_image) ?: return@run
            findChild<LinearLayout>(R.id.class_register_linear_layout_required_1) ?: return@run
            val questionContainer = findChild<LinearLayout>(R.id.class_register_question_container) ?: return@run
            findChild<LinearLayout>(R.id.class_register_linear_layout_required_2) ?: return@run
            val yesNoRadioGroup = findChild<RadioGroup>(R.id.class_register_yes_no_radio_group) ?: return@run
            val extraYesNoRadioGroup = findChild<RadioGroup>(R.id.class_register_extra_yes_no_radio_group) ?: return@run
            val choiceRadioGroup = findChild<RadioGroup>(R.id.class_register_choice_radio_group) ?: return@run
            val marriageRadioGroup = findChild<RadioGroup>(R.id.class_register_marriage_radio_group) ?: return@run
            findChild<RadioGroup>(R.id.class_register_radio_group_required_1) ?: return@run
            val headerText = findChild<AppCompatTextView>(R.id.class_register_header_text) ?: return@run
            val subtitleText = findChild<AppCompatTextView>(R.id.class_register_subtitle_text) ?: return@run
            val answerLabel = findChild<AppCompatTextView>(R.id.class_register_answer_label) ?: return@run
            val answerTwoLabel = findChild<AppCompatTextView>(R.id.class_register_answer_two_label) ?: return@run
            val partnerNameLabel = findChild<AppCompatTextView>(R.id.class_register_partner_name_label) ?: return@run
            val coupleHintText = findChild<AppCompatTextView>(R.id.class_register_couple_hint_text) ?: return@run
            val partnerNoteLabel = findChild<AppCompatTextView>(R.id.class_register_partner_note_label) ?: return@run
            val noteLabel = findChild<AppCompatTextView>(R.id.class_register_note_label) ?: return@run
            val dateLabel = findChild<AppCompatTextView>(R.id.class_register_date_label) ?: return@run
            val addCoupleText = findChild<AppCompatTextView>(R.id.class_register_add_couple_text) ?: return@run
            findChild<AppCompatTextView>(R.id.class_register_text_view_required_1) ?: return@run
            val courseInfoText = findChild<AppCompatTextView>(R.id.class_register_course_info_text) ?: return@run
            findChild<AppCompatTextView>(R.id.class_register_text_view_required_2) ?: return@run
            val noCoupleText = findChild<AppCompatTextView>(R.id.class_register_no_couple_text) ?: return@run
            val questionTitleText = findChild<AppCompatTextView>(R.id.class_register_question_title_text) ?: return@run
            val formTitleText = findChild<AppCompatTextView>(R.id.class_register_form_title_text) ?: return@run
            val coupleNameText = findChild<AppCompatTextView>(R.id.class_register_couple_name_text) ?: return@run
            findChild<AppCompatTextView>(R.id.class_register_text_view_required_3) ?: return@run
            findChild<AppCompatTextView>(R.id.class_register_text_view_required_4) ?: return@run
            val footerText = findChild<AppCompatTextView>(R.id.class_register_footer_text) ?: return@run
            findChild<AppCompatTextView>(R.id.class_register_text_view_required_5) ?: return@run
            // The cast assumes the layout root is a ConstraintLayout; any other root throws
            // ClassCastException.
            val root = view as ConstraintLayout
            // Arguments are positional and must follow the RegisterBinding constructor's parameter
            // order.
            _binding = RegisterBinding(
                root,
                registerButton, agreeCheckBox, coupleCard, lastNameInput, firstNameInput, answerTwoInput,
                answerInput, partnerNoteInput, partnerNameInput, emailLayout, emailField,
                noteLayout, noteField, partnerLayout, answerLayout,
                weddingDateField, coupleThumbnail, educationImage, questionContainer,
                yesNoRadioGroup, extraYesNoRadioGroup, choiceRadioGroup, marriageRadioGroup, headerText,
                subtitleText, answerLabel, answerTwoLabel, partnerNameLabel, coupleHintText,
                partnerNoteLabel, noteLabel, dateLabel, addCoupleText, courseInfoText,
                noCoupleText, questionTitleText, formTitleText, coupleNameText, footerText
            )
            return root
        }
        // Reached only after a lookup returned null; getResourceName turns the recorded id into
        // its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the binding no longer refers to the destroyed views; binding
        // throws until the next onCreateView.
        _binding = null
    }


    /** The final registration screen with its arguments under the keys onViewCreated reads. */
    object Constructor {
        /**
         * Every key is written even when its value is null, so each read in onViewCreated finds
         * either a value or null.
         */
        fun getFinalInstance(
            course: id_.norrilor.android.data.model.Course?,
            profile: id_.norrilor.android.data.model.User?,
            preform: ArrayList<id_.norrilor.android.data.model.ProgramPreFormQuestion>?,
            fromScanQr: Boolean? = null,
            fromExternal: Boolean? = null,
            hybridType: id_.norrilor.android.data.model.ProgramHybridType? = null,
            registrationType: RegistrationType.ChildRegistrationType? = null
        ) = RegisterFragment().apply {
            // Set on the fresh instance before it is added, which Fragment requires of
            // setArguments.
            arguments = Bundle().apply {
                putParcelable("course_data", course)
                putParcelable("profile", profile)
                putParcelableArrayList("preform", preform)
                // Booleans go in as Serializable values and are read back with getBoolean, which
                // turns a stored null into false.
                putSerializable("from_scanqr", fromScanQr)
                putSerializable("from_external", fromExternal)
                putParcelable("hybrid_type", hybridType)
                // Stored as Serializable to match the getSerializable cast in onViewCreated.
                putSerializable("couple_registration_type", registrationType)
            }
        }
    }
}
