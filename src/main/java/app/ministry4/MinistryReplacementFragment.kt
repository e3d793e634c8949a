/*
 * Builds and runs a form for replacing a ministry member's assignment. onCreateView inflates the
 * layout, checks that each required child view exists and packs the kept ones into a
 * MinistryBinding, which stays in `binding` until onDestroyView clears it. onViewCreated then
 * copies ids from the arguments into the view model, wires the click listeners and attaches
 * observers to the view model's LiveData. Picks made on other screens come back through
 * onActivityResult, which maps each request code to one LiveData on the view model, so the
 * matching observer reacts. Every binding access uses !!, so it must happen between onCreateView
 * and onDestroyView.
 */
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
import id_.norrilor.android.R
import inbox.FragmentObserver
import inbox.ReasonSelectionCallback
import app.ministry4.MemberPositionViewModel.PositionSelection as SelectionOptions
import androidx.viewbinding.ViewBindings as ViewLookup
import id_.norrilor.android.data.model.MinistryMemberPosition
import id_.norrilor.android.feature.common.form.TextFormField
import id_.norrilor.android.feature.common.ui.ThumbnailComponent

class MinistryReplacementFragment : ListFragmentBase() {
    /**
     * Set in onCreateView and set back to null in onDestroyView. Every read uses !!, so calling
     * setProgressVisible or updateCharCount while no view exists throws a NullPointerException.
     */
    var binding: MinistryBinding? = null

    /**
     * viewModels() scopes the view model to this fragment, so it outlives any single view and
     * keeps its fields and LiveData values when the view is rebuilt.
     */
    val viewModel: MinistryViewModel by viewModels()

    /**
     * TitleProvider is passed to lazy as the initializer. It runs once, on the first read in
     * updateCharCount, and the value is then reused as the colour int for the count span.
     */
    private val highlightColor by lazy(TitleProvider(this))

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(title = "Make Replacement")
        // Bundle.getInt returns 0 for a missing key, so these view model fields become null only
        // when the fragment has no arguments at all, not when one key is absent.
        viewModel.selectedCourseId = arguments?.getInt("intent_ministry_assignment_id")
        arguments?.getInt("intent_ministry_assignment_member_id")
        viewModel.selectedRoleId = arguments?.getInt("intent_ministry_id")
        viewModel.selectedPositionId = arguments?.getInt("intent_ministry_master_id")

        // Hides the progress overlay at startup. GONE also removes it from layout, so it takes no
        // space until it is shown.
        setProgressVisible(false)

        // onCreateView has already filled binding by the time onViewCreated runs, so the !! holds
        // here.
        with(binding!!) {
            noteField.run {
                // Caps the note at 500 characters. The counter below shows how many of those are
                // used.
                maxLength = 500
                addTextWatcher(SearchTextWatcher(this@MinistryReplacementFragment))
            }
            // Fills the counter once from the current text, so it shows a count before the user
            // types anything.
            updateCharCount(noteField.text)

            // Each click target gets its own listener instance built around this fragment. What a
            // click does is decided in those listener classes, not here.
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
        // Resets filteredAssignmentsResult in the view model, which outlives this view, before the
        // observers below are attached.
        viewModel.filteredAssignmentsResult.value = null
        // Observers are bound to viewLifecycleOwner, not to the fragment. They stop at
        // onDestroyView, when binding becomes null, and a rebuilt view does not stack a second
        // copy of each observer.
        viewModel.assignmentChangeResults.observe(fragment.viewLifecycleOwner, ReasonSelectionCallback(1, this))

        viewModel.filteredAssignmentsResults.observe(fragment.viewLifecycleOwner, NavigationEventHandler(this, 2))

        viewModel.memberListResults.observe(fragment.viewLifecycleOwner, CourseTransferObserver(0, this))
        viewModel.courseResults.observe(fragment.viewLifecycleOwner, PageStateHandler(1, this))
        viewModel.roleResults.observe(fragment.viewLifecycleOwner, ResultStateHandler(1, this))
        viewModel.positionResults.observe(fragment.viewLifecycleOwner, ResourceUiObserver(0, this))
        viewModel.memberPositionResults.observe(fragment.viewLifecycleOwner, FragmentObserver(1, this))
    }

    /**
     * Shows the progress overlay when visible is true and removes it from layout otherwise.
     */
    fun setProgressVisible(visible: Boolean) {
        with(binding!!.progressLayout) {
            visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Turns the note length into the text of the reason_char_count resource and colours the
     * leading count digits with highlightColor. The span covers the first countText.length
     * characters of the formatted string, so it lines up with the number only when the resource
     * puts the count first.
     */
    fun updateCharCount(userText: CharSequence?) {
        // Example: a 42-character note gives countText "42", so the span runs from index 0 to 2 of
        // the formatted text.
        val countText = userText?.length.toString()
        val text = getString(R.string.reason_char_count, countText)
        val textColor = highlightColor
        // The SpannableString is a mutable copy of the formatted text. The with block adds the
        // span and returns that same instance through `this`.
        val spannable = with(SpannableString(text)) {
            setSpan(
                ForegroundColorSpan(textColor),
                0,
                countText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this
        }
        // BufferType.SPANNABLE keeps the foreground span on the text the TextView shows.
        binding!!.charCountText.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    // Result contract

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Each request code fills exactly one LiveData on the view model. A result is used only
        // when it is RESULT_OK, so cancelled picks and unknown codes change nothing. The framework
        // calls this method on the main thread, which is why setting .value directly is allowed
        // here.
        when (requestCode) {
            FILTERED_USER_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A null intent or a missing extra yields null. That null is still stored in
                    // the LiveData, so its observer is called with null.
                    val resultUser = intent?.getParcelableExtra<SelectionOptions>(
                        "intent_data_replacement_user"
                    )
                    viewModel.courseResultLiveData.value = resultUser
                }
            }
            // The role pick is read from the "intent_data_replacement_swap" key, not from the user
            // key the other SelectionOptions branches use.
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
                    // This branch reads the same key and type as FILTERED_USER_REQUEST_CODE. The
                    // two results differ only in their request code and in which LiveData they
                    // fill.
                    val resultUser = intent?.getParcelableExtra<SelectionOptions>(
                        "intent_data_replacement_user"
                    )
                    viewModel.positionResultLiveData.value = resultUser
                }
            }
            MEMBER_ASSIGN_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Unlike the other branches, this one reads a MinistryMemberPosition, so the
                    // screen that returns it must put that type under this key.
                    val transfer = intent?.getParcelableExtra<MinistryMemberPosition>(
                        "intent_data_replacement_transfer"
                    )
                    viewModel.memberPositionResultLiveData.value = transfer
                }
            }
            else -> {
            }
        }
        // The super call comes after the dispatch and runs for every code, so the base classes
        // still see results that this method ignores.
        super.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * Inflates the form without attaching it, because the fragment manager adds the returned view
     * itself. It then builds the binding from the looked-up children.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.replacement_form, parent, false)
        // Required child views are resolved in layout order; the first missing one aborts binding
        val button = ViewLookup.findChildViewById(view, R.id.replacement_form_replace_button) as AppCompatButton?
            ?: throw missingView(view, R.id.replacement_form_replace_button)
        // Views looked up without being stored are checked only for presence. They are not passed
        // to MinistryBinding.
        ViewLookup.findChildViewById(view, R.id.replacement_form_constraint_layout_required_1) as ConstraintLayout? ?: throw missingView(view, R.id.replacement_form_constraint_layout_required_1)
        ViewLookup.findChildViewById(view, R.id.replacement_form_constraint_layout_required_2) as ConstraintLayout? ?: throw missingView(view, R.id.replacement_form_constraint_layout_required_2)
        ViewLookup.findChildViewById(view, R.id.replacement_form_constraint_layout_required_3) as ConstraintLayout? ?: throw missingView(view, R.id.replacement_form_constraint_layout_required_3)
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout. It runs
        // only after the first four lookups succeed.
        val root = view as ConstraintLayout
        ViewLookup.findChildViewById(view, R.id.replacement_form_constraint_layout_required_4) as ConstraintLayout? ?: throw missingView(view, R.id.replacement_form_constraint_layout_required_4)
        ViewLookup.findChildViewById(view, R.id.replacement_form_constraint_layout_required_5) as ConstraintLayout? ?: throw missingView(view, R.id.replacement_form_constraint_layout_required_5)
        val layout1 = ViewLookup.findChildViewById(view, R.id.replacement_form_swap_container) as ConstraintLayout?
            ?: throw missingView(view, R.id.replacement_form_swap_container)
        ViewLookup.findChildViewById(view, R.id.replacement_form_constraint_layout_required_6) as ConstraintLayout? ?: throw missingView(view, R.id.replacement_form_constraint_layout_required_6)
        val layout2 = ViewLookup.findChildViewById(view, R.id.replacement_form_remove_container) as ConstraintLayout?
            ?: throw missingView(view, R.id.replacement_form_remove_container)
        ViewLookup.findChildViewById(view, R.id.replacement_form_constraint_layout_required_7) as ConstraintLayout? ?: throw missingView(view, R.id.replacement_form_constraint_layout_required_7)
        val layout3 = ViewLookup.findChildViewById(view, R.id.replacement_form_progress_layout) as ConstraintLayout?
            ?: throw missingView(view, R.id.replacement_form_progress_layout)
        ViewLookup.findChildViewById(view, R.id.replacement_form_constraint_layout_required_8) as ConstraintLayout? ?: throw missingView(view, R.id.replacement_form_constraint_layout_required_8)
        ViewLookup.findChildViewById(view, R.id.replacement_form_constraint_layout_required_9) as ConstraintLayout? ?: throw missingView(view, R.id.replacement_form_constraint_layout_required_9)
        val layout4 = ViewLookup.findChildViewById(view, R.id.replacement_form_empty_state) as ConstraintLayout?
            ?: throw missingView(view, R.id.replacement_form_empty_state)
        ViewLookup.findChildViewById(view, R.id.replacement_form_constraint_layout_required_10) as ConstraintLayout? ?: throw missingView(view, R.id.replacement_form_constraint_layout_required_10)
        val layout5 = ViewLookup.findChildViewById(view, R.id.replacement_form_selected_badge) as ConstraintLayout?
            ?: throw missingView(view, R.id.replacement_form_selected_badge)
        ViewLookup.findChildViewById(view, R.id.replacement_form_constraint_layout_required_11) as ConstraintLayout? ?: throw missingView(view, R.id.replacement_form_constraint_layout_required_11)
        ViewLookup.findChildViewById(view, R.id.replacement_form_card_view_required_1) as CardView? ?: throw missingView(view, R.id.replacement_form_card_view_required_1)
        val card1 = ViewLookup.findChildViewById(view, R.id.replacement_form_card_view) as CardView?
            ?: throw missingView(view, R.id.replacement_form_card_view)
        val card2 = ViewLookup.findChildViewById(view, R.id.replacement_form_replacement_card) as CardView?
            ?: throw missingView(view, R.id.replacement_form_replacement_card)
        val field = ViewLookup.findChildViewById(view, R.id.replacement_form_note_field) as TextFormField?
            ?: throw missingView(view, R.id.replacement_form_note_field)
        val image1 = ViewLookup.findChildViewById(view, R.id.replacement_form_photo) as AppCompatImageView?
            ?: throw missingView(view, R.id.replacement_form_photo)
        val thumbnail1 = ViewLookup.findChildViewById(view, R.id.replacement_form_thumbnail) as ThumbnailComponent?
            ?: throw missingView(view, R.id.replacement_form_thumbnail)
        val image2 = ViewLookup.findChildViewById(view, R.id.replacement_form_swap_photo) as AppCompatImageView?
            ?: throw missingView(view, R.id.replacement_form_swap_photo)
        val thumbnail2 = ViewLookup.findChildViewById(view, R.id.replacement_form_swap_thumbnail) as ThumbnailComponent?
            ?: throw missingView(view, R.id.replacement_form_swap_thumbnail)
        val image3 = ViewLookup.findChildViewById(view, R.id.replacement_form_transfer_photo) as AppCompatImageView?
            ?: throw missingView(view, R.id.replacement_form_transfer_photo)
        val thumbnail3 = ViewLookup.findChildViewById(view, R.id.replacement_form_transfer_thumbnail) as ThumbnailComponent?
            ?: throw missingView(view, R.id.replacement_form_transfer_thumbnail)
        val image4 = ViewLookup.findChildViewById(view, R.id.replacement_form_member_photo) as AppCompatImageView?
            ?: throw missingView(view, R.id.replacement_form_member_photo)
        val thumbnail4 = ViewLookup.findChildViewById(view, R.id.replacement_form_member_thumbnail) as ThumbnailComponent?
            ?: throw missingView(view, R.id.replacement_form_member_thumbnail)
        ViewLookup.findChildViewById(view, R.id.replacement_form_linear_layout_required_1) as LinearLayout? ?: throw missingView(view, R.id.replacement_form_linear_layout_required_1)
        ViewLookup.findChildViewById(view, R.id.replacement_form_linear_layout_required_2) as LinearLayout? ?: throw missingView(view, R.id.replacement_form_linear_layout_required_2)
        val optionLayout1 = ViewLookup.findChildViewById(view, R.id.replacement_form_first_option_layout) as LinearLayout?
            ?: throw missingView(view, R.id.replacement_form_first_option_layout)
        val optionLayout2 = ViewLookup.findChildViewById(view, R.id.replacement_form_second_option_layout) as LinearLayout?
            ?: throw missingView(view, R.id.replacement_form_second_option_layout)
        ViewLookup.findChildViewById(view, R.id.replacement_form_nested_scroll_view_required_1) as NestedScrollView? ?: throw missingView(view, R.id.replacement_form_nested_scroll_view_required_1)
        val radioGroup = ViewLookup.findChildViewById(view, R.id.replacement_form_radio_group) as RadioGroup?
            ?: throw missingView(view, R.id.replacement_form_radio_group)
        val text1 = ViewLookup.findChildViewById(view, R.id.replacement_form_title_text) as AppCompatTextView?
            ?: throw missingView(view, R.id.replacement_form_title_text)
        ViewLookup.findChildViewById(view, R.id.replacement_form_text_view_required_1) as AppCompatTextView? ?: throw missingView(view, R.id.replacement_form_text_view_required_1)
        val text2 = ViewLookup.findChildViewById(view, R.id.replacement_form_subtitle_text) as AppCompatTextView?
            ?: throw missingView(view, R.id.replacement_form_subtitle_text)
        val text3 = ViewLookup.findChildViewById(view, R.id.replacement_form_details_text) as AppCompatTextView?
            ?: throw missingView(view, R.id.replacement_form_details_text)
        val text4 = ViewLookup.findChildViewById(view, R.id.replacement_form_char_count_text) as AppCompatTextView?
            ?: throw missingView(view, R.id.replacement_form_char_count_text)
        val text5 = ViewLookup.findChildViewById(view, R.id.replacement_form_first_select_text) as AppCompatTextView?
            ?: throw missingView(view, R.id.replacement_form_first_select_text)
        val text6 = ViewLookup.findChildViewById(view, R.id.replacement_form_second_select_text) as AppCompatTextView?
            ?: throw missingView(view, R.id.replacement_form_second_select_text)
        val text7 = ViewLookup.findChildViewById(view, R.id.replacement_form_third_select_text) as AppCompatTextView?
            ?: throw missingView(view, R.id.replacement_form_third_select_text)
        val text8 = ViewLookup.findChildViewById(view, R.id.replacement_form_fourth_select_text) as AppCompatTextView?
            ?: throw missingView(view, R.id.replacement_form_fourth_select_text)
        val text9 = ViewLookup.findChildViewById(view, R.id.replacement_form_swap_title_text) as AppCompatTextView?
            ?: throw missingView(view, R.id.replacement_form_swap_title_text)
        ViewLookup.findChildViewById(view, R.id.replacement_form_text_view_required_2) as AppCompatTextView? ?: throw missingView(view, R.id.replacement_form_text_view_required_2)
        val text10 = ViewLookup.findChildViewById(view, R.id.replacement_form_swap_subtitle_text) as AppCompatTextView?
            ?: throw missingView(view, R.id.replacement_form_swap_subtitle_text)
        val text11 = ViewLookup.findChildViewById(view, R.id.replacement_form_swap_details_text) as AppCompatTextView?
            ?: throw missingView(view, R.id.replacement_form_swap_details_text)
        val text12 = ViewLookup.findChildViewById(view, R.id.replacement_form_transfer_title_text) as AppCompatTextView?
            ?: throw missingView(view, R.id.replacement_form_transfer_title_text)
        val text13 = ViewLookup.findChildViewById(view, R.id.replacement_form_transfer_subtitle_text) as AppCompatTextView?
            ?: throw missingView(view, R.id.replacement_form_transfer_subtitle_text)
        val text14 = ViewLookup.findChildViewById(view, R.id.replacement_form_transfer_details_text) as AppCompatTextView?
            ?: throw missingView(view, R.id.replacement_form_transfer_details_text)
        val text15 = ViewLookup.findChildViewById(view, R.id.replacement_form_member_name_text) as AppCompatTextView?
            ?: throw missingView(view, R.id.replacement_form_member_name_text)
        val text16 = ViewLookup.findChildViewById(view, R.id.replacement_form_member_role_text) as AppCompatTextView?
            ?: throw missingView(view, R.id.replacement_form_member_role_text)
        val text17 = ViewLookup.findChildViewById(view, R.id.replacement_form_member_position_text) as AppCompatTextView?
            ?: throw missingView(view, R.id.replacement_form_member_position_text)
        // Arguments are positional and must follow MinistryBinding's constructor order. Swapping
        // two views of the same type, such as two text views, still compiles but wires the wrong
        // widget to that field.
        binding = MinistryBinding(
            root, button, layout1, layout2, layout3, layout4, layout5, card1, card2,
            field, image1, thumbnail1, image2, thumbnail2, image3, thumbnail3, image4,
            thumbnail4, optionLayout1, optionLayout2, radioGroup,
            text1, text2, text3, text4, text5, text6, text7, text8, text9, text10,
            text11, text12, text13, text14, text15, text16, text17
        )
        // Returns the same inflated view. Its cast as root is what the binding stores.
        return root
    }

    /**
     * Builds the exception used when a required view is missing. getResourceName gives the id in
     * package:type/entry form, so the message names the missing view. An id unknown to the
     * resources makes getResourceName itself throw Resources.NotFoundException.
     */
    private fun missingView(view: View, id: Int): NullPointerException {
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * The fragment can outlive its view. Dropping the binding lets the old views be
     * garbage-collected, and from here on any binding!! access throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * Each code selects one branch in onActivityResult. The values must stay distinct, because
         * `when` takes the first matching branch, so a duplicate would send both results into the
         * same branch.
         */
        private const val FILTERED_USER_REQUEST_CODE = 101
        private const val ROLE_REQUEST_CODE = 102
        private const val POSITION_REQUEST_CODE = 103
        private const val MEMBER_ASSIGN_REQUEST_CODE = 104
    }
}
