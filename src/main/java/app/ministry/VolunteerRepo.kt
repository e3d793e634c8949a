package app.ministry

import app.api.ApiService
import app.features.FeatureFinder
import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.response.MinistryApplicantDetailResponse
import app.response.MinistryAssignmentReplacementsDetailResponse
import app.response.MinistryTeamDetailResponse
import app.response.MinistryInvitedListResponse
import app.response.MinistryAssignmentReplacementsResponse
import app.response.MinistryTeamResponse
import app.response.MinistryMemberListResponse
import app.response.MinistryMemberPositionsResponse
import app.response.MinistryAssignmentParticipantsResponse
import app.response.MinistryAssignmentListResponse
import app.response.MinistryMemberDetailResponse
import app.response.MinistryMemberRoleResponse
import app.response.MinistryAssignmentDateResponse
import app.response.MinistryAssignmentResponse
import app.response.MinistryAssignmentMemberListResponse
import app.response.MinistryGroupListResponse
import app.response.MinistryListResponse
import app.response.MinistryMasterPositionListResponse
import app.response.MinistryPositionListResponse
import app.response.NewMinistryFilesResponse
import app.response.ReasonResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class VolunteerRepo(val api: ApiService, val prefs: FeatureFinder) {
    /**
     * runBlocking blocks the calling thread until the class feature's name is read.
     */
    fun fetchToken(): String = runBlocking { HomeClassText(this@VolunteerRepo).load() }

    fun fetchName(): String = runBlocking { CommunitySmallGroupText(this@VolunteerRepo).load() }

    suspend fun loadFor(query: String): Any? {
        // The report load runs on Dispatchers.IO; the caller suspends until it finishes.
        return withContext(Dispatchers.IO) { CommunityGroupReport(this@VolunteerRepo, query).load() }
    }

    /** The same service under the name some callers use. */
    val apiService: ApiService get() = api

    /** A ministry's positions (the ministry id as text). */
    suspend fun countSearch(ministryId: String?): ApiResult<MinistryPositionListResponse> =
        CoroutineRunner.runSuspending { api.getMinistryPositions(ministryId, null) }

    /** The same positions under the name the volunteer screens use. */
    suspend fun getMinistryPositions(ministryId: String?): ApiResult<MinistryPositionListResponse> = countSearch(ministryId)

    /** Invites user [userId] to the ministry's positions [positionIds] (ids joined "3,7"). */
    suspend fun queryPositions(userId: Int?, ministryId: Int?, positionIds: String?): ApiResult<Any> =
        CoroutineRunner.runSuspending { api.inviteMinistryVolunteer(userId, ministryId, positionIds) }

    /** The applicants of a ministry, optionally only those for the comma-joined position ids. */
    suspend fun ministryAssignment(ministryId: Int?, positionIds: String?): ApiResult<Any> =
        CoroutineRunner.runSuspending { api.getMinistryApplicants(ministryId, positionIds) }

    /** One applicant's request with the member's details. */
    suspend fun getMember(requestId: Int?): ApiResult<MinistryApplicantDetailResponse> =
        CoroutineRunner.runSuspending { api.getMinistryRequestDetail(requestId) }

    /** The "Ministry" reasons under [key] (reject, cancel request, cancel invitation). */
    suspend fun queryWith(key: String): ApiResult<ReasonResponse> = MinistryLoader(this, key).load()

    suspend fun getReasons(key: String): ApiResult<ReasonResponse> = queryWith(key)

    suspend fun getCancelReasons(key: String): ApiResult<ReasonResponse> = queryWith(key)

    /** Cancels a request with the reason given; the position id goes only for a single position. */
    suspend fun cancelRequest(requestId: Int?, reason: String?, positionId: String?): ApiResult<Any> =
        CoroutineRunner.runSuspending { api.cancelMinistryRequest(requestId, reason, positionId) }

    suspend fun cancelMinistryRequest(requestId: Int?, reason: String?): ApiResult<Any> = cancelRequest(requestId, reason, null)

    /** A page of the ministry's files. */
    suspend fun getFiles(page: Int, count: Int): ApiResult<NewMinistryFilesResponse> =
        CoroutineRunner.runSuspending { api.getMinistryFiles(page, count) }

    /** The ministry groups of the comma-joined campus ids (the open flag as given). */
    suspend fun updateMinistryStatus(status: Boolean, campusIds: String): ApiResult<MinistryGroupListResponse?> =
        CoroutineRunner.runSuspending { api.getMinistryGroups(status, campusIds, null, null) }

    /** The ministries of the comma-joined campus and group ids. */
    suspend fun getMinistriesByFilters(campusIds: String, groupIds: String): ApiResult<MinistryListResponse?> =
        CoroutineRunner.runSuspending { api.getMinistriesByFilters(campusIds, groupIds) }

    /** The positions of the comma-joined campus and ministry ids, grouped by campus. */
    suspend fun getMinistryPositionsByCampus(campusIds: String?, ministryIds: String?, page: Int?): ApiResult<MinistryMasterPositionListResponse?> =
        CoroutineRunner.runSuspending { api.getMinistryPositionsByCampus(campusIds, ministryIds, page) }

    /** Sends the portfolio links of the chosen positions (a JSON array of position/requirement pairs). */
    suspend fun updateMinistryRequirements(requirements: String): ApiResult<Any?> =
        CoroutineRunner.runSuspending { api.updateMinistryRequirements(requirements) }

    /** Rejects a ministry invitation (its request and inbox message) with the reason given. */
    suspend fun rejectInvite(requestId: Int?, userInboxId: Int?, reason: String?): ApiResult<Any> =
        CoroutineRunner.runSuspending { api.rejectMinistryInvite(requestId, userInboxId, reason) }

    /** A page of an assignment's members, optionally of one status and matching a search text. */
    suspend fun getMinistryAssignmentMembers(status: String?, search: String?, assignmentId: Int?, page: Int?, pageSize: Int?): ApiResult<MinistryAssignmentMemberListResponse> =
        CoroutineRunner.runSuspending { api.getMinistryAssignmentMembers(status, search, assignmentId, page, pageSize) }

    suspend fun getAssignmentMembers(status: String?, search: String?, assignmentId: Int?, page: Int?, pageSize: Int?): ApiResult<MinistryAssignmentMemberListResponse> =
        getMinistryAssignmentMembers(status, search, assignmentId, page, pageSize)

    /** One assignment's detail. */
    suspend fun cancelCall(assignmentId: Int?): ApiResult<MinistryAssignmentResponse> =
        CoroutineRunner.runSuspending { api.getMinistryAssignmentDetail(assignmentId) }

    /** The dates with assignments under the three filters. */
    suspend fun getAssignmentDates(filterId: Int?, subFilterId: Int?, extraFilterId: Int?): ApiResult<MinistryAssignmentDateResponse> =
        CoroutineRunner.runSuspending { api.getMinistryAssignmentDates(filterId, subFilterId, extraFilterId) }

    /** The roles a ministry member can hold. */
    suspend fun getMemberRoles(): ApiResult<MinistryMemberRoleResponse> =
        CoroutineRunner.runSuspending { api.getMinistryMemberRoles() }

    /** One ministry member's detail. */
    suspend fun loadById(memberId: Int?): ApiResult<MinistryMemberDetailResponse> =
        CoroutineRunner.runSuspending { api.getMinistryMemberDetail(memberId) }

    /** The teams of a ministry. */
    suspend fun campusById(ministryId: Int?): ApiResult<MinistryTeamResponse> =
        CoroutineRunner.runSuspending { api.getMinistryTeams(ministryId) }

    /** The ministries a campus offers. */
    suspend fun getMinistriesByCampus(campusId: Int?): ApiResult<Any> =
        CoroutineRunner.runSuspending { api.getMinistriesByCampus(campusId) }

    /** The "Ministry" reasons under a request type's key (e.g. a small-group leader's reject). */
    suspend fun fetchRequestsByType(key: String): ApiResult<ReasonResponse> = queryWith(key)

    /** The three answers to one replacement request (declined, cancelled, accepted). */
    suspend fun decline(replacementId: Int?): ApiResult<Any> =
        CoroutineRunner.runSuspending { api.respondMinistryAssignmentReplacement(replacementId, "declined") }

    suspend fun cancel(replacementId: Int?): ApiResult<Any> =
        CoroutineRunner.runSuspending { api.respondMinistryAssignmentReplacement(replacementId, "cancelled") }

    suspend fun getReplacements(replacementId: Int?): ApiResult<Any> =
        CoroutineRunner.runSuspending { api.respondMinistryAssignmentReplacement(replacementId, "accepted") }

    /** An assignment's replacement requests ([kind] names the request type the screen shows). */
    suspend fun getMinistryAssignmentReplacements(ministryAssignmentId: Int?): ApiResult<MinistryAssignmentReplacementsResponse> =
        CoroutineRunner.runSuspending { api.getMinistryAssignmentReplacements(ministryAssignmentId) }

    suspend fun getReplacement(ministryAssignmentId: Int?, kind: String): ApiResult<MinistryAssignmentReplacementsResponse> =
        CoroutineRunner.runSuspending { api.getMinistryAssignmentReplacementUsers(kind, ministryAssignmentId) }

    /** The members invited to a ministry, matching a search text. */
    suspend fun getInvitedMembers(ministryId: Int?, searchQuery: String?): ApiResult<MinistryInvitedListResponse?> =
        CoroutineRunner.runSuspending { api.getMinistryInvites(ministryId, searchQuery, null, null) }

    /** A team's members. */
    suspend fun getTeamDetail(teamId: Int?): ApiResult<MinistryTeamDetailResponse> =
        CoroutineRunner.runSuspending { api.getMinistryTeamMembers(teamId) }

    /** The positions of a team (its id as the caller's text; "null" sends none). */
    suspend fun getTeamPositions(teamId: String?): ApiResult<MinistryPositionListResponse> =
        CoroutineRunner.runSuspending { api.getMinistryPositions(null, teamId?.toIntOrNull()) }

    /** One replacement request's detail (the replacement screen's positionsResult holds it). */
    suspend fun getPositions(replacementId: Int?): ApiResult<MinistryAssignmentReplacementsDetailResponse> =
        CoroutineRunner.runSuspending { api.getMinistryAssignmentReplacementDetail(replacementId) }

    /** A ministry's members, a page at a time, sorted by full name (SearchEventsBlock's call). */
    suspend fun getMembers(ministryId: Int?, page: Int?, pageSize: Int?, searchQuery: String?): ApiResult<MinistryMemberListResponse?> =
        CoroutineRunner.runSuspending { api.getMinistryMembers(ministryId, searchQuery, "fullname", "ASC", page, pageSize) }

    /** Approved members' positions matching a search, for picking a member of an assignment (as ApprovedSearchBlock). */
    suspend fun getMemberPositions(query: String?, memberId: Int?, assignmentId: Int?, ministryMasterId: Int?, positionId: Int?, page: Int?, pageSize: Int?): ApiResult<MinistryMemberPositionsResponse?> =
        CoroutineRunner.runSuspending { api.getMinistryMemberPositions("Approved", query, memberId, assignmentId, ministryMasterId, positionId, page, pageSize) }

    /** An assignment's participants, by event code and id or by the replacement's volunteer (UpdateRequestCoroutine's call). */
    @Suppress("UNCHECKED_CAST")
    suspend fun updateRequest(eventCode: String? = null, eventId: Int? = null, volunteerId: Int? = null): ApiResult<MinistryAssignmentParticipantsResponse> =
        CoroutineRunner.runSuspending { api.getMinistryAssignmentFamilyMembers(eventCode, eventId, volunteerId) } as ApiResult<MinistryAssignmentParticipantsResponse>

    /** A request on assignments or positions, sent with their ids as text (SearchMinistries' call). */
    suspend fun searchMinistries(requestType: String?, membershipApplyFormId: Int?, assignmentId: Int?, ministryMemberId: Int?, firstValue: String?, secondValue: String?): ApiResult<Any> =
        SearchMinistries(this, requestType, membershipApplyFormId, assignmentId, ministryMemberId, firstValue, secondValue)()

    /** The reasons offered for an assignment request of the given kind (MinistryRoleLoadCoroutine's call). */
    suspend fun requestAssignment(key: String): ApiResult<ReasonResponse> =
        CoroutineRunner.runSuspending { api.getReasons("Ministry", key) }

    /** Declines the assignments whose ids are given as text (ProcessRequestJob's call). */
    suspend fun lookup(ids: String?): ApiResult<Any> =
        CoroutineRunner.runSuspending { api.declineMinistryAssignment(ids) }

    /** The assignments of a filter, matching a search (LoadMembersJob's call). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAssignments(filterId: Int?, query: String?): ApiResult<MinistryAssignmentListResponse> =
        CoroutineRunner.runSuspending { api.getMinistryAssignments(filterId, query, 1) } as ApiResult<MinistryAssignmentListResponse>

    /** A team's members on the chosen positions (LoadEventJob's call). */
    suspend fun savePositions(ministryId: Int?, teamId: Int?, campusId: Int?, positionIds: String?): ApiResult<Any> =
        CoroutineRunner.runSuspending { api.getAssignedMinistryAssignmentMembers(positionIds, ministryId, teamId, campusId) }
}
