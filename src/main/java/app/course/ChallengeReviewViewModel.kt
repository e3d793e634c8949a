package app.course

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import app.menu.Resource2
import app.remote.CourseRemoteApi
import app.response.CourseFacilitatorTasksDetailContentResponse
import id_.norrilor.android.data.model.ProgramTicketContent
import id_.norrilor.android.data.model.ProgramTicketContentAssignmentReview
import id_.norrilor.android.data.model.ProgramTicketContentChallengeReview

/**
 * ViewModel holding a program ticket's content, its assignment review and its challenge reviews.
 *
 * @param courseRepository The repository for accessing course data from remote API.
 */
class ChallengeReviewViewModel(val courseRepository: CourseRemoteApi) : ViewModel() {

    private val _resultEvent = MutableLiveData<Resource2<CourseFacilitatorTasksDetailContentResponse>>()
    val resultEvent: LiveData<Resource2<CourseFacilitatorTasksDetailContentResponse>> get() = _resultEvent

    private val _submitEvent = MutableLiveData<Resource2<Any>>()
    val submitEvent: LiveData<Resource2<Any>> get() = _submitEvent

    /** The writable sides the review's load jobs post to. */
    val mutableResultEvent: MutableLiveData<Resource2<CourseFacilitatorTasksDetailContentResponse>> get() = _resultEvent
    val mutableSubmitEvent: MutableLiveData<Resource2<Any>> get() = _submitEvent

    /** Loads the selected content's review state into the result event (TicketContentLoadLambda). */
    suspend fun loadContent() = TicketContentLoadLambda(this)(viewModelScope)

    private val _content = MutableLiveData<ProgramTicketContent>()
    val content: LiveData<ProgramTicketContent> get() = _content

    /** The writable side of content (the picked task content). */
    val mutableContent: MutableLiveData<ProgramTicketContent> get() = _content
    var selectedContent: ProgramTicketContent? = null
    var contents: ArrayList<ProgramTicketContent>? = null

    private val _assignmentReview = MutableLiveData<ProgramTicketContentAssignmentReview>()
    @JvmField val assignmentReview: MutableLiveData<ProgramTicketContentAssignmentReview> = _assignmentReview

    private val _challengeReviews = MutableLiveData<ArrayList<ProgramTicketContentChallengeReview>>()
    val challengeReviews: LiveData<ArrayList<ProgramTicketContentChallengeReview>> get() = _challengeReviews

    /** The same reviews, as the content state handler reads them. */
    val assignmentReviewData: LiveData<ProgramTicketContentAssignmentReview> get() = _assignmentReview
    val challengesData: LiveData<ArrayList<ProgramTicketContentChallengeReview>> get() = _challengeReviews

    /**
     * Adds the review, replacing any existing review for the same question.
     *
     * @param review The challenge review to store.
     */
    /** The same upsert, under the name the challenge answer callbacks (Java) call. */
    fun updateChallengeReview(review: ProgramTicketContentChallengeReview) = upsertReview(review)

    fun upsertReview(review: ProgramTicketContentChallengeReview) {
        // Starts from a new empty list if none has been posted; otherwise it edits the list the
        // LiveData already holds.
        val reviews = _challengeReviews.value ?: arrayListOf()
        val existingReview = reviews.find {
            // Matches by question id. A review with a null question or null id matches any other
            // such review, so they replace each other.
            it.contentChallengeQuestion?.id == review.contentChallengeQuestion?.id
        }

        if (existingReview == null) {
            reviews.add(review)
        } else {
            // Remove-then-add moves the replacement to the end of the list instead of keeping its
            // old position.
            reviews.remove(existingReview)
            reviews.add(review)
        }

        // Reassigning notifies observers even when it is the same list instance. This uses
        // setValue, so it must run on the main thread.
        _challengeReviews.value = reviews
    }
}
