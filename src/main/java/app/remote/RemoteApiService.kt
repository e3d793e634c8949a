/*
 * Implements RemoteApi by turning each call into a network request and returning an ApiResult.
 * Most methods switch to Dispatchers.IO. Some then hand this service and the call's arguments to a
 * small job object built for that one call. Others call the ApiService held as local inside
 * CoroutineRunner's runSuspending, which yields Success or Error. For multipart uploads, scalar
 * fields become text/plain bodies, and a file becomes a form-data part only when it exists on
 * disk. Users are saved through the UserDao held as remote only by getCurrentUser and loadProfile
 * (and by loadUser, which forwards to it). Several methods are aliases that forward to another
 * method with a fixed contact type.
 */
package app.remote

import app.api.ApiService
import app.data.dao.UserDao
import app.response.ChurchAgeGroupResponse
import app.response.MaritalStatusDataResponse
import app.response.RegencyProvinceResponse
import app.response.SearchHistoryResponse
import app.response.SmallGroupUserResponse
import app.response.UserResponse
import id_.norrilor.android.data.model.User
import java.io.File
import java.util.Date
import app.util3.formatIsoDate
import app.response.NewOccupationsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.menu.ApiResult
import app.menu.CoroutineRunner

/**
 * Repository layer that wraps ApiService.
 */
class RemoteApiService(val remote: UserDao, val local: ApiService) : RemoteApi {

    /** Wraps the string as a text/plain request body. */
    private fun String.requestBody() = toRequestBody("text/plain".toMediaType())

    /** Builds a form-data part for the file, or null when the file is missing. */
    private fun createMultipartBodyPart(name: String, file: File?) =
        if (file != null && file.exists()) MultipartBody.Part.createFormData(name, file.name, file.asRequestBody("multipart/form-data".toMediaType())) else null

    /**
     * Switches to the IO dispatcher before building the job, so any blocking work inside it stays
     * off the caller's thread. The job's own result is returned unchanged, with no mapping here.
     */
    override suspend fun createBookmark(first: String, second: String) = withContext(Dispatchers.IO) { IoBlockWithArgsLambda(this@RemoteApiService, first, second)() }

    override suspend fun loadSubmissions(page: Int, key: String) = withContext(Dispatchers.IO) { NamedLoader(this@RemoteApiService, page, key)() }

    /**
     * Each job here is built fresh per call and then discarded, so no state carries over between
     * two calls of the same method.
     */
    override suspend fun loadProgramEntries(age: Int, church: Int, grade: Int, list: String) = withContext(Dispatchers.IO) { UpdateChurchJob(this@RemoteApiService, age, church, grade, list)() }

    override suspend fun loadEntryPage(page: Int, start: Int, end: Int) = withContext(Dispatchers.IO) { RangeLoader(this@RemoteApiService, page, start, end)() }

    /**
     * The date travels as a plain String, unlike requestAppointment and submitRegistration, which
     * take Date values.
     */
    override suspend fun saveEntry(memberId: Int, maritalId: Int, date: String, deceased: Boolean) = withContext(Dispatchers.IO) { SaveMemberMaritalAction(this@RemoteApiService, memberId, maritalId, date, deceased)() }

    override suspend fun getLists(memberId: Int) = withContext(Dispatchers.IO) { SendPhoneCodeCoroutine(this@RemoteApiService, memberId)() }

    /**
     * The with block only calls invoke() on the new ClearCacheTask, so it behaves the same as
     * calling the task directly, as the lines above do.
     */
    override suspend fun getMyProfile() = withContext(Dispatchers.IO) { with(ClearCacheTask(this@RemoteApiService)) { invoke() } }

    /**
     * Jobs of this kind are started with run() instead of invoke(). Which entry method applies
     * depends on the job class, so keep it when swapping one job for another.
     */
    override suspend fun getCountries() = withContext(Dispatchers.IO) { RefreshCacheJob(this@RemoteApiService).run() }

    /**
     * Entered through fetchUser(); memberId is the only argument passed besides this service.
     */
    override suspend fun loadCategories(memberId: Int) = withContext(Dispatchers.IO) { CreateUserCampusServiceJob(this@RemoteApiService, memberId).fetchUser() }

    override suspend fun fetchListItem(page: Int, pageNumber: Int, type: String) = withContext(Dispatchers.IO) { LoadPageCoroutine(this@RemoteApiService, page, pageNumber, type).fetchUser() }

    override suspend fun getSection(type: String) = withContext(Dispatchers.IO) { LoadDetailJob(this@RemoteApiService, type).run() }

    override suspend fun updateExpense(
        id: Int,
        code: String,
        name: String,
        phone: String,
        gender: Int?,
        communityId: Int?,
        audioFile: File
    ) = withContext(Dispatchers.IO) {
        // Each scalar becomes a text/plain body, for example id 7 becomes the text "7". A null
        // communityId passes null instead of a body. A null or nonexistent audioFile likewise
        // yields a null "ppFile" part. The result comes from executePair().
        ContainerJob(this@RemoteApiService, id.toString().requestBody(), code.requestBody(), name.requestBody(), phone.requestBody(), gender.toString().requestBody(), communityId?.toString()?.requestBody(), createMultipartBodyPart("ppFile", audioFile)).executePair()
    }

    override suspend fun uploadExpenseImage(
        id: Int?,
        code: String,
        name: String,
        phone: String,
        gender: Int?,
        communityId: Int?,
        audioFile: File
    ) = withContext(Dispatchers.IO) {
        // Builds the same parts as updateExpense, but hands them to UpdateFamilyChildJob and
        // returns the result of executeRegistry().
        UpdateFamilyChildJob(this@RemoteApiService, id.toString().requestBody(), code?.requestBody(), name?.requestBody(), phone?.requestBody(), gender?.toString()?.requestBody(), communityId?.toString()?.requestBody(), createMultipartBodyPart("ppFile", audioFile)).executeRegistry()
    }

    override suspend fun loadProgramData(id: Int, questionId: String) = withContext(Dispatchers.IO) { LoadItemAction(this@RemoteApiService, id, questionId)() }

    /**
     * Runs on the caller's context, not Dispatchers.IO. The request comes from ParentCloseLauncher
     * via the runner, and only the response handling happens here.
     */
    override suspend fun getCurrentUser(): ApiResult<UserResponse?> {
        val plan = ParentCloseLauncher(this)
        return when (val result = CoroutineRunner.instance.runSuspending { plan.run() }) {
            is ApiResult.Success<*> -> {
                // A body of another type becomes null instead of a cast failure, so a success can
                // still carry null data.
                val body = result.data as? UserResponse
                // The save call through the UserDao held as remote is made before the result is
                // returned; an absent user skips it.
                body?.user?.let {
                    remote.saveUser(it)
                }
                // Returns the whole response, not just the user, unlike loadProfile.
                ApiResult.Success(body)
            }
            is ApiResult.Error -> result
        }
    }

    override suspend fun getProgramTypes() = withContext(Dispatchers.IO) { with(ContentSyncJob(this@RemoteApiService)) { invoke() } }

    override suspend fun getBookmarks(channelId: String) = withContext(Dispatchers.IO) { DevotionSendLambda(this@RemoteApiService, channelId)() }

    /**
     * Also reached through loadUser. Calls the service through the runner on the caller's context,
     * without switching dispatcher.
     */
    override suspend fun loadProfile(phone: String?): ApiResult<User?> {
        return when (val result = CoroutineRunner.instance.runSuspending({ local.getUserProfileByType(phone) })) {
            is ApiResult.Success<*> -> {
                // Only a null, empty or blank phone stores the result. For example, phone "  "
                // saves the returned user, while phone "123" only returns it.
                if (phone.isNullOrBlank()) {
                    val profile = result.data as? UserResponse
                    profile?.user?.let {
                        remote.saveUser(it)
                    }
                }
                // Returns just the user. It is null when the body is not a UserResponse or
                // carries no user. Errors pass through unchanged.
                ApiResult.Success((result.data as? UserResponse)?.user)
            }
            is ApiResult.Error -> result

        }
    }

    /**
     * CachePageLoadLauncher is entered through launch(); contentId and startIndex are passed as
     * received.
     */
    override suspend fun getPrayerPage(contentId: Int, startIndex: Int) = withContext(Dispatchers.IO) { CachePageLoadLauncher(this@RemoteApiService, contentId, startIndex).launch() }

    override suspend fun uploadPhoto(
        id: Int,
        type: String,
        audioFile: File
    ) = withContext(Dispatchers.IO) {
        // id and type become text/plain bodies. The file goes as "ppFile" only if it exists,
        // otherwise as null, and the job is invoked directly.
        SyncChurchJob(this@RemoteApiService, id.toString().requestBody(), type.requestBody(), createMultipartBodyPart("ppFile", audioFile))()
    }

    /**
     * memberId may be null and is passed on as is.
     */
    override suspend fun loadRegions(memberId: Int?) = withContext(Dispatchers.IO) { RemoveMemberAction(this@RemoteApiService, memberId)() }

    override suspend fun getActivePrograms() = withContext(Dispatchers.IO) { FlushCacheJob(this@RemoteApiService).run() }

    override suspend fun submitRegistration(
        memberId: Int?,
        code: String,
        offset: Date,
        lang: String,
        item: Int?,
        sort: Int?,
        cat: String,
        order: Int?,
        name: String,
        channel: String,
        year: Int?
    ) = withContext(Dispatchers.IO) {
        // All eleven arguments pass unchanged and in order to recordSaveCoroutine. offset stays a
        // Date, with no formatting in this method.
        recordSaveCoroutine(memberId, code, offset, lang, item, sort, cat, order, name, channel, year)
    }

    override suspend fun verifyPassword(userId: String) = withContext(Dispatchers.IO) { DevotionSyncCoroutine(this@RemoteApiService, userId)() }

    override suspend fun getSchemas() = withContext(Dispatchers.IO) { ParentCheckLauncher(this@RemoteApiService).run() }

    override suspend fun loadProfiles() = withContext(Dispatchers.IO) { LoadEducationListJob(this@RemoteApiService).run() }

    /**
     * siteId, lang and date go to DevotionQueryLambda unchanged; date is already a String here.
     */
    override suspend fun updateEntry(siteId: Int, lang: String, date: String) = withContext(Dispatchers.IO) { DevotionQueryLambda(this@RemoteApiService, siteId, lang, date)() }

    override suspend fun loadUsersWithCounts() = withContext(Dispatchers.IO) { with(ListRefreshJob(this@RemoteApiService)) { invoke() } }

    /**
     * The Date is passed on unformatted, unlike submitPersonalInfo and submitProfile, which format
     * their dates with formatIsoDate.
     */
    override suspend fun requestAppointment(id: Int, type: String, quiz: String, date: Date) = withContext(Dispatchers.IO) { SaveDatedItemAction(this@RemoteApiService, id, type, quiz, date)() }

    /**
     * Calls pairedFetchCoroutine on this service rather than building a job; the five values keep
     * their order.
     */
    override suspend fun createEntry(itemId: Int, category: String, source: String, page: Int, keyword: String) = withContext(Dispatchers.IO) { pairedFetchCoroutine(itemId, category, source, page, keyword) }

    override suspend fun loadEducationsByLevel(year: Int, quarter: Int) = withContext(Dispatchers.IO) { IntPairLoader(this@RemoteApiService, year, quarter)() }

    /**
     * SaveMemberAction takes its arguments in a different order from this method: id, memberId,
     * the service, questionId, then progress. Keep that order when changing either signature.
     */
    override suspend fun searchEntries(id: Int, memberId: Int, progress: String, questionId: Int?) = withContext(Dispatchers.IO) { SaveMemberAction(id, memberId, this@RemoteApiService, questionId, progress)() }

    override suspend fun loadEducations(memberId: Int) = withContext(Dispatchers.IO) { ClearItemsAction(this@RemoteApiService, memberId)() }

    override suspend fun loadFeature(teacherId: Int) = withContext(Dispatchers.IO) { with(ReloadPagesTask(this@RemoteApiService, teacherId)) { invoke() } }

    override suspend fun getCampuses() = withContext(Dispatchers.IO) { SyncPagesJob(this@RemoteApiService).run() }

    override suspend fun loadEntry(memberId: Int) = withContext(Dispatchers.IO) { with(RemovePageTask(this@RemoteApiService, memberId)) { invoke() } }

    /**
     * chatId and messageId go in that order, and the job is entered through fetchUser().
     */
    override suspend fun loadUserPage(chatId: Int, messageId: Int) = withContext(Dispatchers.IO) { SyncCoroutine(this@RemoteApiService, chatId, messageId).fetchUser() }

    override suspend fun getCategories() = withContext(Dispatchers.IO) { with(CacheRefreshJob(this@RemoteApiService)) { invoke() } }

    override suspend fun loadOccupationFields(page: Int) = withContext(Dispatchers.IO) { PageLoader(this@RemoteApiService, page)() }

    override suspend fun search(siteId: String, contentId: Int?) = withContext(Dispatchers.IO) { with(ItemLookupJob(this@RemoteApiService, siteId, contentId)) { invoke() } }

    /**
     * Calls deleteItemSuspend on this service directly; itemId is its only input.
     */
    override suspend fun loadPhone(itemId: Int) = withContext(Dispatchers.IO) { deleteItemSuspend(itemId) }

    override suspend fun loadReferences() = withContext(Dispatchers.IO) { ClearCacheJob(this@RemoteApiService).run() }

    /**
     * questionId and once go straight to refreshEntrySuspend on this service.
     */
    override suspend fun loadReferenceDetail(questionId: Int, once: String) = withContext(Dispatchers.IO) { refreshEntrySuspend(questionId, once) }

    override suspend fun loadProgramDetail(memberId: Int) = withContext(Dispatchers.IO) { SendEmailCodeCoroutine(this@RemoteApiService, memberId)() }


    /**
     * From here on, most methods call the ApiService held as local inside
     * CoroutineRunner.runSuspending, which turns the call into an ApiResult, after moving to
     * Dispatchers.IO.
     */
    override suspend fun addOccupation(fieldId: Int, typeId: Int, companyName: String): ApiResult<Any> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { local.createUserOccupation(fieldId, typeId, companyName) } }

    override suspend fun updateOccupation(id: Int, fieldId: Int, typeId: Int, companyName: String): ApiResult<Any> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { local.updateUserOccupation(id, fieldId, typeId, companyName) } }

    override suspend fun changeContact(type: String, value: String): ApiResult<Any> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { local.changeUserContact(type, value) } }

    /**
     * Alias of updateEmail(userId), which calls sendOtpByUser with "email". getUserById ends in
     * the same request.
     */
    override suspend fun loadCampuses(id: Int): ApiResult<Any> = updateEmail(id)

    override suspend fun fetchProfiles(page: Int, pageSize: Int): ApiResult<Any> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { local.getUserProfiles(page, pageSize) } }

    /**
     * The id may be null and is passed to getUserProfileById unchanged. The no-argument fetchUser
     * overload below reads something else.
     */
    override suspend fun fetchUser(id: Int?): ApiResult<UserResponse> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { local.getUserProfileById(id) } }

    /** The signed-in user as the plain user read returns it (a null token reads the stored one). */
    override suspend fun getUser(token: String?): ApiResult<User> = withContext(Dispatchers.IO) {
        // Unlike its neighbours, this calls the service directly and builds the ApiResult itself.
        // That is why failures are caught here: HTTP errors first, anything else after.
        try {
            ApiResult.Success(local.getUser(token))
        } catch (e: retrofit2.HttpException) {
            // A refused read (401 once the session has ended) keeps its code, as every other call's failure does.
            @Suppress("UNCHECKED_CAST")
            ApiResult.fromResponse(e.response() as retrofit2.Response<app.api.ApiResponse<User>?>)
        } catch (t: Throwable) {
            // Any other throwable becomes an Error carrying it.
            ApiResult.Error(t)
        }
    }

    /**
     * Pure alias: same request, and the same saving rule for a null or blank phone.
     */
    override suspend fun loadUser(phone: String?): ApiResult<User?> = loadProfile(phone)

    override suspend fun updateBaptism(userId: Int, churchName: String, city: String, date: Date?): ApiResult<Any> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { local.updateUserBaptism(userId, churchName, city, date) } }

    override suspend fun updatePhone(id: Int, phone: String): ApiResult<Any> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { local.updateUserEmail(id, phone) } }

    /** The name always goes; the photo part only when the file exists. */
    override suspend fun uploadFile(userId: Int, name: String, photo: File?): ApiResult<Any> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { local.uploadUserFile(userId.toString().requestBody(), name.requestBody(), createMultipartBodyPart("photo", photo)) } }

    /**
     * Calls sendOtpByUser with the contact type "phone"; updatePhone(userId) forwards here.
     */
    override suspend fun fetchAccountInfo(userId: Int): ApiResult<Any> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { local.sendOtpByUser(userId, "phone") } }

    override suspend fun verifyPhoneOtp(phone: String, code: String): ApiResult<Any> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { local.checkOtpByPhone(phone, code) } }

    /**
     * isNew picks the call. When true, only campusServiceId goes to createUserCampusService and
     * userCampusServiceId is ignored; for example, (5, true, 9) sends just 5. When false,
     * updateUserCampusService gets userCampusServiceId (possibly null) and campusServiceId.
     */
    override suspend fun saveCampusService(campusServiceId: Int, isNew: Boolean, userCampusServiceId: Int?): ApiResult<Any> = withContext(Dispatchers.IO) {
        if (isNew) CoroutineRunner.runSuspending { local.createUserCampusService(campusServiceId) }
        else CoroutineRunner.runSuspending { local.updateUserCampusService(userCampusServiceId, campusServiceId) }
    }

    /**
     * regFrom and regTo go to CachePageLoadAction, and the runner wraps whatever its execute()
     * returns.
     */
    override suspend fun fetchCount(regFrom: Int, regTo: Int): ApiResult<Any> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { CachePageLoadAction(this@RemoteApiService, regFrom, regTo).execute() } }

    override suspend fun searchUsers(page: Int, pageSize: Int, query: String, churchId: Int?): ApiResult<SmallGroupUserResponse> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { local.searchUsers(page, pageSize, query, churchId) } }

    override suspend fun getChurchAgeGroups(churchId: Int?): ApiResult<ChurchAgeGroupResponse> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { local.getRecord(churchId) } }

    override suspend fun getRegencyProvinces(): ApiResult<RegencyProvinceResponse> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { local.getRegencyProvinces() } }

    override suspend fun getMaritalStatuses(): ApiResult<MaritalStatusDataResponse> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { local.getMaritalStatuses() } }

    /**
     * Sends the same searchUsers request as searchUsers above, with churchAgeId in the last slot
     * where that method puts churchId.
     */
    override suspend fun fetchPage(page: Int, pageSize: Int, search: String, churchAgeId: Int?): ApiResult<SmallGroupUserResponse> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { local.searchUsers(page, pageSize, search, churchAgeId) } }

    /**
     * Overload of fetchUser(id) with no arguments that reads search history, so call sites pick
     * the request by argument count.
     */
    override suspend fun fetchUser(): ApiResult<SearchHistoryResponse> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { local.getSearchHistory() } }

    /**
     * Shared target of loadCampuses and getUserById.
     */
    override suspend fun updateEmail(userId: Int): ApiResult<Any> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { local.sendOtpByUser(userId, "email") } }

    /**
     * Forwards to fetchAccountInfo, so it sends the "phone" sendOtpByUser request, not an update.
     */
    override suspend fun updatePhone(userId: Int): ApiResult<Any> = fetchAccountInfo(userId)

    override suspend fun getProfile(): ApiResult<Any> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { local.checkAllowDeletion() } }

    override suspend fun getUserById(id: Int): ApiResult<Any> = updateEmail(id)

    override suspend fun getUserByEmail(email: String): ApiResult<Any> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { local.deactivateUser(email) } }

    /**
     * Both reference methods fix the bookmark type to "devotion"; only the id varies.
     */
    override suspend fun addReference(referenceId: String): ApiResult<Any> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { local.storeBookmark("devotion", referenceId) } }

    override suspend fun removeReference(referenceId: String): ApiResult<Any> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { local.deleteBookmark("devotion", referenceId) } }

    /**
     * The numeric id is sent as its decimal text; for example, 42 becomes "42".
     */
    override suspend fun resetPassword(userId: Int): ApiResult<Any> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { local.resetPassword(userId.toString()) } }

    /**
     * No comparison of newPassword and confirmPassword happens here; all three are sent as given.
     */
    override suspend fun changePassword(currentPassword: String, newPassword: String, confirmPassword: String): ApiResult<Any> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { local.changePassword(currentPassword, newPassword, confirmPassword) } }

    override suspend fun submitPersonalInfo(userId: Int, gender: String, birthday: Date, birthplace: String, address: String, province: String, city: String, postalCode: String, maritalStatus: String?, churchAgeId: Int?, churchAgeGradeId: Int?, bloodType: String?): ApiResult<Any> =
        withContext(Dispatchers.IO) {
            CoroutineRunner.runSuspending {
                // birthday is required and always formatted with formatIsoDate before sending. The
                // other fields, including the nullable ones, pass through unchanged.
                local.updateUserPersonalInfo(userId, gender, birthday.formatIsoDate(), birthplace, address, province, city, postalCode, maritalStatus, churchAgeId, churchAgeGradeId, bloodType)
            }
        }

    override suspend fun loadEducationLevels(): ApiResult<app.response.NewEducationResponse> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { local.getEducationList() } }

    override suspend fun saveEducation(userId: Int, levelId: Int, educationId: Int): ApiResult<Any> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { local.updateUserEducation(userId, levelId, educationId) } }

    override suspend fun submitProfile(userId: Int, name: String?, birthDate: Date?, birthPlace: String?, religionId: Int?, maritalStatusValue: Int?, phone: String?, maritalStatusId: Int?, address: String?, postalCode: String?, districtId: Int?): ApiResult<Any> =
        withContext(Dispatchers.IO) {
            CoroutineRunner.runSuspending {
                // birthDate is optional: a null Date stays null instead of being formatted, and
                // every other field passes through unchanged.
                local.updateUserProfile(userId, name, birthDate?.formatIsoDate(), birthPlace, religionId, maritalStatusValue, phone, maritalStatusId, address, postalCode, districtId)
            }
        }

    /**
     * Two-argument overload that calls updateUserEmail, unlike updateEmail(userId), which sends
     * the "email" sendOtpByUser request.
     */
    override suspend fun updateEmail(userId: Int, email: String): ApiResult<Any> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { local.updateUserEmail(userId, email) } }

    override suspend fun getNewOccupations(): ApiResult<NewOccupationsResponse> =
        withContext(Dispatchers.IO) { CoroutineRunner.runSuspending { local.getNewOccupations() } }

    /**
     * Runs on the caller's context, not Dispatchers.IO, and uses CoroutineRunner.instance as
     * getCurrentUser does. The arguments go to updateUserAddress in order.
     */
    override suspend fun getProgramData(userId: Int, phone: String, address: String, regencyId: Int, name: String): ApiResult<Any> =
        CoroutineRunner.instance.runSuspending { local.updateUserAddress(userId, phone, address, regencyId, name) }
}
