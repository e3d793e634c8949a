package app.feature.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.api.ApiService
import app.checkin.ui.Listing
import app.features.FeatureFinder
import app.files.vm.NextGenDataSourceFactory
import app.util3.buildConfig
import id_.norrilor.android.data.model.NextGen
import kotlinx.coroutines.runBlocking
import app.menu.CoroutineRunner

class SmallGroupRepository(
    val api: ApiService,
    val featureApi: FeatureFinder
) {

    /** The next-gen filter screen's search: its query, grade, service, gender and grade type. */
    fun searchNextGen(searchKey: String?, fromAge: Int?, toAge: Int?, gender: String?, gradeTypeId: Int?): Listing<NextGen> =
        searchNextGen(searchKey ?: "", fromAge, toAge, gender ?: "", "", gradeTypeId, null)

    fun searchNextGen(
        searchKey: String, fromAge: Int?, toAge: Int?, gender: String, day: String, fromLevel: Int?, toLevel: Int?
    ): Listing<NextGen> {
        // Every filter is fixed when the factory is built; the paged list and both state mappings
        // read from this one factory.
        val sourceFactory = NextGenDataSourceFactory(api, searchKey, fromAge, toAge, gender, day, fromLevel, toLevel)
        val config = buildConfig(PagedList.Config.Builder())
        val pageFlow = LivePagedListBuilder(sourceFactory, config).build()
        val stateLiveData = (sourceFactory.dataSourceLiveData)
        // Network and refresh state both follow the state LiveData (switched to) that the current
        // data source holds under different getters; refresh and retry act on the same factory.
        return Listing(
            pagedList = pageFlow,
            networkState = stateLiveData.switchMap { PrimaryFieldGetter()(it) as LiveData<Any?> },
            refreshState = stateLiveData.switchMap { SecondaryFieldGetter()(it) as LiveData<Any?> },
            refresh = ClearPendingAction(sourceFactory),
            retry = InvokeStoredCallbackAction(sourceFactory)
        )
    }

    // Blocks the calling thread until the feature lookup returns.
    fun loadFeatureName(): String {
        return runBlocking {
            // A missing display name becomes an empty string, so this never returns null.
            featureApi.findFeature("community", "nextgen-smallgroup").displayName ?: ""
        }
    }

    /**
     * Runs GroupDetailCall through the shared runner instead of calling the API directly.
     */
    suspend fun fetchGroupDetail(groupId: Int) = CoroutineRunner.instance.runSuspending {
        GroupDetailCall(this@SmallGroupRepository, groupId)()
    }

    /** A next gen's detail, by its id. */
    suspend fun fetchPage(id: Int) = CoroutineRunner.instance.runSuspending {
        GroupDetailCall(this@SmallGroupRepository, id)()
    }

    /** A next gen's detail, by its id (the same request as fetchGroupDetail). */
    suspend fun getNextGenDetail(id: Int) = fetchGroupDetail(id)

    /** One page of the next gen's appointment attendances. */
    suspend fun getSmallGroupPage(page: Int) = CoroutineRunner.instance.runSuspending {
        PageIdCall(this@SmallGroupRepository, page)()
    }

    /** The members' birthdays of a next gen. */
    suspend fun getMembers(nextGenId: Int) = CoroutineRunner.instance.runSuspending {
        MemberBirthdaysCall(this@SmallGroupRepository, nextGenId)()
    }

    /** The reasons offered for an action, by the action's name. */
    suspend fun getReasons(name: String) = CoroutineRunner.instance.runSuspending {
        api.getReasons(name, null)
    }

    /** Cancels a next-gen request with the reason given. */
    suspend fun cancelRole(requestId: Int, nextGenId: Int, reason: String) = CoroutineRunner.instance.runSuspending {
        CancelRoleAction(this@SmallGroupRepository, requestId, nextGenId, reason)()
    }

    /** The paged next-gen search with the filter the list screen sends. */
    fun getNextGens(
        minAge: Int?, maxAge: Int?, gender: String?, serviceDay: String?, minGrade: Int?, maxGrade: Int?, query: String?
    ): Listing<NextGen> = searchNextGen(query ?: "", minAge, maxAge, gender ?: "", serviceDay ?: "", minGrade, maxGrade)

    /** The members that can attend an appointment. */
    suspend fun appointmentFetch(appointmentId: Int?) = IoFetchCall(this, appointmentId)()

    /** Invites the members (by their small-group member ids) to the appointment. */
    suspend fun submitInvites(appointmentId: Int?, memberIds: ArrayList<Int>?, message: String?) =
        InviteSubmitter(this, appointmentId, memberIds, message ?: "")()

    /** The church's next-gen description (the same request as IoSearchCall). */
    suspend fun fetchNextGenInfo() = IoSearchCall(this)()

    /** Saves a next gen's edited name and content. */
    suspend fun submitNextGen(id: Int, name: String, content: String) = CoroutineRunner.instance.runSuspending {
        api.updateNextGenSmallGroup(id, name, content)
    }

    /** Invites the user into the next gen (the invite screen's confirm). */
    suspend fun acceptInvite(userId: Int, nextGenId: Int) = CoroutineRunner.instance.runSuspending {
        api.inviteNextGenSmallGroupMember(nextGenId, userId, null)
    }

    /** The signed-in user's next-gen selections. */
    suspend fun fetchNextGenSelections() = CoroutineRunner.instance.runSuspending(ChallengeCheckedListener(this))

    /** Sets a small-group request's status (request-status/update), e.g. "Rejected". */
    suspend fun updateRequestStatus(id: Int, status: String) = CoroutineRunner.instance.runSuspending {
        api.updateRequestStatus(id, status)
    }

    /**
     * Removes the member from its small group (small-group-member/delete: the server reads the
     * member first and the reason second, whatever ApiService's parameter names say).
     */
    suspend fun removeMember(memberId: Int) = CoroutineRunner.instance.runSuspending {
        api.deleteSmallGroupMember(memberId, null)
    }
}
