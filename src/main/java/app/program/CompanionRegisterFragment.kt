/*
 * Hosts a companion registration form. On creation it reads the program ticket and ids from the
 * arguments into MaritalHistoryViewModel, starts loading the pre-form, and builds a PreFormAdapter
 * for the recycler view. The adapter's rows call back into the update methods here. Each of these
 * finds the Answer for a question id in one of the view model's answer lists, either edits it in
 * place or appends a new one, and then assigns the list back. Results published by the view model
 * reach the screen through handlers wrapped in ObserverFunctionAdapter and tied to the view's
 * lifecycle. A partner picked in another activity returns through onActivityResult into the
 * adapter's couple list.
 */
package app.program

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.coroutines.DeferredRunnable
import app.databinding.MainContentBinding
import app.family.PageStateHandler
import app.family.ResultStateHandler
import app.fragments.audio.ActionResultHandler
import app.fragments.audio.ResourceResultHandler
import app.injection.StateHandler
import io.noties.markwon.Markwon as MarkdownRenderer
import app.ministry4.CourseTransferObserver
import app.ministry4.ResourceUiObserver
import app.program.MaritalHistoryViewModel.Answer
import app.program.MaritalHistoryViewModel.Child
import app.program.MaritalHistoryViewModel.CoupleDivorce
import app.program.MaritalHistoryViewModel.Divorce
import app.program.MaritalHistoryViewModel.Duration
import app.program.MaritalHistoryViewModel.Interpreter
import app.program.MaritalHistoryViewModel.Marital
import app.ui.setupToolbar
import app.util3.booleanToInt
import id_.norrilor.android.data.model.Course
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.password.handlers.SubmitClickListener

class CompanionRegisterFragment : Hilt_CompanionRegisterFragment() {

    /**
     * Renderer passed to the adapter in onCreate for the form's Markdown text.
     */
    @Inject
    lateinit var markwon: MarkdownRenderer
    /**
     * Built in onCreate rather than injected, because it needs the ticket read from the arguments;
     * onViewCreated and onActivityResult expect it to be set already.
     */
    lateinit var preformAdapter: PreFormAdapter
    /**
     * Used only in onDestroyView, where any pending post of analyticsRunnable on this handler is
     * removed.
     */
    @Inject
    lateinit var analyticsHandler: Handler
    @Inject
    lateinit var analyticsRunnable: DeferredRunnable
    /**
     * Backing field that onDestroyView sets to null; reading binding while it is null throws.
     */
    private var _binding: MainContentBinding? = null
    /** Non-null between onCreateView and onDestroyView, as the state observers read it. */
    var binding: MainContentBinding
        get() = _binding!!
        set(value) { _binding = value }

    /**
     * Scoped to this fragment by viewModels(), so the answers outlive a recreated view but not the
     * fragment itself.
     */
    val viewModel: MaritalHistoryViewModel by viewModels()

    /**
     * Records whether a child option of a question is biological. A child with the same option id
     * is updated in place, and otherwise a Child is appended. A question with no answer yet gets a
     * new Answer holding a one-child list.
     */
    fun updateOptionSelection(
        questionId: Int, option: Int?, isBiologicalChild: Int?
    ) {
        val existingAnswers = viewModel.childrenAnswers.value.orEmpty()
        val questionExists = existingAnswers.any { it.id == questionId }

        if (questionExists) {
            // The Answer found here and its child list are the same objects the view model holds,
            // so the edits below change the stored data directly.
            val oldList = viewModel.childrenAnswers.value ?: arrayListOf()
            val oldAnswer = oldList.firstOrNull { it.id == questionId }
            // The stored answers are cast to a mutable list so that new children can be appended;
            // when no Answer matches, this is null and nothing is added.
            val updatedSelections = oldAnswer?.answers as ArrayList<Child>?

            val existingSelection = updatedSelections?.find { it.id == option }

            // Example: with Answer(7, [Child(2, 0)]) stored, option 3 with flag 1 appends Child(3,
            // 1), while option 2 with flag 1 turns the stored child into Child(2, 1).
            if (existingSelection == null) {
                updatedSelections?.add(Child(option, isBiologicalChild))
            } else {

                // A null isBiologicalChild throws here, while the append branch above stores null
                // as given.
                existingSelection.isBiologicalChild = isBiologicalChild!!
            }

            // The same list instance, now edited, is assigned back to the view model's holder.
            viewModel.childrenAnswers.value = oldList
        } else {
            // First answer for this question: the new Answer is added to a copy of the current
            // list, and the copy is stored.
            val updatedList = existingAnswers.toMutableList()
            val newSelections = mutableListOf(Child(option, isBiologicalChild))
            updatedList.add(Answer(questionId, newSelections))
            viewModel.childrenAnswers.value = updatedList
        }
    }


    /**
     * Stores the length of a relation for one question as a Duration of month and year. Either
     * part may arrive alone, and the other part is taken from the stored Duration, so a row can
     * send month and year in separate calls.
     */
    fun updateQuestionDetails(
        questionId: Int,
        relationMonth: String?,
        relationYear: String?
    ) {

        val existingAnswers = viewModel.durationAnswers.value.orEmpty()
        val questionExists = existingAnswers.any { it.id == questionId }

        if (questionExists) {
            val oldList = viewModel.durationAnswers.value ?: arrayListOf()
            val oldAnswer = oldList.firstOrNull { it.id == questionId }
            // A stored answer of another type gives null here, and then the kept month or year are
            // null as well.
            val oldQuestionDetails = oldAnswer?.answers as? Duration


            val originalRelationMonth = oldQuestionDetails?.relationMonth
            val originalRelationYear = oldQuestionDetails?.relationYear



            // Example: with Duration("03", "2010") stored, a call with month "05" and year null
            // leaves Duration("05", "2010").
            if (relationMonth != null) {
                if (oldAnswer != null) {
                    oldAnswer.answers = Duration(relationMonth, originalRelationYear)
                }

            }
            if (relationYear != null) {
                if (oldAnswer != null) {
                    oldAnswer.answers = Duration(originalRelationMonth, relationYear)
                }

            }


            viewModel.durationAnswers.value = oldList
        } else {
            // New entry: both parts are stored as given, nulls included.
            val oldList = existingAnswers.toMutableList()
            val newAnswer = Duration(relationMonth, relationYear)
            val newAnswerItem = Answer(questionId, newAnswer)
            oldList.add(newAnswerItem)
            viewModel.durationAnswers.value = oldList
        }
    }

    /**
     * Stores the participant's divorce answer for one question. Each non-null argument replaces
     * its own field, and the other fields come from the stored Divorce, which is read once before
     * any change.
     */
    fun updateQuestionDetailsDivorce(
        questionId: Int,
        isNotFirst: Boolean?,
        isDivorced: Boolean?,
        answer: String?,
        relationYear: String?,
        relationMonth: String?
    ) {

        val existingAnswers = viewModel.divorceAnswers.value.orEmpty()
        val questionExists = existingAnswers.any { it.id == questionId }

        if (questionExists) {
            val oldList = viewModel.divorceAnswers.value ?: arrayListOf()
            val oldAnswer = oldList.firstOrNull { it.id == questionId }
            val oldQuestionDetails = oldAnswer?.answers as? Divorce

            // These values are captured before any block below runs. Each block rebuilds the
            // Divorce from them, in the same order the fields are read: married flag, reason,
            // year, month, not-first flag.
            val originalIsNotFirstFirst = oldQuestionDetails?.isNotFirst
            val originalhasMarried = oldQuestionDetails?.hasMarried
            val originalseparateReason = oldQuestionDetails?.separateReason
            val originalseparateYear = oldQuestionDetails?.separateYear
            val originalseparateMonth = oldQuestionDetails?.separateMonth

            // Answering not divorced clears reason, year and month and keeps only the not-first
            // flag; answering divorced keeps whatever was entered before.
            if (isDivorced != null) {
                if (isDivorced) {
                    oldAnswer?.answers = Divorce(
                        isDivorced,
                        originalseparateReason,
                        originalseparateYear,
                        originalseparateMonth,
                        originalIsNotFirstFirst
                    )
                } else {
                    oldAnswer?.answers = Divorce(isDivorced, null, null, null, originalIsNotFirstFirst)
                }

            }


            // The blocks from here on each swap in a single field: the not-first flag, then the
            // reason, year and month.
            if (isNotFirst != null && oldAnswer != null) {
                oldAnswer.answers = Divorce(
                    originalhasMarried,
                    originalseparateReason,
                    originalseparateYear,
                    originalseparateMonth,
                    isNotFirst
                )
            }


            if (answer != null && oldAnswer != null) {
                oldAnswer.answers = Divorce(
                    originalhasMarried,
                    answer,
                    originalseparateYear,
                    originalseparateMonth,
                    originalIsNotFirstFirst
                )
            }
            if (relationYear != null && oldAnswer != null) {
                oldAnswer.answers = Divorce(
                    originalhasMarried,
                    originalseparateReason,
                    relationYear,
                    originalseparateMonth,
                    originalIsNotFirstFirst
                )
            }
            if (relationMonth != null && oldAnswer != null) {
                oldAnswer.answers = Divorce(
                    originalhasMarried,
                    originalseparateReason,
                    originalseparateYear,
                    relationMonth,
                    originalIsNotFirstFirst
                )
            }


            viewModel.divorceAnswers.value = oldList
        } else {
            // New entry: the arguments go straight into the constructor, so isDivorced fills the
            // married position and answer fills the reason.
            val oldList = existingAnswers.toMutableList()
            val answers = Divorce(
                isDivorced, answer, relationYear, relationMonth,
                isNotFirst
            )
            val newAnswerItem = Answer(questionId, answers)
            oldList.add(newAnswerItem)
            viewModel.divorceAnswers.value = oldList
        }
    }

    /**
     * Applies the same rules as updateQuestionDetailsDivorce to the partner's answers, using
     * coupleDivorceAnswers and the CoupleDivorce type.
     */
    fun updateQuestionDetailsCoupleDivorce(
        questionId: Int,
        isNotFirst: Boolean?,
        isDivorced: Boolean?,
        answer: String?,
        relationYear: String?,
        relationMonth: String?
    ) {

        val existingAnswers = viewModel.coupleDivorceAnswers.value.orEmpty()
        val questionExists = existingAnswers.any { it.id == questionId }

        if (questionExists) {
            val oldList = viewModel.coupleDivorceAnswers.value ?: arrayListOf()
            val oldAnswer = oldList.firstOrNull { it.id == questionId }
            val oldQuestionDetails = oldAnswer?.answers as? CoupleDivorce

            val originalIsNotFirstFirst = oldQuestionDetails?.isNotFirst
            val originalhasMarried = oldQuestionDetails?.hasMarried
            val originalseparateReason = oldQuestionDetails?.separateReason
            val originalseparateYear = oldQuestionDetails?.separateYear
            val originalseparateMonth = oldQuestionDetails?.separateMonth

            // Example: with CoupleDivorce(true, "r", "2015", "06", false) stored, isDivorced false
            // leaves CoupleDivorce(false, null, null, null, false).
            if (isDivorced != null) {
                if (isDivorced) {
                    oldAnswer?.answers = CoupleDivorce(
                        isDivorced,
                        originalseparateReason,
                        originalseparateYear,
                        originalseparateMonth,
                        originalIsNotFirstFirst
                    )
                } else {
                    oldAnswer?.answers = CoupleDivorce(isDivorced, null, null, null, originalIsNotFirstFirst)
                }

            }

            if (isNotFirst != null && oldAnswer != null) {
                oldAnswer.answers = CoupleDivorce(
                    originalhasMarried,
                    originalseparateReason,
                    originalseparateYear,
                    originalseparateMonth,
                    isNotFirst
                )
            }


            // The reason, year and month blocks below each keep the other four captured values and
            // change only their own field.
            if (answer != null && oldAnswer != null) {
                oldAnswer.answers = CoupleDivorce(
                    originalhasMarried,
                    answer,
                    originalseparateYear,
                    originalseparateMonth,
                    originalIsNotFirstFirst
                )
            }
            if (relationYear != null && oldAnswer != null) {
                oldAnswer.answers = CoupleDivorce(
                    originalhasMarried,
                    originalseparateReason,
                    relationYear,
                    originalseparateMonth,
                    originalIsNotFirstFirst
                )
            }
            if (relationMonth != null && oldAnswer != null) {
                oldAnswer.answers = CoupleDivorce(
                    originalhasMarried,
                    originalseparateReason,
                    originalseparateYear,
                    relationMonth,
                    originalIsNotFirstFirst
                )
            }


            viewModel.coupleDivorceAnswers.value = oldList
        } else {
            // New entry: the arguments fill the constructor positionally, with isDivorced first
            // and isNotFirst last.
            val oldList = existingAnswers.toMutableList()
            val answers = CoupleDivorce(
                isDivorced, answer, relationYear, relationMonth,
                isNotFirst
            )
            val newAnswerItem = Answer(questionId, answers)
            oldList.add(newAnswerItem)
            viewModel.coupleDivorceAnswers.value = oldList
        }
    }

    /**
     * Stores the marriage answer for one question as a Marital of plan flag, blessing flag and
     * date. Both flags pass through booleanToInt before they are stored.
     */
    fun updateQuestionDetailMarriage(
        questionId: Int,
        isMaritalPlan: Boolean?,
        isBlessing: Boolean?,
        maritalDate: String?
    ) {

        val existingAnswers = viewModel.maritalAnswers.value.orEmpty()
        val questionExists = existingAnswers.any { it.id == questionId }

        if (questionExists) {
            val oldList = viewModel.maritalAnswers.value ?: arrayListOf()
            val oldAnswer = oldList.firstOrNull { it.id == questionId }
            val oldQuestionDetails = oldAnswer?.answers as? Marital

            val originalIsMaritalPlan = oldQuestionDetails?.isMaritalPlan
            val originalIsBlessing = oldQuestionDetails?.isBlessing
            val originalMaritalDate = oldQuestionDetails?.maritalDate



            // A plan answered no clears the blessing and the date; a plan answered yes keeps the
            // stored blessing and date.
            if (isMaritalPlan != null) {
                if (isMaritalPlan) {
                    oldAnswer?.answers = Marital(
                        isMaritalPlan.booleanToInt(),
                        originalIsBlessing,
                        originalMaritalDate
                    )
                } else {
                    oldAnswer?.answers = Marital(isMaritalPlan.booleanToInt(), null, null)
                }

            }
            // The blessing and the date are each set on their own, and the other two stored values
            // are kept.
            if (isBlessing != null && oldAnswer != null) {
                oldAnswer.answers = Marital(
                    originalIsMaritalPlan, isBlessing.booleanToInt(), originalMaritalDate
                )
            }
            if (maritalDate != null && oldAnswer != null) {
                oldAnswer.answers = Marital(originalIsMaritalPlan, originalIsBlessing, maritalDate)
            }


            viewModel.maritalAnswers.value = oldList
        } else {
            val oldList = existingAnswers.toMutableList()
            // New entry: a null flag stays null and does not go through booleanToInt.
            val newAnswer = Marital(
                isMaritalPlan?.booleanToInt(),
                isBlessing?.booleanToInt(),
                maritalDate
            )
            val newAnswerItem = Answer(questionId, newAnswer)
            oldList.add(newAnswerItem)

            viewModel.maritalAnswers.value = oldList
        }
    }

    /**
     * Stores whether an interpreter is needed for one question. Unlike the other update methods,
     * both branches need a non-null value, and a null isInterpreter throws.
     */
    fun updateInterpreter(questionId: Int, isInterpreter: Boolean?) {
        val existingAnswers = viewModel.interpreterAnswers.value.orEmpty()
        val questionExists = existingAnswers.any { it.id == questionId }

        if (questionExists) {
            val oldList = viewModel.interpreterAnswers.value ?: arrayListOf()
            val oldAnswer = oldList.firstOrNull { it.id == questionId }
            oldAnswer?.answers = Interpreter(isInterpreter!!.booleanToInt())

            viewModel.interpreterAnswers.value = oldList
        } else {
            val oldList = existingAnswers.toMutableList()
            val newAnswerItem = Answer(questionId, Interpreter(isInterpreter!!.booleanToInt()))
            oldList.add(newAnswerItem)
            viewModel.interpreterAnswers.value = oldList
        }
    }

    /**
     * Unlike the other answer types, the raw Boolean is stored here, and null is accepted both for
     * new and for existing entries.
     */
    // The pre-form's checkbox rows report their state under this name.
    fun setAnswer(questionId: Int, answer: Boolean?) = updateBooleanAnswer(questionId, answer)

    /** A yes/no option was ticked or unticked (the option rows' call). */
    fun onAnswerChanged(questionId: Int, answer: Boolean?) = setAnswer(questionId, answer)

    // The answer updates under the names the pre-form's row listeners (Java) call them by, in
    // the same argument order: a yes/no answer, the marriage answer (plan, blessing, date), the
    // divorce answers of the participant and of the partner (not first, divorced, reason, year,
    // month) and the relation length (month, year).
    fun setBooleanAnswer(questionId: Int, answer: Boolean?) = updateBooleanAnswer(questionId, answer)

    fun updateNumericAnswer(questionId: Int, isMaritalPlan: Boolean?, isBlessing: Boolean?, maritalDate: String?) =
        updateQuestionDetailMarriage(questionId, isMaritalPlan, isBlessing, maritalDate)

    fun updateTravelDetails(questionId: Int, isNotFirst: Boolean?, isDivorced: Boolean?, answer: String?, relationYear: String?, relationMonth: String?) =
        updateQuestionDetailsDivorce(questionId, isNotFirst, isDivorced, answer, relationYear, relationMonth)

    fun updateCheckDetails(questionId: Int, isNotFirst: Boolean?, isDivorced: Boolean?, answer: String?, relationYear: String?, relationMonth: String?) =
        updateQuestionDetailsCoupleDivorce(questionId, isNotFirst, isDivorced, answer, relationYear, relationMonth)

    fun updateReasonDetails(questionId: Int, relationMonth: String?, relationYear: String?) =
        updateQuestionDetails(questionId, relationMonth, relationYear)

    /**
     * Target of the yes/no aliases above: on an existing question the stored value is replaced by
     * the new one, and a new question gets a fresh Answer.
     */
    fun updateBooleanAnswer(questionId: Int, answer: Boolean?) {
        val existingAnswers = viewModel.booleanAnswers.value.orEmpty()
        val questionExists = existingAnswers.any { it.id == questionId }

        if (questionExists) {
            val oldList = viewModel.booleanAnswers.value ?: arrayListOf()
            val oldAnswer = oldList.firstOrNull { it.id == questionId }
            oldAnswer?.answers = answer

            viewModel.booleanAnswers.value = oldList
        } else {
            val oldList = existingAnswers.toMutableList()
            val newAnswerItem = Answer(questionId, answer)
            oldList.add(newAnswerItem)
            viewModel.booleanAnswers.value = oldList
        }
    }


    /**
     * Wires the view. The adapter is bound to the view's lifecycle, the recycler and submit button
     * are set up, and each result stream of the view model gets its own handler.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        setupToolbar("Register Companion")
        // The adapter gets the view's lifecycle, not the fragment's, and that lifecycle ends at
        // onDestroyView.
        preformAdapter.lifecycleOwner = viewLifecycleOwner


        binding!!.recyclerView.apply {
            // Tells the recycler that its own size does not change with the adapter's content, so
            // item changes do not trigger a new layout of the recycler itself.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = preformAdapter

        }
        binding!!.actionButton.setOnClickListener(SubmitClickListener(this, 1))

        // Both results are cleared before any observer below is attached.
        viewModel.saveResult.value = null
        viewModel.submitResult.value = null
        (viewModel.profile.observe(
            viewLifecycleOwner, ObserverFunctionAdapter(StateHandler(this, 1))
        ))
        (viewModel.resultView.observe(
            viewLifecycleOwner, ObserverFunctionAdapter(PreformStateObserver(this))
        ))
        (viewModel.userResultView.observe(
            viewLifecycleOwner, ObserverFunctionAdapter(ResourceResultHandler(this, 2))
        ))
        (viewModel.submitResultView.observe(
            viewLifecycleOwner, ObserverFunctionAdapter(ActionResultHandler(this, 2))
        ))
        (viewModel.draftResultView.observe(
            viewLifecycleOwner, ObserverFunctionAdapter(FormResultObserver(this))
        ))
        // Every handler is registered against viewLifecycleOwner, so it is dropped when the view
        // is destroyed and registered again the next time onViewCreated runs.
        viewModel.mapAnswersView.observe(
            viewLifecycleOwner, ObserverFunctionAdapter(CourseTransferObserver(3, this))
        )
        (viewModel.marriageMapAnswersView.observe(
            viewLifecycleOwner, ObserverFunctionAdapter(PageStateHandler(6, this))
        ))
        (viewModel.spouseMapAnswersView.observe(
            viewLifecycleOwner, ObserverFunctionAdapter(ResultStateHandler(5, this))
        ))
        (viewModel.extraMapAnswersView.observe(
            viewLifecycleOwner, ObserverFunctionAdapter(ResourceUiObserver(4, this))
        ))


    }


    /**
     * Stores an Int answer for one question under a key. The four health declaration keys each
     * keep their own list, where the answer is a one-entry map of key to value plus a score. Any
     * other key stores the bare value in the general list, with no score.
     */
    fun setAnswerByKey(
        questionId: Int,
        key: String,
        answerValue: Int?,
        answerCode: Int?,
    ) {
        // Health declaration keys have their own answer lists; any other key goes to the general list.
        when (key) {
            "healthdeclaration_hastravelled" -> {

                val existingAnswers = viewModel.travelAnswers.value.orEmpty()
                val questionExists = existingAnswers.any { it.id == questionId }

                // Example: key "healthdeclaration_hastravelled" with value 1 and code 2 on a new
                // question appends Answer(id, {key: 1}, 2).
                if (questionExists == false) {
                    val oldList = existingAnswers.toMutableList()
                    val answer = Answer(
                        questionId,
                        hashMapOf(key to answerValue),
                        answerCode
                    )
                    oldList.add(answer)
                    viewModel.travelAnswers.value = oldList
                } else {
                    val oldList = viewModel.travelAnswers.value ?: arrayListOf()
                    val oldAnswer = oldList.firstOrNull { it.id == questionId }
                    // An update needs a non-null value and throws otherwise; a null code keeps the
                    // stored score.
                    oldAnswer?.answers = hashMapOf(key to answerValue!!)
                    if (answerCode != null) {
                        oldAnswer?.score = answerCode
                    }
                    viewModel.travelAnswers.value = oldList
                }
            }

            "healthdeclaration_hasclosecontact" -> {
                val existingAnswers = viewModel.closeContactAnswers.value.orEmpty()
                val questionExists = existingAnswers.any { it.id == questionId }

                if (questionExists == false) {
                    val oldList = existingAnswers.toMutableList()
                    val answer = Answer(
                        questionId,
                        hashMapOf(key to answerValue),
                        answerCode
                    )
                    oldList.add(answer)
                    viewModel.closeContactAnswers.value = oldList
                } else {
                    val oldList = viewModel.closeContactAnswers.value ?: arrayListOf()
                    val oldAnswer = oldList.firstOrNull { it.id == questionId }
                    // The stored map is replaced by a new one-entry map each time, so only the
                    // latest value for the key is kept.
                    oldAnswer?.answers = hashMapOf(key to answerValue!!)
                    if (answerCode != null) {
                        oldAnswer?.score = answerCode
                    }
                    viewModel.closeContactAnswers.value = oldList
                }
            }

            "healthdeclaration_hassymptoms" -> {
                val existingAnswers = viewModel.symptomAnswers.value.orEmpty()
                val questionExists = existingAnswers.any { it.id == questionId }

                if (questionExists == false) {
                    val oldList = existingAnswers.toMutableList()
                    val answer = Answer(
                        questionId,
                        hashMapOf(key to answerValue),
                        answerCode
                    )
                    oldList.add(answer)
                    viewModel.symptomAnswers.value = oldList
                } else {
                    val oldList = viewModel.symptomAnswers.value ?: arrayListOf()
                    val oldAnswer = oldList.firstOrNull { it.id == questionId }
                    oldAnswer?.answers = hashMapOf(key to answerValue!!)
                    if (answerCode != null) {
                        oldAnswer?.score = answerCode
                    }
                    viewModel.symptomAnswers.value = oldList
                }
            }

            "healthdeclaration_isvaccinated" -> {
                val existingAnswers = viewModel.vaccinationAnswers.value.orEmpty()
                val questionExists = existingAnswers.any { it.id == questionId }

                if (questionExists == false) {
                    val oldList = existingAnswers.toMutableList()
                    val answer = Answer(
                        questionId,
                        hashMapOf(key to answerValue),
                        answerCode
                    )
                    oldList.add(answer)
                    viewModel.vaccinationAnswers.value = oldList
                } else {
                    val oldList = viewModel.vaccinationAnswers.value ?: arrayListOf()
                    val oldAnswer = oldList.firstOrNull { it.id == questionId }
                    // The vaccination branch follows the same rules as the three branches above
                    // it.
                    oldAnswer?.answers = hashMapOf(key to answerValue!!)

                    if (answerCode != null) {
                        oldAnswer?.score = answerCode
                    }
                    viewModel.vaccinationAnswers.value = oldList
                }
            }

            else -> {
                // The general list has no score: a null value is accepted for a new answer but
                // throws on update.
                val existingAnswers = viewModel.answers.value.orEmpty()
                val questionExists = existingAnswers.any { it.id == questionId }

                if (questionExists == false) {
                    val oldList = existingAnswers.toMutableList()
                    oldList.add(Answer(questionId, answerValue))
                    viewModel.answers.value = oldList
                } else {
                    val oldList = viewModel.answers.value ?: arrayListOf()
                    val oldAnswer = oldList.firstOrNull { it.id == questionId }
                    oldAnswer?.answers = answerValue!!
                    viewModel.answers.value = oldList
                }
            }

        }
    }

    /**
     * Reads the device's ANDROID_ID from secure settings; the result may be null.
     */
    private fun getAndroidId(context: Context): String? {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Adapts a plain function to LiveData's Observer so that the handler classes can be passed as
     * functions. Equality and hash code follow the wrapped function, so two adapters around the
     * same handler count as one observer wherever observers are compared.
     */
    class ObserverFunctionAdapter<T>(private val functionDelegate: Function1<T, Unit>) : Observer<T> {
        override fun onChanged(value: T) {
            functionDelegate(value)
        }

        override fun equals(other: Any?): Boolean {
            return other is ObserverFunctionAdapter<*> && functionDelegate == other.functionDelegate
        }

        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }
    }

    /**
     * Runs before onCreateView. It fills the view model from the arguments, starts the pre-form
     * load and builds the adapter that onViewCreated needs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val androidId = getAndroidId(requireContext())



        viewModel.apply {
            // Bundle.getInt returns 0 for a missing key, so these ids are null only when the
            // fragment has no arguments at all.
            programTicket = arguments?.getParcelable("ticket")
            pendingId = arguments?.getInt("user_family_id")
            pendingIndex = arguments?.getInt("companion_id")
            // Without a ticket, the load starts with programId -1 and the adapter below gets
            // Course(-1, null).
            val programId = programTicket?.programId ?: -1
            // Launched in the view model's scope, so the load continues through view recreation
            // and is cancelled only when the view model is cleared.
            viewModelScope.launch {
                loadPreform(programId)
            }
        }
        // Built after the ticket is read, because it takes the ticket's program.
        preformAdapter = PreFormAdapter(
            markwon,
            this,
            viewModel.programTicket?.program
                ?: Course(-1, null)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The inflated binding is kept until onDestroyView; the listeners and state observers
        // reach it through binding.
        binding = MainContentBinding.inflate(inflater, container)
        return binding!!.root
    }

    /**
     * Removes any pending post of the analytics runnable before the binding is dropped, so a
     * pending run does not fire after the view is gone.
     */
    override fun onDestroyView() {
        val handler = analyticsHandler
        val runnable = analyticsRunnable
        handler.removeCallbacks(runnable)
        _binding = null
        super.onDestroyView()
    }

    /**
     * Handles the partner picker's result only when the request code matches the couple request
     * and the result is OK; any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The partner picker opened by a couple row returns the person for that question.
        if (requestCode == AddCoupleClickListener.REQUEST_COUPLE && resultCode == Activity.RESULT_OK) {
            // A missing extra gives 0, and with no data at all the id is null.
            val questionId = data?.getIntExtra("question_id", 0)
            // Earlier couples for this question are removed first, so the question keeps one
            // couple: the one just picked.
            preformAdapter.couples.removeAll { it.questionId == questionId }
            preformAdapter.couples.add(PreFormAdapter.SetCouple(questionId, data?.getParcelableExtra("couple")))
            // Rebinds every row so that the row for this question shows the picked couple.
            preformAdapter.notifyDataSetChanged()
        }
    }
}
