package app.events.ui

import app.api.ApiService
import android.content.Context
import app.features.FeatureFinder
import app.menu.CoroutineRunner
import app.menu.toResource
import kotlinx.coroutines.runBlocking

class PageRepository(
    val api: ApiService,
    val cacheStore: FeatureFinder,
    val context: Context
) {
    /**
     * The program's pre-form; a null hybrid type or day is left out of the request.
     */
    suspend fun loadOnIo(
        programId: Int,
        ticketingId: Int?,
        hariId: Int?
    ) = CoroutineRunner.instance.runSuspending {
        api.getProgramPreForm(programId, ticketingId, hariId)
    }

    /** The seat map of one breakout date (the seated attendances, as MultiFetchCoroutine reads them). */
    suspend fun loadOnIo(breakoutId: Int, breakoutDateId: Int): app.menu.ApiResult<app.response.BookingSeatResponse> =
        CoroutineRunner.instance.runSuspending { api.getSeatedProgramTicketAttendance(breakoutId, breakoutDateId, null, 1) }

    /** Removes one approval document of the user's ticket approval (the approval screen's document tap). */
    suspend fun removeFromInbox(id: Int): app.menu.ApiResult<Any> =
        CoroutineRunner.instance.runSuspending { api.deleteProgramTicketApprovalDocument(id) }

    /** One page of the dates the user holds tickets for. */
    suspend fun recordEventTask(page: Int, pageSize: Int) = RecordEventTask(this, page, pageSize).run()

    /** The tickets of one program (a reference id). */
    suspend fun invalidateEntry(id: Int) = InvalidateEntryTask(this, id).run()

    /** The tickets of one date (as yyyy-MM-dd), or of no date when null. */
    suspend fun fetchTickets(date: String?) = SaveNamedEntryTask(this, date).run()

    /** Cancels the ticket(s) named by [id]. */
    suspend fun fetchCourse(id: String) = FetchContinuation(this, id)()

    /** The payment page of ticket [id]. */
    suspend fun fetchFamily(id: Int, query: String) = SaveMobileEntryTask(this, id, query).run()

    /** Adds a companion who is not a user (names, the family member's id, an optional photo). */
    suspend fun questions(
        firstName: okhttp3.RequestBody,
        lastName: okhttp3.RequestBody,
        middleName: okhttp3.RequestBody,
        familyUserId: okhttp3.RequestBody,
        photo: okhttp3.MultipartBody.Part?
    ) = ParallelLoadLambda(this, firstName, lastName, middleName, familyUserId, photo)()

    /** Saves a companion's details (three text fields, the family id, an optional photo). */
    suspend fun submitForm(
        first: okhttp3.RequestBody,
        second: okhttp3.RequestBody,
        third: okhttp3.RequestBody,
        familyId: okhttp3.RequestBody,
        photo: okhttp3.MultipartBody.Part?
    ) = EventLoadRunner(this, first, second, third, familyId, photo)()

    /** The companions of family [familyId] (the server's answer as it comes). */
    suspend fun loadSession(familyId: Int) = RemoveEntryTask(this, familyId).run()

    /**
     * Sends the order of the registration screen (the program, the code typed in, and the
     * children, participants, extra participants, meals and seats as JSON) and answers its price
     * after any discount.
     */
    suspend fun registerProgram(
        programId: Int?,
        code: String,
        children: String?,
        participants: String?,
        extraParticipants: String,
        meals: String?,
        seats: String?
    ) = CoroutineRunner.instance.runSuspending {
        api.checkProgramDiscount(programId, code, 1, children, participants, extraParticipants, meals, seats)
    }

    /** The program's pre-form, under the name the program screens call it by. */
    suspend fun getProgramPreForm(programId: Int, hybridTypeId: Int?, hariId: Int?) =
        loadOnIo(programId, hybridTypeId, hariId)

    /** The leader-approval form of one ticket approval (the approval screen's detail). */
    suspend fun showProgramApprovalForm(ticketApprovalId: Int) =
        CoroutineRunner.instance.runSuspending { api.getLeaderApprovalDocument(ticketApprovalId) }

    /** Checks an extra participant's code and secret; answers the participant found. */
    suspend fun loadEvent(projectId: String, churchId: String) =
        CoroutineRunner.instance.runSuspending { PairRequestContinuation(this, projectId, churchId)() }

    /** The hybrid types of event [eventId] (ClearSlotTask). */
    suspend fun clearSlotOnIo(eventId: Int) =
        CoroutineRunner.instance.runSuspending { ClearSlotTask(this, eventId).run() }

    /** Sends the pick-up removal of [userId] (LoadUserContinuation); the answer is the server's message. */
    suspend fun loadUser(userId: Int) =
        CoroutineRunner.instance.runSuspending { LoadUserContinuation(this, userId)() }

    /** The meals of ticket [id]. */
    suspend fun getEntries(id: Int) = LoadPageTask(this, id).run()

    /** A page of events (event-page/get, newest first, no query or campus). */
    suspend fun getEvents(page: Int, pageSize: Int) = EventFetchTask(this, page, pageSize, null, null)()

    /** The children the user may register (program-children, no range). */
    /** Confirms the couple's program ticket (the companion form's last step; ids -1 when absent). */
    suspend fun getTickets(programTicketId: Int, pendingId: Int, pendingIndex: Int): app.menu.ApiResult<Any> =
        CoroutineRunner.instance.runSuspending { api.confirmProgramTicketCouple(programTicketId, pendingId, pendingIndex) }

    suspend fun loadChild() =
        CoroutineRunner.instance.runSuspending { api.getProgramChildren(null, null, null) }.toResource()

    /** The home screen's title for the events feature. */
    fun getHomeFeatureEventTitle(): String =
        runBlocking { cacheStore.findFeature("home", "event").displayName.orEmpty() }
}
