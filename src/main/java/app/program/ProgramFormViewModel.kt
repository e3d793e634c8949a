/*
 * Holds the state of a program registration form: LiveData slots for the form, save, submit and
 * course results, plus typed answer lists that fill up as questions are answered. Creating the
 * ViewModel starts the profile load. buildAnswerJsonList turns every answer into its own Gson
 * string, and choice answers become a comma-joined id string first. serializeAnswers joins those
 * strings into one. Only text answers go through a helper that keeps one entry per id.
 */
package app.program

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.ui.PageRepository
import app.menu.Resource2
import app.model.Document
import app.remote.CourseRemoteApi
import app.remote.UserViewModel
import app.response.EventQuotaResponse
import app.response.ProgramPostFormDocumentResponse
import app.response.ProgramPreFormResponse
import app.ticket.RegistrationType
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.ProgramPreFormQuestion
import id_.norrilor.android.data.model.User2Couple
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Date

class ProgramFormViewModel(
    val profileRepository: UserViewModel,
    val courseRepository: CourseRemoteApi,
    val eventRepository: PageRepository
): ViewModel() {

    val profileLiveData = profileRepository.user

    val programFormResult = MutableLiveData<Resource2<ProgramPreFormResponse>>()
    /**
     * The *Data getters return the same MutableLiveData objects; only saveResultData and
     * courseDetailData narrow the type to LiveData.
     */
    val programFormResultData get() = programFormResult
    val saveResult = MutableLiveData<Resource2<Any>?>()
    val saveResultData: LiveData<Resource2<Any>?> get() = saveResult
    val submitResult = MutableLiveData<Resource2<Any>?>()
    val submitResultData get() = submitResult
    val courseResult = MutableLiveData<Resource2<EventQuotaResponse>?>()
    val courseResultData get() = courseResult
    val courseDetailResult = MutableLiveData<Resource2<ProgramPostFormDocumentResponse>?>()
    val courseDetailData: LiveData<Resource2<ProgramPostFormDocumentResponse>?> get() = courseDetailResult
    /**
     * buildAnswerJsonList and clearSelectedAnswer read this list, not selectedAnswers.
     */
    val selectedAnswers2 = MutableLiveData<ArrayList<Answer<app.model.Document>>>()
    val selectedAnswersData get() = selectedAnswers2

    /** The attachment answers picked on the pre-form (one per question id). */
    val selectedAnswers = MutableLiveData<List<Answer<app.model.Document>>>()

    private val textAnswers = ArrayList<Answer<AnswerInput>>()
    val choiceAnswers = ArrayList<Answer<ArrayList<Int>>>()
    val listAnswers = ArrayList<Answer<ArrayList<Any>>>()
    val booleanAnswers = ArrayList<Answer<Boolean>>()
    val objectAnswers = ArrayList<Answer<Any>>()

    var isFree: Boolean? = null
    var questions: ArrayList<ProgramPreFormQuestion>? = null
    @JvmField var position: Int? = null
    /** The question whose attachment the File/Camera/Gallery chooser is picking (set before it opens). */
    @JvmField var pendingAttachmentId: Int? = null
    var course: Course? = null
    var isCompleted: Boolean? = null
    var isEditable: Boolean? = null
    var submittedDate: Date? = null
    var selectedIndex: Int? = null
    var selectedOption: RegistrationType.ChildRegistrationType? = null
    var programType: ProgramHybridType? = null
    var selectedOptions: ArrayList<Participant>? = null
    var couple: User2Couple? = null
    var sessionToken: String? = null
    var userMessage: String? = null

    init {
        viewModelScope.launch {
            profileRepository.loadUser()
        }
    }

    /**
     * Keeps at most one text answer per answerId: a new id appends an entry with its score, while
     * a known id only has its answers replaced, so the first score stays.
     */
    fun putTextAnswer(answerId: Int?, score: Int?, questionAnswerId: String?, answerText: String?){
        val answer = textAnswers.find { it.id == answerId }
        if(answer == null)
            textAnswers.add(
                Answer(
                    id = answerId,
                    answers = AnswerInput(
                        programQuestionAnswerId = questionAnswerId,
                        answerText = answerText
                    ),
                    score = score
                )
            )
        else {
            answer.answers = AnswerInput(
                programQuestionAnswerId = questionAnswerId,
                answerText = answerText
            )
        }
    }

    /**
     * Relies on ArrayList.toString, so two answers give "[{...}, {...}]", a JSON array; no answers
     * give "[]".
     */
    fun serializeAnswers(): String{
        val answers = buildAnswerJsonList()
        return answers.toString()
    }

    /**
     * Builds the list in a fixed order: text, choice, object and list answers, then attachment
     * answers; a null selectedAnswers2 value adds nothing.
     */
    fun buildAnswerJsonList(): ArrayList<String>{
        val answers = ArrayList<String>()
        textAnswers.forEach {
            answers.add(Gson().toJson(it))
        }

        // For example, id 12 with choices [3, 7] becomes programquestionanswer_id "3,7" with empty
        // answertext.
        choiceAnswers.forEach {
            val jsonAnswer = Answer(
                id = it.id,
                answers = AnswerInput(
                    programQuestionAnswerId = (it.answers as ArrayList<Int>).joinToString(","),
                    answerText = ""
                ),
                score = it.score
            )
            answers.add(Gson().toJson(jsonAnswer))
        }

        objectAnswers.forEach {
            answers.add(Gson().toJson(it))
        }

        listAnswers.forEach {
            answers.add(Gson().toJson(it))
        }

        selectedAnswers2.value?.forEach {
            answers.add(Gson().toJson(it))
        }

        return answers
    }

    /**
     * Nulls the matching entry's answers instead of removing it, then sets a copied list so
     * observers get a new value. A missing value becomes an empty list.
     */
    fun clearSelectedAnswer(answerId: Int?){
        val list = selectedAnswers2.value ?: emptyList()
        list.find { it.id == answerId }?.answers = null
        selectedAnswers2.value = ArrayList(list)
    }

    /**
     * Gson writes the keys id, answers and score; answers is var so entries can be changed in
     * place.
     */
    data class Answer<T>(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("answers")
        var answers: T? = null,
        @SerializedName("score")
        val score: Int? = null,
    )

    /**
     * Answer payload written under programquestionanswer_id and answertext.
     */
    data class AnswerInput(
        @SerializedName("programquestionanswer_id")
        val programQuestionAnswerId: String? = null,
        @SerializedName("answertext")
        val answerText: String? = null
    )
}
