/*
 * Holds a user's answers to a program's pre-form in MutableLiveData lists, one for each answer
 * shape, along with LiveData results for the profile, user, save, submit and draft requests.
 * Building the model launches a user load on profileRepository in viewModelScope. serializeAnswers
 * reads the answer lists in a fixed order and turns each answer into its own Gson JSON string.
 * Duration and divorce answers are first rebuilt so that their separate year and month fields
 * become one length text. The two extensions at the end read an answer's id and replace its
 * payload in place.
 */
package app.program

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import app.events.ui.PageRepository
import app.remote.RemoteApi
import app.remote.CourseRemoteApi
import app.remote.UserViewModel
import app.menu.Resource2
import app.response.ProgramPreFormResponse
import id_.norrilor.android.data.model.ProgramPreFormQuestion
import id_.norrilor.android.data.model.ProgramTicket
import id_.norrilor.android.data.model.User
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.Date

/**
 * The four repositories come in through the constructor. The user API is also exposed under a
 * second name, repo, and the profile source stays private after profile reads its user once.
 */
class MaritalHistoryViewModel(
    val userRepository: RemoteApi,
    private val profileRepository: UserViewModel,
    val courseRepository: CourseRemoteApi,
    val eventRepository: PageRepository
) : ViewModel() {
    /** The user API under the name the pre-form observer fetches the address through. */
    val repo: RemoteApi get() = userRepository
    var programTicket: ProgramTicket? = null
    /**
     * Read from profileRepository once, when the model is built, before the init block launches
     * loadUser.
     */
    val profile = profileRepository.user
    var pendingId: Int? = null
    var pendingIndex: Int? = null

    /**
     * Written only inside the model. Observers get the same object through resultView, typed as
     * read-only LiveData.
     */
    val profileResult: MutableLiveData<Resource2<ProgramPreFormResponse>> =
        MutableLiveData<Resource2<ProgramPreFormResponse>>()
    val resultView: LiveData<Resource2<ProgramPreFormResponse>> = profileResult
    var questions: ArrayList<ProgramPreFormQuestion>? = null
    /**
     * The same mutable and read-only pairing as profileResult, for the loaded user.
     */
    val userResult: MutableLiveData<Resource2<User?>> = MutableLiveData<Resource2<User?>>()
    val userResultView: LiveData<Resource2<User?>> = userResult
    /**
     * Unlike the other results, this one has no read-only view, so callers see it as mutable.
     */
    val saveResult: MutableLiveData<Resource2<Any>> =
        MutableLiveData<Resource2<Any>>()
    var date: Date? = null

    /**
     * Shared wrapper for every answer shape. Gson writes it with the keys id, answers and score.
     * Because Gson leaves out null fields by default, an answer whose score is null is sent
     * without a score key.
     */
    data class Answer<T>(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("answers") var answers: T? = null,
        @SerializedName("score") var score : Int? = null
    )

    /**
     * The answer payload for the marital question, sent under the lowercase keys given.
     */
    data class Marital(
        @SerializedName("ismaritalplan") val isMaritalPlan: Int? = null,
        @SerializedName("isblessing") val isBlessing: Int? = null,
        @SerializedName("maritaldate") val maritalDate: String? = null
    )

    data class Interpreter(
        @SerializedName("isinterpreter") val isInterpreter: Int? = null
    )

    /**
     * Year and month are kept as separate strings while the form is filled in. serializeAnswers
     * replaces them with a DurationConverted before sending.
     */
    data class Duration(
        @SerializedName("relationyear") val relationYear: String? = null,
        @SerializedName("relationmonth") val relationMonth: String? = null
    )

    /**
     * The sent form of Duration. It has one text field in place of the year and month pair.
     */
    data class DurationConverted(
        @SerializedName("relationlength") val relationLength: String? = null
    )

    /**
     * isBiologicalChild is a var, so a child entry can be changed in place inside its list.
     */
    data class Child(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("isbiologicalchild") var isBiologicalChild: Int? = null
    )

    /**
     * The form keeps the separation year and month apart. serializeAnswers swaps this class for
     * DivorceConverted, keeping the other three fields as they are.
     */
    data class Divorce(
        @SerializedName("pthasmarried") val ptHasMarried: Boolean? = null,
        @SerializedName("ptseparatereason") val ptSeparateReason: String? = null,
        @SerializedName("ptseparateyear") val ptSeparateYear: String? = null,
        @SerializedName("ptseparatemonth") val ptSeparateMonth: String? = null,
        @SerializedName("ptisnotfirst") val ptIsNotFirst: Boolean? = null
    ) {
        // The companion form reads the answer under these names.
        val hasMarried get() = ptHasMarried
        val separateReason get() = ptSeparateReason
        val separateYear get() = ptSeparateYear
        val separateMonth get() = ptSeparateMonth
        val isNotFirst get() = ptIsNotFirst
    }

    /**
     * The same keys as Divorce, except that ptseparateyear and ptseparatemonth are merged into
     * ptseparatelength.
     */
    data class DivorceConverted(
        @SerializedName("pthasmarried") val ptHasMarried: Boolean? = null,
        @SerializedName("ptseparatereason") val ptSeparateReason: String? = null,
        @SerializedName("ptseparatelength") val ptSeparateLength: String? = null,
        @SerializedName("ptisnotfirst") val ptIsNotFirst: Boolean? = null
    )

    /**
     * Has the same shape as Divorce under pt2-prefixed keys, and is converted in the same way,
     * into CoupleDivorceConverted.
     */
    data class CoupleDivorce(
        @SerializedName("pt2hasmarried") val pt2HasMarried: Boolean? = null,
        @SerializedName("pt2separatereason") val pt2SeparateReason: String? = null,
        @SerializedName("pt2separateyear") val pt2SeparateYear: String? = null,
        @SerializedName("pt2separatemonth") val pt2SeparateMonth: String? = null,
        @SerializedName("pt2isnotfirst") val pt2IsNotFirst: Boolean? = null
    ) {
        // The companion form reads the answer under these names.
        val hasMarried get() = pt2HasMarried
        val separateReason get() = pt2SeparateReason
        val separateYear get() = pt2SeparateYear
        val separateMonth get() = pt2SeparateMonth
        val isNotFirst get() = pt2IsNotFirst
    }

    /**
     * The sent form of CoupleDivorce, with pt2separatelength replacing the year and month pair.
     */
    data class CoupleDivorceConverted(
        @SerializedName("pt2hasmarried") val pt2HasMarried: Boolean? = null,
        @SerializedName("pt2separatereason") val pt2SeparateReason: String? = null,
        @SerializedName("pt2separatelength") val pt2SeparateLength: String? = null,
        @SerializedName("pt2isnotfirst") val pt2IsNotFirst: Boolean? = null,
    )

    /**
     * Each list stays null until something sets it. serializeAnswers skips a null list entirely
     * and does not treat it as an error.
     */
    val intAnswers = MutableLiveData<MutableList<Answer<Int>>>()
    val multiAnswers = MutableLiveData<MutableList<Answer<MutableList<Int>>>>()
    /**
     * serializeAnswers does not read this list.
     */
    val booleanAnswers = MutableLiveData<MutableList<Answer<Boolean>>>()
    val maritalAnswers = MutableLiveData<MutableList<Answer<Marital>>>()
    val interpreterAnswers = MutableLiveData<MutableList<Answer<Interpreter>>>()
    /**
     * Typed as Any rather than as a list of answers, and serializeAnswers does not read it.
     */
    val stringAnswers = MutableLiveData<Any>()
    val otherAnswers = MutableLiveData<MutableList<Answer<Any>>>()
    val durationAnswers = MutableLiveData<MutableList<Answer<Duration>>>()
    val childrenAnswers = MutableLiveData<MutableList<Answer<MutableList<Child>>>>()
    val divorceAnswers = MutableLiveData<MutableList<Answer<Divorce>>>()
    val coupleDivorceAnswers = MutableLiveData<MutableList<Answer<CoupleDivorce>>>()

    /**
     * Each payload is a map from string keys to nullable ints, which Gson writes as a JSON object.
     * There are four such lists, and each has a read-only view.
     */
    val mapAnswers =  MutableLiveData<MutableList<Answer<HashMap<String,Int?>>>>()
    val mapAnswersView: LiveData<MutableList<Answer<HashMap<String,Int?>>>> = mapAnswers

    val marriageMapAnswers =  MutableLiveData<MutableList<Answer<HashMap<String,Int?>>>>()
    val marriageMapAnswersView: LiveData<MutableList<Answer<HashMap<String,Int?>>>> = marriageMapAnswers

    val spouseMapAnswers =  MutableLiveData<MutableList<Answer<HashMap<String,Int?>>>>()
    val spouseMapAnswersView: LiveData<MutableList<Answer<HashMap<String,Int?>>>> = spouseMapAnswers

    val extraMapAnswers =  MutableLiveData<MutableList<Answer<HashMap<String,Int?>>>>()
    val extraMapAnswersView: LiveData<MutableList<Answer<HashMap<String,Int?>>>> = extraMapAnswers

    /** The pre-form's answers that fit no typed list (a couple row's answer among them). */
    val preFormAnswers: MutableLiveData<MutableList<Answer<Any>>> get() = otherAnswers

    // The health declaration's four answer lists, in the order the companion form fills them.
    val travelAnswers get() = mapAnswers
    val closeContactAnswers get() = marriageMapAnswers
    val symptomAnswers get() = spouseMapAnswers
    val vaccinationAnswers get() = extraMapAnswers
    // Answers with no list of their own (a bare Int value) go with the int answers.
    val answers get() = intAnswers

    // Loads the program's pre-form questions into profileResult.
    suspend fun loadPreform(programId: Int) = TransferPageLoader(this, programId)()

    /**
     * Holds the result of the submit request, exposed through the read-only submitResultView.
     */
    val submitResult: MutableLiveData<Resource2<Any>> = MutableLiveData<Resource2<Any>>()
    val submitResultView: LiveData<Resource2<Any>> = submitResult

    /**
     * Holds the result of the draft request, exposed through the read-only draftResultView.
     */
    val draftResult: MutableLiveData<Resource2<Any>> = MutableLiveData<Resource2<Any>>()
    val draftResultView: LiveData<Resource2<Any>> = draftResult

    init {
        // Because the load runs in viewModelScope, it is cancelled if the model is cleared before
        // it finishes.
        viewModelScope.launch {
            profileRepository.loadUser()
        }
    }

    // Serializes every answer to its own JSON string; year/month durations are sent as one length text.
    fun serializeAnswers(): ArrayList<String> {
        // The output order is fixed: int, multi, marital, interpreter, other, duration, children,
        // divorce, couple divorce, and then the four map lists.
        val strings = arrayListOf<String>()
        val intList = intAnswers.value
        intList?.let {
            for(ans in it)
                strings.add(Gson().toJson(ans))
        }
        val multiList = multiAnswers.value
        multiList?.let {
            for(ans in it)
                strings.add(Gson().toJson(ans))
        }
        val maritalList = maritalAnswers.value
        maritalList?.let {
            for(ans in it)
                strings.add(Gson().toJson(ans))
        }
        val interpreterList = interpreterAnswers.value
        interpreterList?.let {
            for(ans in it)
                strings.add(Gson().toJson(ans))
        }
        val otherList = otherAnswers.value
        otherList?.let {
            for(ans in it)
                strings.add(Gson().toJson(ans))
        }
        val durationList = durationAnswers.value
        durationList?.let {
            for(ans in it) {
                // A new Answer is built, so the original's score is not copied over. With the year
                // "2" and the month "5", relationLength becomes "2 year(s) 5 month(s)". A missing
                // part is written as the text null, because nullable strings are joined with plus.
                val ans2 = Answer(
                    id = ans.id,
                    answers = DurationConverted(
                        relationLength = ans.answers?.relationYear + " year(s) " + ans.answers?.relationMonth + " month(s)"
                    )
                )
                // A new Gson instance is made for each answer. Every list is encoded with default
                // settings.
                strings.add(Gson().toJson(ans2))
            }
        }
        val childrenList = childrenAnswers.value
        childrenList?.let {
            for(ans in it)
                strings.add(Gson().toJson(ans))
        }
        val divorceList = divorceAnswers.value
        divorceList?.let {
            for(ans in it) {
                // The boolean and reason fields are copied as they are. Only the year and month
                // are joined, in the same way as the duration answers, and the score is not
                // copied.
                val ans2 = Answer(
                    id = ans.id,
                    answers = DivorceConverted(
                        ptHasMarried = ans.answers?.ptHasMarried,
                        ptSeparateReason = ans.answers?.ptSeparateReason,
                        ptSeparateLength = ans.answers?.ptSeparateYear + " year(s) " + ans.answers?.ptSeparateMonth + " month(s)",
                        ptIsNotFirst = ans.answers?.ptIsNotFirst
                    )
                )
                strings.add(Gson().toJson(ans2))
            }
        }
        val coupleDivorceList = coupleDivorceAnswers.value
        coupleDivorceList?.let {
            for(ans in it) {
                // Mirrors the divorce conversion with the pt2 fields. A year of "1" and a month of
                // "0" give "1 year(s) 0 month(s)".
                val ans2 = Answer(
                    id = ans.id,
                    answers = CoupleDivorceConverted(
                        pt2HasMarried = ans.answers?.pt2HasMarried,
                        pt2SeparateReason = ans.answers?.pt2SeparateReason,
                        pt2SeparateLength = ans.answers?.pt2SeparateYear + " year(s) " + ans.answers?.pt2SeparateMonth + " month(s)",
                        pt2IsNotFirst = ans.answers?.pt2IsNotFirst
                    )
                )
                strings.add(Gson().toJson(ans2))
            }
        }
        // The four map lists are written last. Their maps are encoded as they stand, with no
        // conversion.
        val mapList = mapAnswers.value
        mapList?.let {
            for(ans in it)
                strings.add(Gson().toJson(ans))
        }
        val marriageMapList = marriageMapAnswers.value
        marriageMapList?.let {
            for(ans in it)
                strings.add(Gson().toJson(ans))
        }
        val spouseMapList = spouseMapAnswers.value
        spouseMapList?.let {
            for(ans in it)
                strings.add(Gson().toJson(ans))
        }
        val extraMapList = extraMapAnswers.value
        extraMapList?.let {
            for(ans in it)
                strings.add(Gson().toJson(ans))
        }
        return strings
    }


}

/** The question an answer belongs to (its id). */
val MaritalHistoryViewModel.Answer<*>.questionId: Int? get() = id

/** Replaces the answer's payload (null clears it). */
fun <T> MaritalHistoryViewModel.Answer<T>.setAnswers(answers: T?) {
    // This changes the Answer object in place. If the answer sits in one of the LiveData lists,
    // observers are not notified until the list is set again.
    this.answers = answers
}
