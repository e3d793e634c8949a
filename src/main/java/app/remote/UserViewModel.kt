package app.remote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.menu.ApiResult
import app.response.LoginDataResponse
import app.api.ApiService
import app.coroutines.CoroutineBuilders
import app.data.dao.AppPreferences
import app.data.dao.UserDao
import id_.norrilor.android.data.local.AppDb
import id_.norrilor.android.data.model.Church
import id_.norrilor.android.data.model.User
import kotlinx.coroutines.Dispatchers

class UserViewModel(
    val memberRepository: ApiService,
    val db: AppDb,
    val prefs: AppPreferences,
    val userSource: UserDao
) {

    val user = MutableLiveData<User>()

    @Suppress("UNCHECKED_CAST")
    val church: LiveData<Church>
        @JvmName("churchLive") get() = db.getChurchDao().get() as LiveData<Church>

    fun logout() {
        db.clearAllTables()
        // Throws NullPointerException if AppPreferences.preferences has not been set yet.
        AppPreferences.preferences!!.edit().clear().apply()
        // the logo animation flag is set again after the preferences are wiped
        AppPreferences.preferences!!.edit().putBoolean("logo_animation", true).apply()
        // Runs after the clear, so the onboarding mark survives logout.
        AppPreferences.markOnboardingVisited()
    }

    // runs this view model's task on the IO dispatcher
    suspend fun runOnIo(): Any? = CoroutineBuilders.withContext(Dispatchers.IO) {
        HomeLoadJob(this@UserViewModel).run()
    }

    suspend fun loadUser() {
        val loaded = db.getUserDao().observeUser()
        // Setting a MutableLiveData value must happen on the main thread, so loadUser needs a
        // main-thread caller.
        user.value = loaded
    }

    /** The stored user, read once from the database when first observed. */
    val liveData: LiveData<User?> by lazy { liveData { emit(userSource.observeUser()) } }

    /** The preferences this repository reads (the delete-account logout takes its token). */
    val instance: AppPreferences get() = prefs
    val appPreferences: AppPreferences get() = prefs
    val preferences: AppPreferences get() = prefs

    /** The signed-in profile, as the member screens read it. */
    val profile: LiveData<User?> get() = liveData

    /** The stored user as each profile load leaves it (loadUser after refresh); the settings screen observes it under this name. */
    val errors: LiveData<User> get() = user

    fun getChurch(): LiveData<Church?> = db.getChurchDao().get()

    /** The profile load (user, church, features), as the home start does it. */
    suspend fun fetchProfile(): ApiResult<LoginDataResponse> = CoroutineBuilders.withContext(Dispatchers.IO) {
        HomeLoadJob(this@UserViewModel).run()
    }

    /** The signed-in user's tickets awaiting confirmation (pending cancel, with the auto-cancel notice). */
    suspend fun loadCurrentUser(): ApiResult<app.response.TicketConfirmationResponse> =
        CoroutineBuilders.withContext(Dispatchers.IO) {
            LoadCurrentUserAction(this@UserViewModel)()
        }

    /** Loads the profile, then reads the stored user again into [user], loaded or not. */
    suspend fun refresh() {
        fetchProfile()
        loadUser()
    }

    /** The communication-safety page the church configured (empty when none is stored). */
    fun getCommunicationSafetyLinkUrl(): String =
        AppPreferences.preferences?.getString("communication_safety_link_url", "") ?: ""
}
