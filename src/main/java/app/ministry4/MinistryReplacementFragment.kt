package app.ministry4

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import app.pin.AssignmentClickListener
import app.pin.AssignmentIdClickListener
import app.pin.NavigationEventHandler
import app.pin.MultiActionClickListener as OptionClickListener
import app.pin.ReplaceClickListener
import app.databinding.MinistryBinding
import app.family.ClickHandler
import app.family.MultiActionClickListener
import app.family.PageStateHandler
import app.family.ResultStateHandler
import inbox.FragmentObserver
import inbox.ReasonSelectionCallback
import app.ministry4.MemberPositionViewModel.PositionSelection as SelectionOptions
import androidx.viewbinding.ViewBindings as ViewLookup
import id_.norrilor.android.data.model.MinistryMemberPosition
import id_.norrilor.android.feature.common.form.TextFormField
import id_.norrilor.android.feature.common.ui.ThumbnailComponent

class MinistryReplacementFragment : ListFragmentBase() {
    /**
     * Holds views only between onCreateView and onDestroyView; every binding!! below assumes it is
     * called inside that window.
     */
    var binding: MinistryBinding? = null

    val viewModel: MinistryViewModel by viewModels()

    /**
     * Resolved lazily on first read, which happens at the first updateCharCount call, after the
     * fragment has a view.
     */
    private val highlightColor by lazy(TitleProvider(this))

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(title = "Make Replacement")
        // getInt yields 0 for a missing key and null only when arguments itself is null, so 0 can
        // reach the view model as an id.
        viewModel.selectedCourseId = arguments?.getInt("intent_ministry_assignment_id")
        arguments?.getInt("intent_ministry_assignment_member_id")
        viewModel.selectedRoleId = arguments?.getInt("intent_ministry_id")
        viewModel.selectedPositionId = arguments?.getInt("intent_ministry_master_id")

        setProgressVisible(false)

        // The text watcher is added after maxLength is set, and the count is seeded once by hand
        // because adding a watcher does not fire it for text already in the field.
        with(binding!!) {
            noteField.run {
                maxLength = 500
                addTextWatcher(SearchTextWatcher(this@MinistryReplacementFragment))
            }
            updateCharCount(noteField.text)

            val listener = MultiActionClickListener(this@MinistryReplacementFragment, 1)
            firstOptionLayout.setOnClickListener(listener)
            val listener2 = ClickHandler(this@MinistryReplacementFragment, 1)
            secondOptionLayout.setOnClickListener(listener2)
            firstSelectText.setOnClickListener(InviteClickListener(this@MinistryReplacementFragment))
            secondSelectText.setOnClickListener(AssignmentClickListener(this@MinistryReplacementFragment, 1))
            thirdSelectText.setOnClickListener(AssignmentIdClickListener(this@MinistryReplacementFragment, 1))
            fourthSelectText.setOnClickListener(OptionClickListener(this@MinistryReplacementFragment, 1))
            replaceButton.setOnClickListener(ReplaceClickListener(this@MinistryReplacementFragment, 1))
        }

        val fragment = this
        viewModel.filteredAssignmentsResult.value = null
        // Bound to viewLifecycleOwner so these observers detach in onDestroyView and are not
        // stacked again when the view is recreated.
        viewModel.assignmentChangeResults.observe(fragment.viewLifecycleOwner, ReasonSelectionCallback(1, this))

        viewModel.filteredAssignmentsResults.observe(fragment.viewLifecycleOwner, NavigationEventHandler(this, 2))

        viewModel.memberListResults.observe(fragment.viewLifecycleOwner, CourseTransferObserver(0, this))
        viewModel.courseResults.observe(fragment.viewLifecycleOwner, PageStateHandler(1, this))
        viewModel.roleResults.observe(fragment.viewLifecycleOwner, ResultStateHandler(1, this))
        viewModel.positionResults.observe(fragment.viewLifecycleOwner, ResourceUiObserver(0, this))
        viewModel.memberPositionResults.observe(fragment.viewLifecycleOwner, FragmentObserver(1, this))
    }

    fun setProgressVisible(visible: Boolean) {
        with(binding!!.progressLayout) {
            visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    fun updateCharCount(userText: CharSequence?) {
        // A null text gives the string "null" here, so the count shown and the colored span then
        // cover four characters.
        val countText = userText?.length.toString()
        val text = getString(2131952097, countText)
        val textColor = highlightColor
        val spannable = with(SpannableString(text)) {
            // Colors the first countText.length characters: for a 42-character note, characters 0
            // and 1. This matches the count only if the formatted string starts with it.
            setSpan(
                ForegroundColorSpan(textColor),
                0,
                countText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this
        }
        // SPANNABLE keeps the color span attached to the displayed text.
        binding!!.charCountText.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    // Result contract

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Each result is applied only on RESULT_OK, so a cancelled pick leaves the earlier
        // selection in place. FILTERED_USER and POSITION read the same extra key and differ only
        // in which LiveData receives the value.
        when (requestCode) {
            FILTERED_USER_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val resultUser = intent?.getParcelableExtra<SelectionOptions>(
                        "intent_data_replacement_user"
                    )
                    viewModel.courseResultLiveData.value = resultUser
                }
            }
            ROLE_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val swap = intent?.getParcelableExtra<SelectionOptions>(
                        "intent_data_replacement_swap"
                    )
                    viewModel.roleResultLiveData.value = swap
                }
            }
            POSITION_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val resultUser = intent?.getParcelableExtra<SelectionOptions>(
                        "intent_data_replacement_user"
                    )
                    viewModel.positionResultLiveData.value = resultUser
                }
            }
            MEMBER_ASSIGN_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val transfer = intent?.getParcelableExtra<MinistryMemberPosition>(
                        "intent_data_replacement_transfer"
                    )
                    viewModel.memberPositionResultLiveData.value = transfer
                }
            }
            else -> {
            }
        }
        // Called after the switch for every request code, so codes not handled here still reach
        // the base class.
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(2131558706, parent, false)
        // Required child views are resolved in layout order; the first missing one aborts binding
        val button = ViewLookup.findChildViewById(view, 2131362069) as AppCompatButton?
            ?: throw missingView(view, 2131362069)
        // Views not kept in the binding are still looked up, so a layout without them fails here
        // rather than later.
        ViewLookup.findChildViewById(view, 2131362467) as ConstraintLayout? ?: throw missingView(view, 2131362467)
        ViewLookup.findChildViewById(view, 2131362468) as ConstraintLayout? ?: throw missingView(view, 2131362468)
        ViewLookup.findChildViewById(view, 2131362558) as ConstraintLayout? ?: throw missingView(view, 2131362558)
        // The inflated root must itself be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        val root = view as ConstraintLayout
        ViewLookup.findChildViewById(view, 2131362561) as ConstraintLayout? ?: throw missingView(view, 2131362561)
        ViewLookup.findChildViewById(view, 2131362562) as ConstraintLayout? ?: throw missingView(view, 2131362562)
        val layout1 = ViewLookup.findChildViewById(view, 2131362564) as ConstraintLayout?
            ?: throw missingView(view, 2131362564)
        ViewLookup.findChildViewById(view, 2131362567) as ConstraintLayout? ?: throw missingView(view, 2131362567)
        val layout2 = ViewLookup.findChildViewById(view, 2131362569) as ConstraintLayout?
            ?: throw missingView(view, 2131362569)
        ViewLookup.findChildViewById(view, 2131362570) as ConstraintLayout? ?: throw missingView(view, 2131362570)
        val layout3 = ViewLookup.findChildViewById(view, 2131362573) as ConstraintLayout?
            ?: throw missingView(view, 2131362573)
        ViewLookup.findChildViewById(view, 2131362574) as ConstraintLayout? ?: throw missingView(view, 2131362574)
        ViewLookup.findChildViewById(view, 2131362578) as ConstraintLayout? ?: throw missingView(view, 2131362578)
        val layout4 = ViewLookup.findChildViewById(view, 2131362580) as ConstraintLayout?
            ?: throw missingView(view, 2131362580)
        ViewLookup.findChildViewById(view, 2131362581) as ConstraintLayout? ?: throw missingView(view, 2131362581)
        val layout5 = ViewLookup.findChildViewById(view, 2131362584) as ConstraintLayout?
            ?: throw missingView(view, 2131362584)
        ViewLookup.findChildViewById(view, 2131362585) as ConstraintLayout? ?: throw missingView(view, 2131362585)
        ViewLookup.findChildViewById(view, 2131363043) as CardView? ?: throw missingView(view, 2131363043)
        val card1 = ViewLookup.findChildViewById(view, 2131363044) as CardView?
            ?: throw missingView(view, 2131363044)
        val card2 = ViewLookup.findChildViewById(view, 2131363046) as CardView?
            ?: throw missingView(view, 2131363046)
        val field = ViewLookup.findChildViewById(view, 2131363526) as TextFormField?
            ?: throw missingView(view, 2131363526)
        val image1 = ViewLookup.findChildViewById(view, 2131363870) as AppCompatImageView?
            ?: throw missingView(view, 2131363870)
        val thumbnail1 = ViewLookup.findChildViewById(view, 2131363872) as ThumbnailComponent?
            ?: throw missingView(view, 2131363872)
        val image2 = ViewLookup.findChildViewById(view, 2131363874) as AppCompatImageView?
            ?: throw missingView(view, 2131363874)
        val thumbnail2 = ViewLookup.findChildViewById(view, 2131363876) as ThumbnailComponent?
            ?: throw missingView(view, 2131363876)
        val image3 = ViewLookup.findChildViewById(view, 2131363880) as AppCompatImageView?
            ?: throw missingView(view, 2131363880)
        val thumbnail3 = ViewLookup.findChildViewById(view, 2131363882) as ThumbnailComponent?
            ?: throw missingView(view, 2131363882)
        val image4 = ViewLookup.findChildViewById(view, 2131363884) as AppCompatImageView?
            ?: throw missingView(view, 2131363884)
        val thumbnail4 = ViewLookup.findChildViewById(view, 2131363886) as ThumbnailComponent?
            ?: throw missingView(view, 2131363886)
        ViewLookup.findChildViewById(view, 2131364252) as LinearLayout? ?: throw missingView(view, 2131364252)
        ViewLookup.findChildViewById(view, 2131364253) as LinearLayout? ?: throw missingView(view, 2131364253)
        val optionLayout1 = ViewLookup.findChildViewById(view, 2131364254) as LinearLayout?
            ?: throw missingView(view, 2131364254)
        val optionLayout2 = ViewLookup.findChildViewById(view, 2131364255) as LinearLayout?
            ?: throw missingView(view, 2131364255)
        ViewLookup.findChildViewById(view, 2131364504) as NestedScrollView? ?: throw missingView(view, 2131364504)
        val radioGroup = ViewLookup.findChildViewById(view, 2131364648) as RadioGroup?
            ?: throw missingView(view, 2131364648)
        val text1 = ViewLookup.findChildViewById(view, 2131365845) as AppCompatTextView?
            ?: throw missingView(view, 2131365845)
        ViewLookup.findChildViewById(view, 2131365850) as AppCompatTextView? ?: throw missingView(view, 2131365850)
        val text2 = ViewLookup.findChildViewById(view, 2131365851) as AppCompatTextView?
            ?: throw missingView(view, 2131365851)
        val text3 = ViewLookup.findChildViewById(view, 2131365853) as AppCompatTextView?
            ?: throw missingView(view, 2131365853)
        val text4 = ViewLookup.findChildViewById(view, 2131365855) as AppCompatTextView?
            ?: throw missingView(view, 2131365855)
        val text5 = ViewLookup.findChildViewById(view, 2131365857) as AppCompatTextView?
            ?: throw missingView(view, 2131365857)
        val text6 = ViewLookup.findChildViewById(view, 2131365860) as AppCompatTextView?
            ?: throw missingView(view, 2131365860)
        val text7 = ViewLookup.findChildViewById(view, 2131365862) as AppCompatTextView?
            ?: throw missingView(view, 2131365862)
        val text8 = ViewLookup.findChildViewById(view, 2131365864) as AppCompatTextView?
            ?: throw missingView(view, 2131365864)
        val text9 = ViewLookup.findChildViewById(view, 2131365866) as AppCompatTextView?
            ?: throw missingView(view, 2131365866)
        ViewLookup.findChildViewById(view, 2131365870) as AppCompatTextView? ?: throw missingView(view, 2131365870)
        val text10 = ViewLookup.findChildViewById(view, 2131365871) as AppCompatTextView?
            ?: throw missingView(view, 2131365871)
        val text11 = ViewLookup.findChildViewById(view, 2131365873) as AppCompatTextView?
            ?: throw missingView(view, 2131365873)
        val text12 = ViewLookup.findChildViewById(view, 2131365875) as AppCompatTextView?
            ?: throw missingView(view, 2131365875)
        val text13 = ViewLookup.findChildViewById(view, 2131365877) as AppCompatTextView?
            ?: throw missingView(view, 2131365877)
        val text14 = ViewLookup.findChildViewById(view, 2131365880) as AppCompatTextView?
            ?: throw missingView(view, 2131365880)
        val text15 = ViewLookup.findChildViewById(view, 2131365882) as AppCompatTextView?
            ?: throw missingView(view, 2131365882)
        val text16 = ViewLookup.findChildViewById(view, 2131365884) as AppCompatTextView?
            ?: throw missingView(view, 2131365884)
        val text17 = ViewLookup.findChildViewById(view, 2131365886) as AppCompatTextView?
            ?: throw missingView(view, 2131365886)
        // MinistryBinding takes these views by position, so this order must match its constructor.
        // Two views of the same type in the wrong slots would compile and bind the wrong widgets.
        binding = MinistryBinding(
            root, button, layout1, layout2, layout3, layout4, layout5, card1, card2,
            field, image1, thumbnail1, image2, thumbnail2, image3, thumbnail3, image4,
            thumbnail4, optionLayout1, optionLayout2, radioGroup,
            text1, text2, text3, text4, text5, text6, text7, text8, text9, text10,
            text11, text12, text13, text14, text15, text16, text17
        )
        return root
    }

    /**
     * Returns rather than throws so each lookup can write `?: throw missingView(...)`.
     * getResourceName throws Resources.NotFoundException if the id is unknown, which would replace
     * this message.
     */
    private fun missingView(view: View, id: Int): NullPointerException {
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * The fragment can outlive its view, so the binding is dropped to stop holding destroyed
     * views. Any binding!! after this point throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Request codes must stay distinct, because onActivityResult routes each result by its code
     * alone.
     */
    companion object {
        private const val FILTERED_USER_REQUEST_CODE = 101
        private const val ROLE_REQUEST_CODE = 102
        private const val POSITION_REQUEST_CODE = 103
        private const val MEMBER_ASSIGN_REQUEST_CODE = 104
    }
}
