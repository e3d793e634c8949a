package app.remote

import app.api.ApiService
import app.data.dao.UserDao
import app.response.UserResponse2
import id_.norrilor.android.data.model.User
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.menu.ApiResult
import app.menu.CoroutineRunner

/**
 * Repository layer that wraps ApiService.
 */
class RemoteApiService(private val remote: UserDao, private val local: ApiService) : RemoteApi {

    /** Wraps the string as a text/plain request body. */
    private fun String.requestBody() = ob.B_2.a_2.b(this, ob.t_2.a_2.b("text/plain"))

    /** Builds a form-data part for the file, or null when the file is missing. */
    private fun createMultipartBodyPart(name: String, file: File?) =
        if (file != null && file.exists()) ob.u_2.c_2.a_2.a(name, file.name, ob.B_2.a_2.a(file, ob.t_2.a_2.b("multipart/form-data"))) else null

    /**
     * Each wrapper below switches to Dispatchers.IO and hands this service to a one-shot object,
     * so callers may invoke these from any dispatcher.
     */
    override suspend fun ioBlockWithArgs(first: String, second: String) = withContext(Dispatchers.IO) { IoBlockWithArgsLambda(this@RemoteApiService, first, second).execute() }

    override suspend fun namedLoader(page: Int, key: String) = withContext(Dispatchers.IO) { NamedLoader(this@RemoteApiService, page, key).execute() }

    override suspend fun updateChurchJob(age: Int, church: Int, grade: Int, list: String) = withContext(Dispatchers.IO) { UpdateChurchJob(this@RemoteApiService, age, church, grade, list).execute() }

    override suspend fun rangeLoader(page: Int, start: Int, end: Int) = withContext(Dispatchers.IO) { RangeLoader(this@RemoteApiService, page, start, end).execute() }

    override suspend fun saveMemberMarital(memberId: Int, maritalId: Int, date: String, deceased: Boolean) = withContext(Dispatchers.IO) { SaveMemberMaritalAction(this@RemoteApiService, memberId, maritalId, date, deceased).execute() }

    override suspend fun sendPhoneCode(memberId: Int) = withContext(Dispatchers.IO) { SendPhoneCodeCoroutine(this@RemoteApiService, memberId).execute() }

    override suspend fun clearCacheTask() = withContext(Dispatchers.IO) { ClearCacheTask(this@RemoteApiService).execute() }

    override suspend fun refreshCacheJob() = withContext(Dispatchers.IO) { RefreshCacheJob(this@RemoteApiService).execute() }

    override suspend fun clearCacheCoroutine2(memberId: Int) = withContext(Dispatchers.IO) { ClearCacheCoroutine2(this@RemoteApiService, memberId).execute() }

    override suspend fun loadPage(page: Int, pageNumber: Int, type: String) = withContext(Dispatchers.IO) { LoadPageCoroutine(this@RemoteApiService, page, pageNumber, type).execute() }

    override suspend fun loadDetail(type: String) = withContext(Dispatchers.IO) { LoadDetailJob(this@RemoteApiService, type).execute() }

    override suspend fun uploadFileWithFields(
        id: Int,
        code: String,
        name: String,
        phone: String,
        gender: Int?,
        communityId: Int?,
        audioFile: File?
    ) = withContext(Dispatchers.IO) {
        // Every text field is always sent, and a null gender goes as the text "null". Only
        // communityId and the file part are left out when absent.
        ContainerJob(this@RemoteApiService, id.toString().requestBody(), code.requestBody(), name.requestBody(), phone.requestBody(), gender.toString().requestBody(), communityId?.toString()?.requestBody(), createMultipartBodyPart("ppFile", audioFile)).executePair()
    }

    override suspend fun uploadFileOptional(
        id: Int?,
        code: String?,
        name: String?,
        phone: String?,
        gender: Int?,
        communityId: Int?,
        audioFile: File?
    ) = withContext(Dispatchers.IO) {
        // Only id is always sent, as the text "null" when id is null. Every other field, and the
        // file part, is omitted when null.
        ContainerJob2(this@RemoteApiService, id.toString().requestBody(), code?.requestBody(), name?.requestBody(), phone?.requestBody(), gender?.toString()?.requestBody(), communityId?.toString()?.requestBody(), createMultipartBodyPart("ppFile", audioFile)).executeRegistry()
    }

    override suspend fun loadItem(id: Int, questionId: String) = withContext(Dispatchers.IO) { LoadItemAction(this@RemoteApiService, id, questionId).execute() }

    /**
     * Unlike the wrappers, this is not moved to Dispatchers.IO, so saveUser runs in the caller's
     * coroutine context.
     */
    override suspend fun getCurrentUser(): ApiResult<UserResponse2?> {
        val plan = ParentCloseLauncher(this)
        return when (val result = CoroutineRunner.instance.runSuspending(plan)) {
            is ApiResult.Success<*> -> {
                // A body of another type gives Success(null), not an Error. A non-null user is
                // stored through remote, the UserDao, before the success is returned.
                val body = result.data as? UserResponse2
                body?.user?.let {
                    remote.saveUser(it)
                }
                ApiResult.Success(body)
            }
            is ApiResult.Error -> result
        }
    }

    override suspend fun contentSync() = withContext(Dispatchers.IO) { ContentSyncJob(this@RemoteApiService).execute() }

    override suspend fun devotionSend(channelId: String) = withContext(Dispatchers.IO) { DevotionSendLambda(this@RemoteApiService, channelId).execute() }

    override suspend fun fetchUser(phone: String?): ApiResult<User?> {
        // local is the ApiService here; the result is stored through remote, the UserDao.
        return when (val result = CoroutineRunner.instance.runSuspending({ local.getUserProfileByType(phone) })) {
            is ApiResult.Success<*> -> {
                // Only a lookup with a null or blank phone is saved. Profiles fetched by phone are
                // returned but never stored.
                if (phone.isNullOrBlank()) {
                    val profile = result.data as? UserResponse2
                    profile?.user?.let {
                        remote.saveUser(it)
                    }
                }
                // Returns just the user. It is null when the body is not a UserResponse2 or
                // carries no user. Errors pass through unchanged.
                ApiResult.Success((result.data as? UserResponse2)?.user)
            }
            is ApiResult.Error -> result

        }
    }

    override suspend fun cachePageLoad(contentId: Int, startIndex: Int) = withContext(Dispatchers.IO) { CachePageLoadLauncher(this@RemoteApiService, contentId, startIndex).execute() }

    override suspend fun uploadFile(
        id: Int,
        type: String,
        audioFile: File?
    ) = withContext(Dispatchers.IO) {
        // The file goes as part "ppFile" only when it exists on disk. Otherwise the request
        // carries just id and type.
        SyncChurchJob(this@RemoteApiService, id.toString().requestBody(), type.requestBody(), createMultipartBodyPart("ppFile", audioFile)).execute()
    }

    override suspend fun removeMember(memberId: Int?) = withContext(Dispatchers.IO) { RemoveMemberAction(this@RemoteApiService, memberId).execute() }

    override suspend fun flushCache() = withContext(Dispatchers.IO) { FlushCacheJob(this@RemoteApiService).execute() }

    override suspend fun updateProfile(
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
        RecordSaveCoroutine(this@RemoteApiService, memberId, code, offset, lang, item, sort, cat, order, name, channel, year).execute()
    }

    override suspend fun devotionSync(userId: String) = withContext(Dispatchers.IO) { DevotionSyncCoroutine(this@RemoteApiService, userId).execute() }

    override suspend fun parentCheckLauncher() = withContext(Dispatchers.IO) { ParentCheckLauncher(this@RemoteApiService).execute() }

    override suspend fun clearCacheJob2() = withContext(Dispatchers.IO) { ClearCacheJob2(this@RemoteApiService).execute() }

    override suspend fun devotionQuery(siteId: Int, lang: String, date: String) = withContext(Dispatchers.IO) { DevotionQueryLambda(this@RemoteApiService, siteId, lang, date).execute() }

    override suspend fun listRefresh() = withContext(Dispatchers.IO) { ListRefreshJob(this@RemoteApiService).execute() }

    override suspend fun saveDatedItem(id: Int, type: String, quiz: String, date: Date) = withContext(Dispatchers.IO) { SaveDatedItemAction(this@RemoteApiService, id, type, quiz, date).execute() }

    override suspend fun pairedFetch(itemId: Int, category: String, source: String, page: Int, keyword: String) = withContext(Dispatchers.IO) { PairedFetchCoroutine(this@RemoteApiService, itemId, category, source, page, keyword).execute() }

    override suspend fun intPairLoader(year: Int, quarter: Int) = withContext(Dispatchers.IO) { IntPairLoader(this@RemoteApiService, year, quarter).execute() }

    /**
     * SaveMemberAction takes a different order from this method: the service comes third, and
     * questionId comes before progress.
     */
    override suspend fun saveMember(id: Int, memberId: Int, progress: String, questionId: Int?) = withContext(Dispatchers.IO) { SaveMemberAction(id, memberId, this@RemoteApiService, questionId, progress).execute() }

    override suspend fun clearItems(memberId: Int) = withContext(Dispatchers.IO) { ClearItemsAction(this@RemoteApiService, memberId).execute() }

    override suspend fun reloadPages(teacherId: Int) = withContext(Dispatchers.IO) { ReloadPagesTask(this@RemoteApiService, teacherId).execute() }

    override suspend fun syncPages() = withContext(Dispatchers.IO) { SyncPagesJob(this@RemoteApiService).execute() }

    override suspend fun removePage(memberId: Int) = withContext(Dispatchers.IO) { RemovePageTask(this@RemoteApiService, memberId).execute() }

    override suspend fun syncCoroutine(chatId: Int, messageId: Int) = withContext(Dispatchers.IO) { SyncCoroutine(this@RemoteApiService, chatId, messageId).execute() }

    override suspend fun cacheRefresh() = withContext(Dispatchers.IO) { CacheRefreshJob(this@RemoteApiService).execute() }

    override suspend fun pageLoader(page: Int) = withContext(Dispatchers.IO) { PageLoader(this@RemoteApiService, page).execute() }

    override suspend fun itemLookup(siteId: String, contentId: Int?) = withContext(Dispatchers.IO) { ItemLookupJob(this@RemoteApiService, siteId, contentId).execute() }

    override suspend fun deleteItem(itemId: Int) = withContext(Dispatchers.IO) { DeleteItemSuspend(this@RemoteApiService, itemId).execute() }

    override suspend fun clearCacheJob() = withContext(Dispatchers.IO) { ClearCacheJob(this@RemoteApiService).execute() }

    override suspend fun refreshEntry(questionId: Int, once: String) = withContext(Dispatchers.IO) { RefreshEntrySuspend(this@RemoteApiService, questionId, once).execute() }

    override suspend fun sendEmailCode(memberId: Int) = withContext(Dispatchers.IO) { SendEmailCodeCoroutine(this@RemoteApiService, memberId).execute() }

}
