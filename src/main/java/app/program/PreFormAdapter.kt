/*
 * Renders a program's pre-form questions as RecyclerView rows and keeps the user's answers in
 * memory. getItemViewType picks a row kind for each question from its name, or else from its
 * answer count and label lengths; onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills it and wires its listeners. Most listeners call setAnswer, which keeps
 * one SetAnswer per question id and rebinds that row, so choice rows restore their check from
 * answers; checkbox rows report to answerListener instead. Callers must fill questions, couples,
 * children and lifecycleOwner before the rows that read them are bound, or notify the adapter
 * afterwards.
 */
package app.program

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContainerBinding
import app.databinding.DateOptionBinding
import app.databinding.FormViews
import app.databinding.MemberCardBinding
import app.databinding.ProfileSnapshotBinding
import app.databinding.RadioCardBinding
import app.databinding.RadioTextBinding
import app.databinding.RelationLengthBinding
import app.databinding.SkillsBinding
import app.family.SelectableItemView
import androidx.lifecycle.LifecycleOwner as ViewLifecycleOwner
import app.menu.LengthFilter
import app.program.AddCoupleClickListener
import app.model.SmallGroupUser
import app.signup2.ToggleClickListener
import app.util3.dpToPx
import app.util3.formatLongDate
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.github.gcacace.signaturepad.views.SignaturePad
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramPreFormQuestion
import id_.norrilor.android.data.model.ProgramQuestionAnswer
import id_.norrilor.android.data.model.UserFamilyChild
import io.noties.markwon.Markwon
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Locale

/**
 * Drives one list of question rows. markwon renders question titles as markdown in the choice
 * rows, and answerListener receives each checkbox's checked state in multiple-choice rows. Every
 * instance holds its own answer state, so a new adapter starts with empty answers, couples and
 * children.
 */
class PreFormAdapter(val markwon: Markwon, @JvmField val answerListener: CompanionRegisterFragment, @JvmField val course: Course) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Writes the signature to the file as a JPEG (the companion's saveBitmapAsJpeg), for the
     * signature pad's listener; its JVM name differs from the companion's static one.
     */
    @JvmName("saveSignatureAsJpeg")
    fun saveBitmapAsJpeg(bitmap: android.graphics.Bitmap, file: java.io.File) {
        // Any IOException from creating, writing or closing the file passes through to the caller.
        PreFormAdapter.saveBitmapAsJpeg(bitmap, file)
    }

    /**
     * Only date-option rows use this, to observe the date picked in their bottom dialog. While it
     * is null those rows attach no observer, so picking a date records nothing.
     */
    var lifecycleOwner: ViewLifecycleOwner? = null
    /**
     * There is one row per entry, in list order, and positions index into this list. Changing the
     * list does not notify the adapter, so callers must call a notify method after filling it.
     */
    val questions = ArrayList<ProgramPreFormQuestion>()
    /**
     * Source of the cards in the choose-child row. Fill it through updateLocalChildList so the
     * rows are redrawn.
     */
    val children = ArrayList<UserFamilyChild>()

    /** Replaces the user's children the choose-child row offers, and redraws the list. */
    fun updateLocalChildList(newChildren: ArrayList<UserFamilyChild>) {
        // The entries are copied into this adapter's own list, so later changes to the list passed
        // in do not reach the adapter.
        children.clear()
        children.addAll(newChildren)
        notifyDataSetChanged()
    }
    /**
     * Holds the chosen couple for each question id. Couple rows read it with firstOrNull, so only
     * the first entry for an id counts, and their remove button drops every entry for that id. No
     * code in this class adds to it.
     */
    val couples = ArrayList<SetCouple>()
    /**
     * Holds the checked answer ids for each question id. It is read only to pre-check the boxes in
     * multiple-choice rows, and nothing in this class adds to it.
     */
    val multipleAnswers = ArrayList<SetMultipleAnswer>()
    /**
     * Holds one SetAnswer per question id. Only setAnswer creates or updates entries, and
     * single-choice and default-choice rows read it to restore their check.
     */
    val answers = ArrayList<SetAnswer>()

    /**
     * Binds a row by re-reading its question: a missing id becomes -1, a missing name or title
     * becomes an empty string, and a missing required flag becomes false. The branch is chosen by
     * calling getItemViewType again, so it matches the holder onCreateViewHolder built for that
     * type. Holders are recycled across questions, so most branches reset their views and
     * listeners on every bind instead of once.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = questions.get(position)
        val questionId = item.id ?: -1
        // The question's name selects the view type. In choice rows it also decides which answers
        // take their button id from their value and which answers record a score of -1.
        val value = item.programQuestion?.name ?: ""
        var required = item.isRequired ?: false
        val questionTitle = item.programQuestion?.question ?: ""
        val questionAnswers = item.programQuestion?.programQuestionAnswers
        val document = item.document
        // Only image rows use the document URL.
        val documentUrl = document?.documentUrl ?: ""
        when (getItemViewType(position)) {
            // Default-choice rows bind through the holder's own bindChoices; submit-with-spouse
            // rows further down do the same.
            TYPE_DEFAULT_CHOICE -> (holder as PreFormAdapter.DefaultChoiceViewHolder).bindChoices(questionId, required, questionTitle, value, questionAnswers)
            TYPE_SINGLE_CHOICE -> {
                (holder as PreFormAdapter.SingleChoiceViewHolder).apply {
                    // Required questions show their title with a trailing asterisk.
                    val optionText = if (required == true) "$questionTitle*" else questionTitle
                    markwon.setMarkdown(binding.label, optionText)
                    // The group is rebuilt from scratch on every bind, so a recycled holder never
                    // keeps buttons from another question. The old listener is dropped and the
                    // old check cleared first, so the restore below neither reports to the last
                    // bind's listener nor returns early on the group's stale checked id.
                    binding.radioGroup.setOnCheckedChangeListener(null)
                    binding.radioGroup.clearCheck()
                    binding.radioGroup.removeAllViews()
                    questionAnswers?.forEachIndexed { answerIndex, item ->
                        val context = binding.root.context
                        // Each answer gets a full-width button with weight 1, in answer order.
                        val radioButton = RadioButton(context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                1F
                            )
                            background = ContextCompat.getDrawable(context, android.R.color.transparent)
                            text = item.name
                            setTextColor(ContextCompat.getColor(context, R.color.ink_500))
                            setSingleLine(true)
                            // For the four health-declaration names, the button id is the answer's
                            // value parsed as an Int, so the value must be numeric or toInt
                            // throws. For every other question the id is the answer's id, or its
                            // index when the id is null. Example: an answer with id 57 and value
                            // "1" gets id 1 under "healthdeclaration_isvaccinated" and id 57 under
                            // any other name.
                            id = if (listOf("healthdeclaration_hassymptoms", "healthdeclaration_hasclosecontact", "healthdeclaration_hastravelled", "healthdeclaration_isvaccinated").contains(value)) {
                                item.value?.toInt() ?: -1
                            } else {
                                item.id ?: answerIndex
                            }
                            // Removing the button drawable hides the stock radio circle. The
                            // checkbox image, set as the start compound drawable 12 dp from the
                            // text, takes its place.
                            buttonDrawable = null
                            setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.checkbox_false), null, null, null)
                            compoundDrawablePadding = dpToPx(12)
                        }
                        binding.radioGroup.addView(radioButton)
                    }
                    // Re-checks the answer stored for this question, so the selection survives the
                    // rebind that setAnswer itself triggers. The stored answer id is turned into
                    // its button's id by the rule the buttons were built with.
                    answers.firstOrNull {
                        it.questionId == questionId
                    }?.answers?.let { answerId ->
                        binding.radioGroup.check(if (listOf("healthdeclaration_hassymptoms", "healthdeclaration_hasclosecontact", "healthdeclaration_hastravelled", "healthdeclaration_isvaccinated").contains(value)) {
                            // Example: a stored answer id 57 whose answer has value "1" checks
                            // button 1. An id that matches no answer gives -1, and checking -1
                            // leaves the group with nothing checked.
                            questionAnswers?.firstOrNull { it.id == answerId }?.value?.toInt() ?: -1
                        } else {
                            answerId
                        })
                    }
                    // Maps the checked button id back to its answer by the same id rule, then
                    // stores the answer's id rather than the button id, so the restore above can
                    // map it again.
                    binding.radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
                        val questionAnswer = questionAnswers?.firstOrNull {
                            val id = if (listOf("healthdeclaration_hassymptoms", "healthdeclaration_hasclosecontact", "healthdeclaration_hastravelled", "healthdeclaration_isvaccinated").contains(value)) {
                                it.value?.toInt()
                            } else {
                                it.id
                            }
                            id == checkedId
                        }
                        // For these four names the score is always -1. For any other question the
                        // score is the answer's value as an Int, or null when the value is null. A
                        // checked id that matches no answer records nothing.
                        if (listOf("healthdeclaration_donthavesymptoms", "noshaking", "nocontactanywhere", "commitment").contains(value)) {
                            if (questionAnswer != null) {
                                setAnswer(questionId, questionAnswer.id, -1)
                            }
                        } else {
                            if (questionAnswer != null) {
                                setAnswer(questionId, questionAnswer.id, questionAnswer.value?.toInt())
                            }
                        }
                    }
                }
            }
            // Multiple-choice rows build one checkbox per answer and report to answerListener
            // instead of setAnswer, so their choices never enter answers.
            TYPE_MULTIPLE_CHOICE -> {
                (holder as PreFormAdapter.MultipleChoiceViewHolder).apply {
                    val optionText = if (required == true) "$questionTitle*" else questionTitle
                    markwon.setMarkdown(binding.statusLabel, optionText)
                    // Clearing the panel first keeps a recycled holder from showing another
                    // question's checkboxes.
                    binding.secondaryPanel.removeAllViews()
                    questionAnswers?.forEachIndexed { answerIndex, item ->
                        val context = binding.primaryPanel.context
                        val button = CheckBox(context).apply {
                            text = item.name
                            setTextColor(ContextCompat.getColor(context, R.color.ink_500))
                            // Checkbox ids are the answer id, or the index when the id is null; no
                            // value-based rule applies here.
                            id = item.id ?: answerIndex
                            buttonDrawable = null
                            setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.checkbox_true), null, null, null)
                            compoundDrawablePadding = dpToPx(12)
                            // A box starts checked when this question's entry in multipleAnswers
                            // holds its id. The state is set inside apply, before the listener
                            // below is attached, so it raises no change event.
                            isChecked = multipleAnswers.firstOrNull {
                                it.questionId == questionId
                            }?.answers?.firstOrNull {
                                it == id
                            } != null
                        }
                        // Every bind reports each box's current state, one call per box in answer
                        // order, and after that each toggle reports the new state. The calls carry
                        // only the question id, not which answer changed.
                        answerListener.setAnswer(questionId, button.isChecked)
                        button.setOnCheckedChangeListener { compoundButton, b ->
                            answerListener.setAnswer(questionId, b)
                        }
                        binding.secondaryPanel.addView(button)
                    }
                }
            }
            // Date-option rows hold two radio groups and a date field. The date label, card and
            // field are shown only while the main group's checked button reads "yes".
            TYPE_DATE_OPTION -> {
                (holder as PreFormAdapter.DateOptionViewHolder).apply {
                    if (required == true) {
                        binding.questionLabel.text = "${binding.root.context.resources.getString(R.string.label_marital_plan)}*"
                        binding.dateLabel.text = "${binding.root.context.resources.getString(R.string.label_wedding_date)}*"
                    } else {
                        binding.questionLabel.text = binding.root.context.resources.getString(R.string.label_marital_plan)
                        binding.dateLabel.text = binding.root.context.resources.getString(R.string.label_wedding_date)
                    }
                    // The main group keeps its check across binds of the same holder, so
                    // visibility is set from that check here. With nothing checked, the date views
                    // stay hidden.
                    val selected = binding.radioGroup.findViewById<RadioButton>(binding.radioGroup.checkedRadioButtonId)
                    if (selected == null) {
                        binding.dateLabel.visibility = View.GONE
                        binding.dateCard.visibility = View.GONE
                        binding.dateField.visibility = View.GONE
                    } else {
                        // The comparison ignores case using the default locale, so "Yes" and "YES"
                        // both match; any other label hides the date views.
                        if (selected.text.toString().lowercase(Locale.getDefault()) == "yes") {
                            binding.dateLabel.visibility = View.VISIBLE
                            binding.dateCard.visibility = View.VISIBLE
                            binding.dateField.visibility = View.VISIBLE
                        } else {
                            binding.dateLabel.visibility = View.GONE
                            binding.dateCard.visibility = View.GONE
                            binding.dateField.visibility = View.GONE
                        }
                    }
                    // Changing the main group updates visibility by the same rule and stores the
                    // checked button's id as the answer, with score -1.
                    binding.radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
                        val answer = radioGroup.findViewById<RadioButton>(checkedId)?.text.toString()
                        if (answer.lowercase(Locale.getDefault()) == "yes") {
                            binding.dateLabel.visibility = View.VISIBLE
                            binding.dateCard.visibility = View.VISIBLE
                            binding.dateField.visibility = View.VISIBLE
                        } else {
                            binding.dateLabel.visibility = View.GONE
                            binding.dateCard.visibility = View.GONE
                            binding.dateField.visibility = View.GONE
                        }
                        setAnswer(questionId, checkedId, -1)
                    }
                    // The plan group writes to the same question id, and setAnswer keeps one entry
                    // per id, so whichever group changed last holds the stored answer.
                    binding.planRadioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
                        setAnswer(questionId, checkedId, -1)
                    }
                    lifecycleOwner?.let { owner ->
                        // Record the answer once a date is picked in the bottom dialog. The
                        // observer of this holder's earlier bind goes first, and the date already
                        // picked, which LiveData hands the new observer at once, is not recorded
                        // again during the bind.
                        val picked = binding.dateField.datePickerBottomDialog.date
                        picked.removeObservers(owner)
                        val shown = picked.value
                        // Dates are compared by reference with the value captured at bind time.
                        // What gets stored is the main group's checked id (-1 when none) with
                        // score -1; the date itself never reaches setAnswer.
                        picked.observe(owner) { date ->
                            if (date !== shown) setAnswer(questionId, binding.radioGroup.checkedRadioButtonId, -1)
                        }
                    }
                }
            }
            // Relation-length rows read two number inputs and store them together when either
            // input loses focus: primaryInput becomes the answer and secondaryInput the score.
            TYPE_RELATION_LENGTH -> {
                (holder as PreFormAdapter.RelationLengthViewHolder).apply {
                    val optionText = if (required == true) "${binding.root.context.resources.getString(R.string.label_how_long)}*" else binding.root.context.resources.getString(R.string.label_how_long)
                    binding.label.text = optionText
                    binding.secondaryInput.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                        if (!hasFocus) {
                            // Text that is empty or not a whole number parses to null. Example:
                            // "2" and "6" store answer 2 with score 6, and "2" with an empty
                            // second input stores answer 2 with a null score.
                            setAnswer(questionId, binding.primaryInput.text.toString().toIntOrNull(), binding.secondaryInput.text.toString().toIntOrNull())
                        }
                    }
                    binding.primaryInput.filters = arrayOf<InputFilter>(LengthFilter(1))
                    binding.primaryInput.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                        if (!hasFocus) {
                            setAnswer(questionId, binding.primaryInput.text.toString().toIntOrNull(), binding.secondaryInput.text.toString().toIntOrNull())
                        }
                    }
                }
            }
            // Yes/no rows offer two fixed choices whose button ids are their indexes: 0 for YES
            // and 1 for NO.
            TYPE_YES_NO_CARD -> {
                (holder as PreFormAdapter.YesNoViewHolder).apply {
                    // This local list hides the adapter's answers property inside this branch.
                    val answers = arrayListOf<String>("YES", "NO")
                    val optionText = if (required == true) "${binding.root.context.resources.getString(R.string.radio_interpreter)}*" else binding.root.context.resources.getString(R.string.radio_interpreter)
                    binding.label.text = optionText
                    // Buttons are added only while the group holds fewer than two, so a holder
                    // keeps the buttons from its first bind.
                    if (binding.radioGroup.childCount < answers.size) {
                        answers.forEachIndexed { answerIndex, answer ->
                            val radioButton = RadioButton(binding.root.context).apply {
                                layoutParams = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        1F
                                )
                                text = answer
                                textAlignment = TextView.TEXT_ALIGNMENT_CENTER
                                setSingleLine(true)
                                id = answerIndex
                                buttonDrawable = null
                                background = ContextCompat.getDrawable(binding.root.context, R.drawable.segmented_active)
                                setTextColor(ContextCompat.getColorStateList(binding.root.context, R.color.radio_text))
                                setPadding(0, dpToPx(12), 0, dpToPx(12))
                            }
                            binding.radioGroup.addView(radioButton)
                        }
                    }
                    // The stored answer id is 1 for a button reading "yes" in any case and 0 for
                    // any other, with score -1. This is the reverse of the button ids. Example:
                    // tapping NO (button id 1) gives "false" and stores 0.
                    binding.radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
                        val answer = radioGroup.findViewById<RadioButton>(checkedId)!!.text.toString()
                        val value = if (answer.lowercase() == "yes") "true" else "false"
                        setAnswer(questionId, if (value.toBoolean()) 1 else 0, -1)
                    }
                }
            }
            // Relation rows show their detail views only while primaryRadioGroup's checked button
            // reads "yes". That group changes visibility but stores nothing. The secondary group,
            // the text inputs and formField each write to this question's single answer, so the
            // last one changed wins.
            TYPE_RELATION_ONE -> {
                (holder as PreFormAdapter.RelationOneViewHolder).apply {
                    // Relation 1
                    val optionText4 = if (required == true) "${binding.root.context.resources.getString(R.string.label_formdetail)}*" else binding.root.context.resources.getString(R.string.label_formdetail)
                    // optionText4 and optionText5 already carry the asterisk when the question is
                    // required, so they are used only in the required branch below.
                    val optionText5 = if (required == true) "${binding.root.context.resources.getString(R.string.label_have_you_known_this_person)}*" else binding.root.context.resources.getString(R.string.label_have_you_known_this_person)
                    if (required == true) {
                        binding.primaryLabel.text = "${binding.root.context.resources.getString(R.string.label_relation_name)}*"
                        binding.secondaryLabel.text = "${binding.root.context.resources.getString(R.string.label_profile_status)}*"
                        binding.detailLabel.text = optionText4
                        binding.formField.setLabel(optionText5)
                    } else {
                        binding.primaryLabel.text = binding.root.context.resources.getString(R.string.label_relation_name)
                        binding.secondaryLabel.text = binding.root.context.resources.getString(R.string.label_profile_status)
                        binding.detailLabel.text = binding.root.context.resources.getString(R.string.label_formdetail)
                        binding.formField.setLabel(binding.root.context.resources.getString(R.string.label_have_you_known_this_person))
                    }
                    // The button is looked up from the row root. A group with nothing checked
                    // yields null, which hides the detail views.
                    val selected = binding.root.findViewById<RadioButton>(binding.primaryRadioGroup.checkedRadioButtonId)
                    if (selected == null) {
                        binding.detailLabel.visibility = View.GONE
                        binding.divider.visibility = View.GONE
                        binding.formField.visibility = View.GONE
                    } else {
                        if (selected.text.toString().lowercase(Locale.getDefault()) == "yes") {
                            binding.detailLabel.visibility = View.VISIBLE
                            binding.divider.visibility = View.VISIBLE
                            binding.formField.visibility = View.VISIBLE
                        } else {
                            binding.detailLabel.visibility = View.GONE
                            binding.divider.visibility = View.GONE
                            binding.formField.visibility = View.GONE
                        }
                    }
                    // The secondary group's checked button id is stored directly as the answer id,
                    // with score -1.
                    binding.secondaryRadioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
                        setAnswer(questionId, checkedId, -1)
                    }
                    binding.primaryRadioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
                        val value = radioGroup.findViewById<RadioButton>(checkedId)!!.text.toString()
                        if (value.lowercase(Locale.getDefault()) == "yes") {
                            binding.detailLabel.visibility = View.VISIBLE
                            binding.divider.visibility = View.VISIBLE
                            binding.formField.visibility = View.VISIBLE
                        } else {
                            binding.detailLabel.visibility = View.GONE
                            binding.divider.visibility = View.GONE
                            binding.formField.visibility = View.GONE
                        }
                    }
                    // When focusInput or textInput loses focus, the number typed in textInput is
                    // stored; text that is not a whole number stores null.
                    binding.focusInput.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                        if (!hasFocus) {
                            setAnswer(questionId, binding.textInput.text.toString().toIntOrNull(), -1)
                        }
                    }
                    binding.textInput.filters = arrayOf<InputFilter>(LengthFilter(1))
                    binding.textInput.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                        if (!hasFocus) {
                            setAnswer(questionId, binding.textInput.text.toString().toIntOrNull(), -1)
                        }
                    }
                    // formField's value is parsed the same way and stores null when it is absent
                    // or not numeric.
                    binding.formField.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                        if (!hasFocus) {
                            setAnswer(questionId, binding.formField.value?.toIntOrNull(), -1)
                        }
                    }
                }
            }
            // Relation-two rows bind exactly like relation-one rows. Only the primary and
            // secondary labels differ: full name and gender instead of relation name and profile
            // status.
            TYPE_RELATION_TWO -> {
                (holder as PreFormAdapter.RelationTwoViewHolder).apply {
                    val optionText4 = if (required == true) "${binding.root.context.resources.getString(R.string.label_formdetail)}*" else binding.root.context.resources.getString(R.string.label_formdetail)
                    val optionText5 = if (required == true) "${binding.root.context.resources.getString(R.string.label_have_you_known_this_person)}*" else binding.root.context.resources.getString(R.string.label_have_you_known_this_person)
                    if (required == true) {
                        binding.primaryLabel.text = "${binding.root.context.resources.getString(R.string.label_fullname)}*"
                        binding.secondaryLabel.text = "${binding.root.context.resources.getString(R.string.label_gender)}*"
                        binding.detailLabel.text = optionText4
                        binding.formField.setLabel(optionText5)
                    } else {
                        binding.primaryLabel.text = binding.root.context.resources.getString(R.string.label_fullname)
                        binding.secondaryLabel.text = binding.root.context.resources.getString(R.string.label_gender)
                        binding.detailLabel.text = binding.root.context.resources.getString(R.string.label_formdetail)
                        binding.formField.setLabel(binding.root.context.resources.getString(R.string.label_have_you_known_this_person))
                    }
                    val selected = binding.root.findViewById<RadioButton>(binding.primaryRadioGroup.checkedRadioButtonId)
                    if (selected == null) {
                        binding.detailLabel.visibility = View.GONE
                        binding.divider.visibility = View.GONE
                        binding.formField.visibility = View.GONE
                    } else {
                        if (selected.text.toString().lowercase(Locale.getDefault()) == "yes") {
                            binding.detailLabel.visibility = View.VISIBLE
                            binding.divider.visibility = View.VISIBLE
                            binding.formField.visibility = View.VISIBLE
                        } else {
                            binding.detailLabel.visibility = View.GONE
                            binding.divider.visibility = View.GONE
                            binding.formField.visibility = View.GONE
                        }
                    }
                    binding.secondaryRadioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
                        setAnswer(questionId, checkedId, -1)
                    }
                    binding.primaryRadioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
                        val value = radioGroup.findViewById<RadioButton>(checkedId)!!.text.toString()
                        if (value.lowercase(Locale.getDefault()) == "yes") {
                            binding.detailLabel.visibility = View.VISIBLE
                            binding.divider.visibility = View.VISIBLE
                            binding.formField.visibility = View.VISIBLE
                        } else {
                            binding.detailLabel.visibility = View.GONE
                            binding.divider.visibility = View.GONE
                            binding.formField.visibility = View.GONE
                        }
                    }
                    binding.focusInput.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                        if (!hasFocus) {
                            setAnswer(questionId, binding.textInput.text.toString().toIntOrNull(), -1)
                        }
                    }
                    binding.textInput.filters = arrayOf<InputFilter>(LengthFilter(1))
                    binding.textInput.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                        if (!hasFocus) {
                            setAnswer(questionId, binding.textInput.text.toString().toIntOrNull(), -1)
                        }
                    }
                    binding.formField.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                        if (!hasFocus) {
                            setAnswer(questionId, binding.formField.value?.toIntOrNull(), -1)
                        }
                    }
                }
            }
            // Couple rows show the chosen member's card when couples holds an entry with a couple
            // for this question; otherwise they show the add button.
            TYPE_COUPLE -> {
                (holder as PreFormAdapter.CoupleViewHolder).apply {
                    val setCouple = couples.firstOrNull {
                        it.questionId == questionId
                    }
                    if (setCouple != null) {
                        val answer = setCouple.couple
                        // An entry whose couple is null still shows the add button and hides the
                        // card.
                        binding.addButton.visibility = if (answer == null) View.VISIBLE else View.GONE
                        binding.card.visibility = if (answer == null) View.GONE else View.VISIBLE
                        // The photo is center-cropped with 10 dp rounded corners, and the default
                        // profile image is used as the placeholder.
                        Glide.with(binding.root).load(answer?.document?.documentUrl)
                                .apply(
                                        RequestOptions()
                                                .transforms(
                                                        CenterCrop(),
                                                        RoundedCorners(dpToPx(10))
                                                )
                                                .placeholder(R.drawable.ic_default_profile)
                                )
                                .into(binding.photo)
                        binding.nameText.text = answer?.fullName
                        // A user id of -1 marks someone without membership. Example: userId 42
                        // shows "Member" and -1 shows "Non-Member".
                        val membership = if (answer?.userId == -1) "Non-Member" else "Member"
                        binding.membershipText.text = membership
                        binding.genderText.text = answer?.gender
                        binding.phoneText.text = answer?.phoneNumber
                        binding.emailText.text = answer?.email
                        // The date of birth goes through formatLongDate and stays empty when there
                        // is no date.
                        val dob = answer?.dob?.formatLongDate()
                        binding.dobText.text = dob
                        binding.editButton.setOnClickListener(ToggleClickListener(binding, 1))
                    } else {
                        binding.addButton.visibility = View.VISIBLE
                        binding.card.visibility = View.GONE
                    }
                    // Removing drops every entry for this question and redraws all rows, so this
                    // row goes back to showing only the add button.
                    binding.removeButton.setOnClickListener {
                        couples.removeAll {
                            it.questionId == questionId
                        }
                        notifyDataSetChanged()
                    }
                    // Adding is handed to AddCoupleClickListener, which receives this adapter and
                    // the question id.
                    binding.addButton.setOnClickListener(AddCoupleClickListener(this@PreFormAdapter, questionId))
                }
            }
            // Signature rows store answer 1 once the pad reports a signature and a null answer
            // when it reports being cleared, with score -1 in both cases. The image itself is not
            // stored here.
            TYPE_SIGNATURE -> {
                (holder as PreFormAdapter.SignatureViewHolder).apply {
                    binding.signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
                        override fun onStartSigning() {
                        }

                        override fun onSigned() {
                            setAnswer(questionId, 1, -1)
                        }

                        override fun onClear() {
                            setAnswer(questionId, null, -1)
                        }
                    })
                    // The clear button only empties the pad.
                    binding.clearButton.setOnClickListener {
                        binding.signaturePad.clear()
                    }
                }
            }
            // Divider rows rebuild a single full-width 2 dp line in the divider color on every
            // bind. Clearing the container first keeps a recycled holder at one line.
            TYPE_DIVIDER -> {
                (holder as PreFormAdapter.DividerViewHolder).apply {
                    binding.container.removeAllViews()
                    val context = binding.root.context
                    val divider = (View(context))
                    val params = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dpToPx(2)
                    )
                    divider.layoutParams = params
                    divider.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.divider)
                    )
                    binding.container.addView(divider)
                }
            }
            // Image rows add a fresh full-width image view on each bind, after clearing the old
            // one. adjustViewBounds together with a wrap-content height keeps the image's aspect
            // ratio.
            TYPE_IMAGE -> {
                (holder as PreFormAdapter.ImageViewHolder).apply {
                    binding.container.removeAllViews()
                    val imageView = (AppCompatImageView(binding.root.context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        adjustViewBounds = true
                    })
                    // Glide loads the question's document URL and shows the add-photo drawable
                    // until the image arrives.
                    Glide.with(binding.root.context).load(documentUrl).apply(
                        RequestOptions().apply {
                            placeholder(R.drawable.med_add_photo)
                        }
                    ).into(imageView)
                    binding.container.addView(imageView)
                }
            }
            // Choose-child rows show one SelectableItemView per entry in children, and the picked
            // card is stored through setAnswer.
            TYPE_CHOOSE_CHILD -> {
                (holder as PreFormAdapter.ChildrenViewHolder).apply {
                    // Cards are built only while the container holds fewer views than there are
                    // children, the old cards removed first; once filled, later binds leave the
                    // cards as they are.
                    val count = binding.container.childCount
                    if (count < children.size) {
                        binding.container.removeAllViews()
                        children.forEachIndexed { childIndex, item ->
                            val context = binding.root.context
                            val view = (SelectableItemView(context)).apply {
                                // Labels count from one, so the first child reads "CHILD 1".
                                setLabel("CHILD ${childIndex + 1}")
                                // A child linked to a user account is shown from that user's
                                // fields, including fullName and dob. Otherwise the card uses the
                                // child record's own name, gender and birthday.
                                item.user?.let {
                                    var category = "-"
                                    if (it.churchAgeGrade != null) {
                                        // The category is "age - grade" with "-" for a missing
                                        // part, or "-" alone when both parts are blank; without a
                                        // grade it is just the age name. Example: age "Kids" with
                                        // grade "G2" gives "Kids - G2", and no age name with grade
                                        // "G2" gives "- - G2".
                                        category = if (it.churchAgeGrade?.churchAge?.name.isNullOrBlank() && it.churchAgeGrade?.name.isNullOrBlank()) {
                                            "-"
                                        } else {
                                            "${it.churchAgeGrade?.churchAge?.name ?: "-"} - ${it.churchAgeGrade?.name ?: "-"}"
                                        }
                                    } else {
                                        category = it.churchAge?.name ?: "-"
                                    }
                                    setImage(it.document?.documentUrl)
                                    setName(it.fullName ?: "-")
                                    setDetails(it.gender ?: "-", it.dob?.formatLongDate() ?: "-")
                                    setCategory(category)
                                } ?: run {
                                    var category = "-"
                                    // Applies the same category rule to the child record's own
                                    // fields.
                                    if (item.churchAgeGrade != null) {
                                        category = if (item.churchAgeGrade?.churchAge?.name.isNullOrBlank() && item.churchAgeGrade?.name.isNullOrBlank()) {
                                            "-"
                                        } else {
                                            "${item.churchAgeGrade?.churchAge?.name ?: "-"} - ${item.churchAgeGrade?.name ?: "-"}"
                                        }
                                    } else {
                                        category = item.churchAge?.name ?: "-"
                                    }
                                    setImage(item.document?.documentUrl)
                                    setName(item.name ?: "-")
                                    setDetails(item.gender ?: "-", item.birthday?.formatLongDate() ?: "-")
                                    setCategory(category)
                                }

                                // Checking in the radio group or tapping the card stores the
                                // child's id as both answer and score; for example, child id 12
                                // stores answer 12 with score 12. These listeners are attached
                                // only when the cards are built, and they keep the question id of
                                // that bind.
                                binding.radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
                                    setAnswer(questionId, item.id, item.id)
                                }

                                setOnClickListener {
                                    setAnswer(questionId, item.id, item.id)
                                }
                            }
                            binding.container.addView(view)
                        }
                    }
                }
            }
            // Submit-with-spouse has no case in onCreateViewHolder, so its holder comes from the
            // default branch and binds the same way as a default choice.
            TYPE_SUBMIT_WITH_SPOUSE -> {
                (holder as PreFormAdapter.DefaultChoiceViewHolder).bindChoices(questionId, required, questionTitle, value, questionAnswers)
            }
            // Message rows show the title as plain text. Warning and success set their own colors,
            // while info and title both use ink_500.
            TYPE_MESSAGE_WARNING -> {
                (holder as PreFormAdapter.MessageViewHolder).bindMessage(questionTitle, "warning")
            }
            TYPE_MESSAGE_INFO -> {
                (holder as PreFormAdapter.MessageViewHolder).bindMessage(questionTitle, "info")
            }
            TYPE_MESSAGE_SUCCESS -> {
                (holder as PreFormAdapter.MessageViewHolder).bindMessage(questionTitle, "success")
            }
            TYPE_MESSAGE_TITLE -> {
                (holder as PreFormAdapter.MessageViewHolder).bindMessage(questionTitle, "title")
            }
        }
    }


    /**
     * Inflates one binding per view type without attaching it to the parent, as RecyclerView
     * requires. Divider, image, choose-child and all four message types share ContainerBinding and
     * differ only in what their bind adds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SINGLE_CHOICE -> {
                SingleChoiceViewHolder(
                    RadioTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            TYPE_MULTIPLE_CHOICE -> {
                MultipleChoiceViewHolder(
                    ProfileSnapshotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            TYPE_RELATION_LENGTH -> {
                RelationLengthViewHolder(
                    RelationLengthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            // Relation-one and relation-two rows share the FormViews layout.
            TYPE_RELATION_ONE -> {
                RelationOneViewHolder(
                        FormViews.inflate(LayoutInflater.from(parent.context), parent)
                )
            }
            TYPE_RELATION_TWO -> {
                RelationTwoViewHolder(
                        FormViews.inflate(LayoutInflater.from(parent.context), parent)
                )
            }
            TYPE_COUPLE -> {
                CoupleViewHolder(
                    MemberCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            TYPE_DATE_OPTION -> {
                DateOptionViewHolder(
                    DateOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            TYPE_YES_NO_CARD -> {
                YesNoViewHolder(
                    RadioCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            TYPE_SIGNATURE -> {
                SignatureViewHolder(
                    SkillsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            TYPE_DIVIDER -> {
                DividerViewHolder(
                    ContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            TYPE_IMAGE -> {
                ImageViewHolder(
                    ContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            TYPE_CHOOSE_CHILD -> {
                ChildrenViewHolder(
                    ContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            TYPE_MESSAGE_WARNING -> {
                MessageViewHolder(
                    ContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            TYPE_MESSAGE_INFO -> {
                MessageViewHolder(
                    ContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            TYPE_MESSAGE_SUCCESS -> {
                MessageViewHolder(
                    ContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            TYPE_MESSAGE_TITLE -> {
                MessageViewHolder(
                    ContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            else -> {
                // Reached by default choice, submit with spouse and any other type; all of them
                // are built on RadioCardBinding.
                DefaultChoiceViewHolder(
                    RadioCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }
    /**
     * Picks the row kind from the question's name. Names not listed fall back to a choice row
     * chosen by answer count and label length.
     */
    override fun getItemViewType(position: Int): Int {
        val question = questions.get(position).programQuestion
        val answers = questions.get(position).programQuestion?.programQuestionAnswers
        return when (question?.name) {
            "signature" -> TYPE_SIGNATURE
            "divider" -> TYPE_DIVIDER
            "termsncondition" -> TYPE_MULTIPLE_CHOICE
            "healthdeclaration_guidelines" -> TYPE_MULTIPLE_CHOICE
            "healthdeclaration_guidelines_companion" -> TYPE_MULTIPLE_CHOICE
            "information_warning" -> TYPE_MESSAGE_WARNING
            "information_info" -> TYPE_MESSAGE_INFO
            "information_success" -> TYPE_MESSAGE_SUCCESS
            "submitwithspouse" -> TYPE_SUBMIT_WITH_SPOUSE
            "title" -> TYPE_MESSAGE_TITLE
            "saveuser2" -> TYPE_COUPLE
            "choosechild" -> TYPE_CHOOSE_CHILD
            "iscouple_relationlength" -> TYPE_RELATION_LENGTH
            "iscouple_isinterpreter" -> TYPE_YES_NO_CARD
            "iscouple_maritalplan" -> TYPE_DATE_OPTION
            "iscouple_relation1info" -> TYPE_RELATION_ONE
            "iscouple_relation2info" -> TYPE_RELATION_TWO
            "image" -> TYPE_IMAGE
            else -> {
                // More than three answers always get the single-choice row. With three answers,
                // any label over 10 characters forces it; with two, any label over 15. Otherwise
                // API 24 and up gets the default-choice row and older devices the single-choice
                // row. Zero or one answer, or a null list, goes straight to that API check.
                // Example: "Yes"/"No" on API 30 gives default choice, while two answers with a
                // 16-character label give single choice.
                if ((answers?.size ?: 0) <= 3) {
                    if ((answers?.size ?: 0) == 3) {
                        if (question?.programQuestionAnswers?.firstOrNull { (it.name?.length
                                        ?: 0) > 10 } != null) {
                            TYPE_SINGLE_CHOICE
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            TYPE_DEFAULT_CHOICE
                        } else {
                            TYPE_SINGLE_CHOICE
                        }
                    } else if ((answers?.size ?: 0) == 2) {
                        if (question?.programQuestionAnswers?.firstOrNull { (it.name?.length
                                        ?: 0) > 15 } != null) {
                            TYPE_SINGLE_CHOICE
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            TYPE_DEFAULT_CHOICE
                        } else {
                            TYPE_SINGLE_CHOICE
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        TYPE_DEFAULT_CHOICE
                    } else {
                        TYPE_SINGLE_CHOICE
                    }
                } else {
                    TYPE_SINGLE_CHOICE
                }
            }
        }
    }

    /**
     * One row per question.
     */
    override fun getItemCount() = questions.size

    /**
     * Records the answer for a question and rebinds its row. Both values are overwritten each
     * time, so a null answerId clears the stored answer but keeps its entry.
     */
    fun setAnswer(questionId: Int?, answerId: Int?, answerValue: Int?) {
        // The position ends on the last question with a matching id, or stays 0 when none matches.
        // Example: ids [5, 8, 8] with questionId 8 give position 2.
        var position = 0
        questions.forEachIndexed { index, item ->
            if (item.id == questionId) {
                position = index
            }
        }
        // Entries are keyed by question id, so a second answer for a question replaces the first
        // instead of adding another entry.
        val answer = answers.firstOrNull {
            it.questionId == questionId
        }
        if (answer == null) {
            answers.add(SetAnswer(questionId, answerId, answerValue))
        } else {
            answer.apply {
                this.answers = answerId
                this.score = answerValue
            }
        }
        // A non-empty payload lets the default item animator reuse the same holder for the change,
        // so the row keeps view state, such as the date group's check, across the rebind.
        notifyItemChanged(position, Unit)
    }


    /**
     * View-type ids. Only their distinctness matters to getItemViewType and onCreateViewHolder.
     */
    companion object {
        private const val TYPE_DEFAULT_CHOICE = 1
        private const val TYPE_SINGLE_CHOICE = 2
        private const val TYPE_COUPLE = 3
        private const val TYPE_DATE_OPTION = 4
        private const val TYPE_RELATION_LENGTH = 5
        private const val TYPE_YES_NO_CARD = 6
        private const val TYPE_RELATION_ONE = 7
        private const val TYPE_RELATION_TWO = 8
        private const val TYPE_CHOOSE_CHILD = 9
        private const val TYPE_SUBMIT_WITH_SPOUSE = 10
        private const val TYPE_MESSAGE_WARNING = 11
        private const val TYPE_MESSAGE_INFO = 12
        private const val TYPE_MESSAGE_SUCCESS = 13
        private const val TYPE_DIVIDER = 14
        private const val TYPE_MESSAGE_TITLE = 15
        private const val TYPE_MULTIPLE_CHOICE = 16
        private const val TYPE_SIGNATURE = 17
        private const val TYPE_IMAGE = 18

        /**
         * JPEG has no alpha channel, so the bitmap is first drawn over opaque white at the origin.
         * Transparent areas of the signature come out white, and the result keeps the source's
         * size.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun saveBitmapAsJpeg(bitmap: Bitmap, file: File) {
            val whiteBackgroundBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888).apply {
                val canvas = Canvas(this)
                canvas.drawColor(android.graphics.Color.WHITE)
                canvas.drawBitmap(bitmap, 0f, 0f, null)
            }
            val outputStream: OutputStream = FileOutputStream(file)
            // Quality 80 on the 0 to 100 scale. An existing file is overwritten, since
            // FileOutputStream truncates it.
            whiteBackgroundBitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
            outputStream.close()
        }
    }
    /**
     * Shows a message as plain text. bindMessage clears the container first, so a recycled holder
     * shows only one message.
     */
    inner class MessageViewHolder(val binding: ContainerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindMessage(questionTitle: String, type: String) {
            binding.container.removeAllViews()
            val context = binding.root.context
            val textView = AppCompatTextView(context).apply {
                text = questionTitle
                if (type == "warning") {
                    setTextColor(ContextCompat.getColor(binding.root.context, R.color.warning))
                } else if (type == "success") {
                    setTextColor(ContextCompat.getColor(binding.root.context, R.color.success))
                } else {
                    setTextColor(ContextCompat.getColor(binding.root.context, R.color.ink_500))
                }
            }
            binding.container.addView(textView)
        }
    }

    /**
     * The holders below keep only their binding; onBindViewHolder fills them.
     */
    inner class DividerViewHolder(val binding: ContainerBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ChildrenViewHolder(val binding: ContainerBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ImageViewHolder(val binding: ContainerBinding) : RecyclerView.ViewHolder(binding.root)

    inner class YesNoViewHolder(val binding: RadioCardBinding) : RecyclerView.ViewHolder(binding.root)

    inner class DateOptionViewHolder(val binding: DateOptionBinding) : RecyclerView.ViewHolder(binding.root)

    inner class SingleChoiceViewHolder(val binding: RadioTextBinding) : RecyclerView.ViewHolder(binding.root)

    inner class CoupleViewHolder(val binding: MemberCardBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Relation-one and relation-two holders wrap the same FormViews layout.
     */
    inner class RelationOneViewHolder(val binding: FormViews) : RecyclerView.ViewHolder(binding.root)

    inner class RelationTwoViewHolder(val binding: FormViews) : RecyclerView.ViewHolder(binding.root)

    inner class RelationLengthViewHolder(val binding: RelationLengthBinding) : RecyclerView.ViewHolder(binding.root)

    inner class SignatureViewHolder(val binding: SkillsBinding) : RecyclerView.ViewHolder(binding.root)

    inner class MultipleChoiceViewHolder(val binding: ProfileSnapshotBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the binding for default-choice and submit-with-spouse rows.
     */
    inner class DefaultChoiceViewHolder(val binding: RadioCardBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Builds and restores a radio group like the single-choice branch does. It keeps the
         * existing buttons when the group was last built for the same question id, which is
         * tracked in the group's tag.
         */
        fun bindChoices(questionId: Int, required: Boolean?, questionTitle: String, value: String, questionAnswers: ArrayList<ProgramQuestionAnswer>?) {
            val optionText = if (required == true) "$questionTitle*" else questionTitle
            markwon.setMarkdown(binding.label, optionText)
            binding.radioGroup.apply {
                // Buttons are built when the group holds none yet or another question's (a
                // recycled holder), whose buttons and check are cleared first; a group already
                // built for this question is reused as is. The last bind's listener is dropped
                // first, so neither the clearing nor the restore below reports to it.
                setOnCheckedChangeListener(null)
                // The tag holds the boxed question id and is compared by value, and a fresh
                // holder's null tag never matches. Example: a holder last bound to question 7 and
                // now bound to 9 rebuilds its buttons, while a rebind of 9 after setAnswer keeps
                // them.
                if (binding.radioGroup.tag != questionId) {
                    clearCheck()
                    removeAllViews()
                    tag = questionId
                    questionAnswers?.forEachIndexed { answerIndex, item ->
                        val radioButton = RadioButton(binding.root.context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                1F
                            )
                            text = item.name
                            textAlignment = TextView.TEXT_ALIGNMENT_CENTER
                            setSingleLine(true)
                            // Button ids follow the single-choice rule: the numeric value for the
                            // four health-declaration names, otherwise the answer id or, when that
                            // is null, the index.
                            id = if (listOf("healthdeclaration_hassymptoms", "healthdeclaration_hasclosecontact", "healthdeclaration_hastravelled", "healthdeclaration_isvaccinated").contains(value)) {
                                item.value?.toInt() ?: -1
                            } else {
                                item.id ?: answerIndex
                            }
                            buttonDrawable = null
                            // The background and the color state list let the text color follow
                            // the button's state.
                            background = ContextCompat.getDrawable(binding.root.context, R.drawable.segmented_active)
                            setTextColor(ContextCompat.getColorStateList(binding.root.context, R.color.radio_text))
                            setPadding(0, dpToPx(12), 0, dpToPx(12))
                        }
                        addView(radioButton)
                    }
                }
                // Restores the stored selection before the listener is set, turning the stored
                // answer id into its button's id by the rule the buttons were built with.
                answers.firstOrNull {
                    it.questionId == questionId
                }?.answers?.let { answerId ->
                    check(if (listOf("healthdeclaration_hassymptoms", "healthdeclaration_hasclosecontact", "healthdeclaration_hastravelled", "healthdeclaration_isvaccinated").contains(value)) {
                        questionAnswers?.firstOrNull { it.id == answerId }?.value?.toInt() ?: -1
                    } else {
                        answerId
                    })
                }
                // Stores the answer's id, with score -1 for the four listed names and the answer's
                // numeric value otherwise, exactly as single-choice rows do.
                setOnCheckedChangeListener { radioGroup, checkedId ->
                    val questionAnswer = questionAnswers?.firstOrNull {
                        val id = if (listOf("healthdeclaration_hassymptoms", "healthdeclaration_hasclosecontact", "healthdeclaration_hastravelled", "healthdeclaration_isvaccinated").contains(value)) {
                            it.value?.toInt()
                        } else {
                            it.id
                        }
                        id == checkedId
                    }
                    if (listOf("healthdeclaration_donthavesymptoms", "noshaking", "nocontactanywhere", "commitment").contains(value)) {
                        if (questionAnswer != null) {
                            setAnswer(questionId, questionAnswer.id, -1)
                        }
                    } else {
                        if (questionAnswer != null) {
                            setAnswer(questionId, questionAnswer.id, questionAnswer.value?.toInt())
                        }
                    }
                }
            }
        }
    }

    /**
     * A chosen couple for one question; a null couple means none is chosen.
     */
    data class SetCouple(val questionId: Int? = null, val couple: SmallGroupUser? = null)

    /**
     * The answer ids checked in one multiple-choice question.
     */
    data class SetMultipleAnswer(val questionId: Int? = null, val answers: ArrayList<Int>? = null)

    /**
     * answers holds one answer id and score holds the number stored with it. Both are var so
     * setAnswer can update the entry in place.
     */
    data class SetAnswer(val questionId: Int? = null, var answers: Int? = null, var score: Int? = null)
}
