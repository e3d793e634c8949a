package app.course.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.menu.Resource2
import app.model.SmallGroupUser
import app.remote.CourseRemoteApi
import app.remote.UserViewModel
import app.ticket.RegistrationType
import id_.norrilor.android.data.model.Church
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.ProgramPreFormQuestion
import id_.norrilor.android.data.model.User
import com.google.gson.annotations.SerializedName
import java.util.Date

class PartnerFormViewModel(
  private val courseRepository: CourseRemoteApi,
  profileRepository: UserViewModel
) : ViewModel() {

  companion object {
    /**
     * The partner form (Data) under the names the register screen gives its fields:
     * partnerDuration is ptHasMarried and answerDuration is pt2HasMarried.
     */
    fun PartnerFormData(
        userPastorId: String? = null,
        partnerDuration: String? = null,
        ptSeparateReason: String? = null,
        ptSeparateLength: String? = null,
        answerDuration: String? = null,
        pt2SeparateReason: String? = null,
        pt2SeparateLength: String? = null,
        relationLength: String? = null,
        isMaritalPlan: String? = null
    ) = Data(userPastorId, partnerDuration, ptSeparateReason, ptSeparateLength, answerDuration,
        pt2SeparateReason, pt2SeparateLength, relationLength, isMaritalPlan)
  }
  /**
   * Every field starts null, so the nullable flags carry three states: unset, true and false.
   */
  var preFormQuestions: java.util.ArrayList<ProgramPreFormQuestion>? = null
  var course: Course? = null
  var selectedIndex: Int? = null
  var pageIndex: Int? = null
  var isUserFlag: Boolean? = null
  var isNonUserFlag: Boolean? = null
  val result = MutableLiveData<Resource2<Any>>()
  /**
   * This is the same object as result under a second name, so a value posted to one shows on both.
   */
  val resultLiveData = result
  var hybridType: ProgramHybridType? = null
  var maritalOption: RegistrationType.ChildRegistrationType? = null
  var isBlessing: Boolean? = null
  var isInterpreter: Boolean? = null
  var couple: SmallGroupUser? = null

  /** The chosen couple as the education/couple click handler names it. */
  var selectedCouple: SmallGroupUser?
    get() = couple
    set(value) { couple = value }
  var answerText: String? = null
  var answerTextTwo: String? = null
  var isReady: Boolean? = null
  var eventDate: Date? = null
  var hasPartner: Boolean? = null
  var hasChildren: Boolean? = null
  var partnerName: String? = null
  var partnerNote: String? = null
  var noteText: String? = null
  var isMarried: Boolean? = null
    // The "married before?" answer, as the choice group's listener stores it (answeredYes).
    get() = answeredYes
    set(value) { field = value; answeredYes = value }
  @JvmField var answeredYes: Boolean? = null
  var ptHasMarriedNote: String? = null
  var ptSeparateNote: String? = null
  var pt2SeparateNote: String? = null

  /** The form's inputs under the names its text watchers write them with. */
  var filter: String?
    get() = answerText
    set(value) { answerText = value }
  var sort: String?
    get() = answerTextTwo
    set(value) { answerTextTwo = value }
  var name: String?
    get() = partnerName
    set(value) { partnerName = value }
  var code: String?
    get() = partnerNote
    set(value) { partnerNote = value }
  var note: String?
    get() = noteText
    set(value) { noteText = value }
  /** The separation's length, years (firstName) and months (lastName), as their watchers name them. */
  var firstName: String?
    get() = ptHasMarriedNote
    set(value) { ptHasMarriedNote = value }
  var lastName: String?
    get() = ptSeparateNote
    set(value) { ptSeparateNote = value }
  /** The email field's text: the form's "why did the previous marriage end" answer. */
  var email: String?
    get() = pt2SeparateNote
    set(value) { pt2SeparateNote = value }

  /**
   * The children and partner questions' details (cleared when answered no); their yes/no
   * answers, as their radio listeners name them, are hasChildren and hasPartner.
   */
  var childName: String? = null
  var childPhone: String? = null
  var childEmail: String? = null
  var childOnsite: Boolean?
    get() = hasChildren
    set(value) { hasChildren = value }
  var extraName: String? = null
  var extraPhone: String? = null
  var extraEmail: String? = null
  var extraOnsite: Boolean?
    get() = hasPartner
    set(value) { hasPartner = value }

  /** The register call's state (cleared when the screen opens). */
  val resultState: MutableLiveData<Resource2<Any>> get() = result
  /**
   * Read once, when the view model is constructed.
   */
  val church = profileRepository.getChurch()
  var user:User? = null

  /**
   * The wedding date picked on the form (eventDate) and the "planning to get married?" answer
   * (isReady), under the names the marriage radio listener and the date check use.
   */
  var weddingDate: Date?
    get() = eventDate
    set(value) { eventDate = value }
  var isYes: Boolean?
    get() = isReady
    set(value) { isReady = value }

  /**
   * Every field is an optional String that defaults to null, so flags and the date must be turned
   * into text before one is built.
   */
  data class Data(
    @SerializedName("userpastor_id") private val userPastorId: String? = null,
    @SerializedName("pthasmarried") private var ptHasMarried: String? = null,
    @SerializedName("ptseparatereason") private val ptSeparateReason: String? = null,
    @SerializedName("ptseparatelength") private val ptSeparateLength: String? = null,
    @SerializedName("pt2hasmarried") private var pt2HasMarried: String? = null,
    @SerializedName("pt2separatereason") private val pt2SeparateReason: String? = null,
    @SerializedName("pt2separatelength") private val pt2SeparateLength: String? = null,
    @SerializedName("relationlength") private val relationLength: String? = null,
    @SerializedName("ismaritalplan") private val isMaritalPlan: String? = null,
    @SerializedName("isblessing") private val isBlessing: String? = null,
    @SerializedName("isinterpreter") private val isInterpreter: String? = null,
    @SerializedName("maritaldate") private val maritalDate: String? = null
  )
}
