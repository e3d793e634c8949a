/*
 * Builds the detail screen for one program ticket content, either as a single assignment review
 * view or as a list of challenge questions with their answers and reviews. The view model is
 * seeded with the content from the fragment arguments and starts loading it. Its LiveData streams
 * then drive rendering: the assignment review and the challenge reviews each rebuild the shared
 * container, so whichever emits last decides what is shown. Challenge rendering picks a row view
 * per question from whether an answer exists and from the question type. For free-text questions
 * in editable mode, listeners are wired back to this fragment so review choices and notes can be
 * captured.
 */
package app.course

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import app.smallgroup2.GroupInfoFragment
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.FragmentProgramTicketContentBinding
import app.menu.QuestionSeparatorView
import app.util3.dpToPx
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ProgramTicketContent
import id_.norrilor.android.data.model.ProgramTicketContentAssignmentReview
import id_.norrilor.android.data.model.ProgramTicketContentChallengeReview
import kotlinx.coroutines.launch
import java.util.ArrayList

class ProgramTicketContentFragment : ProgramTicketContentFragmentBase() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only valid while the view exists;
     * every binding!! access below relies on being called inside that window.
     */
    var binding: FragmentProgramTicketContentBinding? = null

    /**
     * Scoped to this fragment through the viewModels delegate, so the same instance is returned
     * across view recreation until the fragment itself is destroyed.
     */
    val viewModel by viewModels<ChallengeReviewViewModel>()

    /** The contact sheet (participant's phone and e-mail), created on first use. */
    val contentAdapter: Lazy<GroupInfoFragment> = lazy { GroupInfoFragment() }

    /**
     * Created empty on first access only.
     */
    val pendingReviews by lazy { ArrayList<ProgramTicketContentChallengeReview>() }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            // Must be assigned before loadContent runs below; it stays null when the argument is
            // missing or the bundle is absent.
            selectedContent = arguments?.getParcelable("program_ticket_content")

            // Runs in the view model's scope, so the load is not cancelled when only the
            // fragment's view is destroyed.
            viewModelScope.launch { loadContent() }

            // Observers are bound to viewLifecycleOwner so they stop with the view, in step with
            // binding being set to null in onDestroyView.
            resultEvent.observe(viewLifecycleOwner) { isLoading -> showLoading(isLoading) }
            submitEvent.observe(viewLifecycleOwner) { message -> showMessage(message) }

            // Redraws the challenges with the loaded content and whatever reviews are already
            // cached, which may still be null at that moment.
            content.observe(viewLifecycleOwner) { programTicketContent ->
                showChallenges(programTicketContent, challengeReviews.value)
            }
            // showAssignment and showChallenges both clear llParent first, so an assignment
            // emission replaces any challenge list and the reverse.
            assignmentReview.observe(viewLifecycleOwner) { review -> showAssignment(selectedContent, review) }
            // Redraws using selectedContent from the arguments, not the content LiveData value,
            // paired with the newest reviews.
            challengeReviews.observe(viewLifecycleOwner) { reviews -> showChallenges(selectedContent, reviews) }
        }

        // With content_type "Quiz" the title becomes "Quiz Detail"; a missing argument is
        // interpolated as the text "null".
        setupToolbar("${arguments?.getString("content_type")} Detail")

        binding!!.apply {
            // Goes through the back-press dispatcher, so any registered back callbacks run before
            // the default pop.
            btnPrevious.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        val rootView = inflater.inflate(R.layout.fragment_program_ticket_content, container, false)

        // Binds to the already inflated view instead of inflating through the binding class.
        binding = FragmentProgramTicketContentBinding.bind(rootView)

        return binding!!.root
    }

    /** The content load: the submission's attempts, their holder and status (the content load's handler). */
    private fun showLoading(state: app.menu.Resource2<*>?) = app.pin.StateObserver(this, 3).invoke(state)

    /** The review submission: the loading dialog while it runs, then the server's message or the error. */
    private fun showMessage(state: app.menu.Resource2<*>?) {
        // A null state changes nothing, so the dialog stays as it was.
        when (state) {
            is app.menu.Resource2.Loading -> app.menu.LoadingIndicator.showDialogForFragment(this)
            is app.menu.Resource2.Success -> {
                // The loading dialog is dismissed before the result dialog is shown, so the two
                // never overlap.
                app.menu.LoadingIndicator.dismissDialog()
                showSuccessDialog(state.message)
            }
            is app.menu.Resource2.Error -> {
                app.menu.LoadingIndicator.dismissDialog()
                // The failure's throwable is passed on to showError instead of a server message.
                showError(state.throwable)
            }
            null -> {}
        }
    }

    /** Leaves the ticket content and returns to the ticket list. */
    private fun routeBack() {
        // popBackStack is asynchronous; the pop is queued and runs on the fragment manager's next
        // pass.
        parentFragmentManager.popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference because the fragment can outlive its view, for example while on
        // the back stack.
        this.binding = null
    }

    /**
     * Replaces the container with one TaskResponseView; the checked and input listeners each
     * receive the content, its review and this fragment, so later callbacks can reach back here.
     */
    fun showAssignment(
        content: ProgramTicketContent?,
        contentAssignmentReview: ProgramTicketContentAssignmentReview?,
    ) {
        binding!!.apply {
            llParent.removeAllViews()

            TaskResponseView(requireContext()).apply {
                bind(content, contentAssignmentReview)

                // The view callback simply leaves this screen.
                setViewFunc { routeBack() }
                setCheckedFunc(
                    AssignmentCheckedListener(content, contentAssignmentReview, this@ProgramTicketContentFragment),
                )
                setInputFunc(
                    AssignmentInputListener(content, contentAssignmentReview, this@ProgramTicketContentFragment),
                )

                llParent.addView(this)
            }
        }
    }

    /** The challenges with their reviews as an untyped list (the review result carries them so). */
    @JvmName("showChallengesOf")
    fun showChallenges(content: ProgramTicketContent?, challengeReviews: ArrayList<*>?) =
        showChallenges(content, challengeReviews?.filterIsInstanceTo(ArrayList<ProgramTicketContentChallengeReview>()))

    /**
     * The hard-coded labels "Correct", "Incorrect" and "Question n" are what the lint suppression
     * covers.
     */
    @SuppressLint("SetTextI18n")
    fun showChallenges(
        content: ProgramTicketContent?,
        challengeReviews: ArrayList<ProgramTicketContentChallengeReview>?,
    ) {
        // The container is cleared before the null check, so null content leaves an empty screen
        // rather than the previous rows.
        binding!!.llParent.removeAllViews()

        if (content == null) return

        // index is zero-based and currentIndex one-based: the first question (index 0) is labelled
        // "Question 1".
        content.programContent?.contentChallenge?.contentChallengeQuestions?.forEachIndexed { index, contentChallengeQuestion ->
            val currentIndex = index + 1

            // Choice of row: no answer gives a ContentRowView; otherwise the lowercased type picks
            // "multiple answers" (checkbox rows), "free text" (review input), or, for any other
            // type including null, a MarkdownView with radio-style rows.
            val view =
                contentChallengeQuestion.contentChallengeAnswer?.let { answer ->
                    when (contentChallengeQuestion.questionType?.lowercase()) {
                        "multiple answers" -> {
                            ProgramItemView(requireContext()).apply {
                                // isShowExplanation is nullable; only an explicit true lets the
                                // explanation show.
                                val isVisible = content.programContent?.isShowExplanation

                                val questionLabel = "Question $currentIndex"
                                val questionText = contentChallengeQuestion.questionText
                                val options = contentChallengeQuestion.contentChallengeQuestionOptions
                                val explanation = contentChallengeQuestion.explanation

                                // The badge is hidden when isCorrect is null; when shown it reads
                                // "Correct" only for true, and false gives "Incorrect".
                                binding.ivIndicatorValue.isVisible = answer.isCorrect != null
                                binding.ivIndicatorValue.apply {
                                    text = if (answer.isCorrect == true) "Correct" else "Incorrect"

                                    // Tints the badge's background drawable green or red; SRC_ATOP
                                    // keeps the drawable's shape and replaces its colour.
                                    background.colorFilter =
                                        PorterDuffColorFilter(
                                            ContextCompat.getColor(
                                                binding.root.context,
                                                if (answer.isCorrect == true) R.color.green else R.color.error,
                                            ),
                                            PorterDuff.Mode.SRC_ATOP,
                                        )
                                }

                                binding.tvQuestionTitle.text = questionLabel
                                markwon.setMarkdown(binding.tvQuestionText, questionText ?: "")

                                // Inside this apply, binding is the item view's own, so this
                                // clears that view's option list, not the fragment's container.
                                binding.llParent.removeAllViews()
                                // Chosen ids come as a comma-separated string: "3,7" splits into
                                // ["3","7"], so options 3 and 7 show as selected; the string is
                                // re-split for each option.
                                options?.forEach { contentChallengeQuestionOption ->
                                    val chosenOptionList =
                                        ArrayList((answer.contentChallengeQuestionOptionId ?: "").split(","))
                                    // A piece that is not a number, such as "" from a null id
                                    // string, throws inside any; the catch then marks the option
                                    // unselected even if a later piece would match.
                                    val isOptionSelected =
                                        try {
                                            chosenOptionList.any { it.toInt() == contentChallengeQuestionOption.id }
                                        } catch (e: Exception) {
                                            false
                                        }

                                    // Each option is a plain text row whose selected state carries
                                    // the answer; no click listener is attached, so it only
                                    // displays the choice.
                                    AppCompatTextView(context).apply {
                                        // 8dp padding on each side, with 16dp between the leading
                                        // drawable and the text.
                                        setPadding(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8))
                                        setCompoundDrawablesWithIntrinsicBounds(
                                            ContextCompat.getDrawable(context, R.drawable.checkbox),
                                            null,
                                            null,
                                            null,
                                        )
                                        compoundDrawablePadding = dpToPx(16)
                                        gravity = Gravity.CENTER_VERTICAL
                                        setSelected(isOptionSelected)

                                        markwon.setMarkdown(this, contentChallengeQuestionOption.optionValue ?: "")
                                    }.also { tvOption ->
                                        binding.llParent.addView(tvOption)
                                    }
                                }

                                // Shown only when the explanation has non-whitespace text and the
                                // content allows explanations.
                                if (!explanation.isNullOrBlank() && isVisible == true) {
                                    binding.llExplanation.isVisible = true
                                    markwon.setMarkdown(binding.tvExplanation, explanation)
                                } else {
                                    binding.llExplanation.isVisible = false
                                }
                            }
                        }

                        "free text" -> {
                            // Matches the saved review to this question by question id; the result
                            // is null when reviews are not loaded or none matches, and the first
                            // match wins.
                            val reviewChallenge = challengeReviews?.find { it.contentChallengeQuestion?.id == contentChallengeQuestion.id }

                            // The inputView label lets the nested listeners below receive this
                            // ReviewInputView instead of its binding.
                            ReviewInputView(requireContext()).apply inputView@{
                                // A non-blank reviewedReadable switches this row to read-only: the
                                // badge shows, the decision group hides and the facilitator
                                // comment replaces the editable notes.
                                val isShowNotes = !content.reviewedReadable.isNullOrBlank()
                                // Compares the content type name case-insensitively, so "Survey"
                                // and "SURVEY" both count as a survey.
                                val isSurvey = content.programContent?.contentType?.name?.lowercase() == "survey"
                                val isVisible = content.programContent?.isShowExplanation

                                val questionLabel = "Question $currentIndex"
                                val questionText = contentChallengeQuestion.questionText
                                val programContentChallenge = contentChallengeQuestion.contentChallengeAnswer
                                val option = contentChallengeQuestion.contentChallengeAnswer?.facilitatorComment
                                val explanation = contentChallengeQuestion.explanation

                                // Indicator
                                binding.apply {
                                    if (isShowNotes) {
                                        val isCorrect = programContentChallenge?.isCorrect
                                        // Same badge rule as above, but only in read-only mode; in
                                        // editable mode the badge is always hidden.
                                        ivIndicatorValue.isVisible = isCorrect != null

                                        ivIndicatorValue.apply {
                                            text = if (isCorrect == true) "Correct" else "Incorrect"

                                            background.colorFilter =
                                                PorterDuffColorFilter(
                                                    ContextCompat.getColor(
                                                        root.context,
                                                        if (isCorrect == true) R.color.green else R.color.error,
                                                    ),
                                                    PorterDuff.Mode.SRC_ATOP,
                                                )
                                        }
                                    } else {
                                        ivIndicatorValue.isVisible = false
                                    }
                                }

                                // Question Title & Text
                                binding.apply {
                                    tvQuestionTitle.text = questionLabel
                                    markwon.setMarkdown(tvQuestionText, questionText ?: "")
                                }

                                // User's answer
                                binding.apply {
                                    if (programContentChallenge == null) {
                                        // A null answer object shows the no_answer text; an answer
                                        // with null responseText shows an empty field instead.
                                        markwon.setMarkdown(tvAnswer, context.getString(R.string.no_answer))
                                    } else {
                                        markwon.setMarkdown(tvAnswer, programContentChallenge.responseText ?: "")
                                    }
                                }

                                // Choice Group
                                binding.apply {
                                    // The decision group is shown only when the row is editable
                                    // and the content is not a survey.
                                    llChoice.isVisible = !isShowNotes && isSurvey != true

                                    if (!isShowNotes && isSurvey != true) {
                                        val choiceTitle = context.getString(R.string.did_you_submit_the_answer)
                                        val mainText = SpannableString(choiceTitle)
                                        // Colours just the final character of the title red; for a
                                        // title of length 10 the span covers index 9 to 10.
                                        mainText.setSpan(
                                            ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)),
                                            choiceTitle.length - 1,
                                            choiceTitle.length,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                        )

                                        tvChoiceTitle.text = mainText
                                        // Restores the saved decision by comparing each button's
                                        // label case-insensitively with the review's answer;
                                        // without a review, no button is checked. Every child is
                                        // cast to RadioButton.
                                        rgDecision.children.forEach { rb ->
                                            (rb as RadioButton).isChecked = rb.text.toString().lowercase() == reviewChallenge?.answer?.lowercase()
                                        }

                                        // Attached after the buttons are restored, so restoring
                                        // the saved answer does not trigger the listener.
                                        rgDecision.setOnCheckedChangeListener(RadioCheckedListener(this@inputView))
                                    }
                                }

                                // Review Group
                                binding.apply {
                                    // Surveys get no review section at all, in either mode.
                                    if (isSurvey == true) {
                                        llReview.isVisible = false
                                    } else {
                                        llReview.isVisible = true

                                        if (isShowNotes) {
                                            val reviewNoteTitle = context.getString(R.string.review_notes)
                                            val label = reviewNoteTitle
                                            // Read-only mode shows the facilitator comment, or "-"
                                            // when there is none, in a disabled field.
                                            etReviewInput.setText(option ?: "-")
                                            etReviewInput.isEnabled = false
                                            etReviewInput.background = ContextCompat.getDrawable(context, R.drawable.bg_gray_stroke)

                                            tvReviewLabel.text = label

                                            ivReviewEdit.isVisible = false
                                        } else {
                                            // Editable mode re-enables the field and restores any
                                            // notes saved in the matched review.
                                            etReviewInput.isEnabled = true
                                            etReviewInput.background = ContextCompat.getDrawable(context, R.drawable.bg_pink_stroke)

                                            ivReviewEdit.isVisible = true

                                            val reviewNoteTitle = context.getString(R.string.please_enter_why)
                                            val mainText = SpannableString(reviewNoteTitle)
                                            mainText.setSpan(
                                                ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)),
                                                reviewNoteTitle.length - 1,
                                                reviewNoteTitle.length,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                            )

                                            tvReviewLabel.text = mainText
                                            etReviewInput.setText(reviewChallenge?.notes)

                                            // The key and focus listeners get both the row's
                                            // binding and the row itself; the text watcher gets
                                            // only the row.
                                            etReviewInput.setOnKeyListener(SecondEnterKeyListener(this, this@inputView))
                                            etReviewInput.setOnFocusChangeListener(SecondFocusLossListener(this, this@inputView))
                                            etReviewInput.addTextChangedListener(EnterChangedListener(this@inputView))

                                            // setText above ran before the text watcher was added,
                                            // so the counter is filled in by hand once for the
                                            // restored notes.
                                            updateCounter(etReviewInput.text)
                                        }
                                    }
                                }

                                // Explanation
                                binding.apply {
                                    if (!explanation.isNullOrBlank() && isVisible == true) {
                                        llExplanation.isVisible = true
                                        markwon.setMarkdown(tvExplanation, explanation)
                                    } else {
                                        llExplanation.isVisible = false
                                    }
                                }

                                // These callbacks carry the question and its matched review, which
                                // may be null, back to the fragment.
                                setCheckedFunc(ChallengeCheckedListener(contentChallengeQuestion, reviewChallenge, this@ProgramTicketContentFragment))
                                setInputFunc(ChallengeInputListener(contentChallengeQuestion, reviewChallenge, this@ProgramTicketContentFragment))
                            }
                        }

                        else -> {
                            // Same layout as the multiple-answers row, but with a radio-button
                            // drawable for the single-choice look.
                            MarkdownView(requireContext()).apply {
                                val isVisible = content.programContent?.isShowExplanation

                                val questionLabel = "Question $currentIndex"
                                val questionText = contentChallengeQuestion.questionText
                                val options = contentChallengeQuestion.contentChallengeQuestionOptions
                                val explanation = contentChallengeQuestion.explanation

                                binding.ivIndicatorValue.isVisible = answer.isCorrect != null
                                binding.ivIndicatorValue.apply {
                                    text = if (answer.isCorrect == true) "Correct" else "Incorrect"

                                    background.colorFilter =
                                        PorterDuffColorFilter(
                                            ContextCompat.getColor(
                                                binding.root.context,
                                                if (answer.isCorrect == true) R.color.green else R.color.error,
                                            ),
                                            PorterDuff.Mode.SRC_ATOP,
                                        )
                                }

                                binding.tvQuestionTitle.text = questionLabel
                                markwon.setMarkdown(binding.tvQuestionText, questionText ?: "")

                                // As in the checkbox row, binding here is the MarkdownView's own,
                                // so only its option list is cleared.
                                binding.llParent.removeAllViews()
                                options?.forEach { contentChallengeQuestionOption ->
                                    val chosenTargetEngagementValue =
                                        ArrayList((answer.contentChallengeQuestionOptionId ?: "").split(","))
                                    val isOptionSelected =
                                        try {
                                            chosenTargetEngagementValue.any { it.toInt() == contentChallengeQuestionOption.id }
                                        } catch (e: Exception) {
                                            false
                                        }

                                    AppCompatTextView(context).apply {
                                        setPadding(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8))
                                        setCompoundDrawablesWithIntrinsicBounds(
                                            ContextCompat.getDrawable(context, R.drawable.radio_button),
                                            null,
                                            null,
                                            null,
                                        )
                                        compoundDrawablePadding = dpToPx(16)
                                        gravity = Gravity.CENTER_VERTICAL
                                        setSelected(isOptionSelected)

                                        markwon.setMarkdown(this, contentChallengeQuestionOption.optionValue ?: "")
                                    }.also { tvOption ->
                                        binding.llParent.addView(tvOption)
                                    }
                                }

                                if (!explanation.isNullOrBlank() && isVisible == true) {
                                    binding.llExplanation.isVisible = true
                                    markwon.setMarkdown(binding.tvExplanation, explanation)
                                } else {
                                    binding.llExplanation.isVisible = false
                                }
                            }
                        }
                    }
                } ?: run {
                    // Unanswered questions show no badge and no options, only the question, the
                    // no_answer text and the optional explanation.
                    ContentRowView(requireContext()).apply {
                        val isVisible = content.programContent?.isShowExplanation

                        val questionLabel = "Question $currentIndex"
                        val questionText = contentChallengeQuestion.questionText
                        val explanation = contentChallengeQuestion.explanation

                        binding.tvQuestionTitle.text = questionLabel
                        markwon.setMarkdown(binding.tvQuestionText, questionText ?: "")

                        markwon.setMarkdown(binding.tvAnswer, context.getString(R.string.no_answer))

                        if (!explanation.isNullOrBlank() && isVisible == true) {
                            binding.llExplanation.isVisible = true
                            markwon.setMarkdown(binding.tvExplanation, explanation)
                        } else {
                            binding.llExplanation.isVisible = false
                        }
                    }
                }

            // A separator is built on every pass but added only when a later question follows.
            val border = QuestionSeparatorView(requireContext())
            // Outside the row's apply, binding again means the fragment's binding, so the row goes
            // into the screen's container.
            binding!!.llParent.addView(view)

            // No separator after the last question
            if (index < content.programContent?.contentChallenge?.contentChallengeQuestions?.size!! - 1) {
                // With three questions, indexes 0 and 1 get a separator after them and index 2
                // does not.
                binding!!.llParent.addView(border)
            }
        }
    }
}
