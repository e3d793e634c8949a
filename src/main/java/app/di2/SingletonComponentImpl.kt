/*
 * Builds and hands out the app-wide objects: each Provider field is made with a numeric id, and
 * ServiceFactory.get switches on that id to construct the object. Each object's own dependencies
 * are read through the component's other provider fields. The chain runs from the application
 * context to preferences (4), the Room database (6) and its DAOs, and the OkHttp client and
 * Retrofit instance (3), then to the Retrofit service interfaces (2, 20, 30, 35) on which the
 * repositories are built. injectApplication gives the application a worker factory for
 * LogoutWorker.
 */
package app.di2

import app.remote.ServiceHolder as ServiceHolder4
import app.remote.RemoteApi
import app.remote.RemoteApiService
import app.remote.DataGateway
import app.remote.UserRepositoryImpl
import app.remote.UserViewModel
import app.remote.HomeRepository as PrayerRepository
import app.remote.FeatureRemoteApi
import app.remote.AppointmentRepository
import app.remote.CounselingRepository
import app.remote.CourseRemoteApi
import app.remote.RemoteTextSource as MediaRepository
import app.remote.AuthApi
import app.remote.DispatchGateway
import app.remote.AccountRemoteApi
import app.remote.AccountRepository
import app.remote.ServerSettings
import module.AppModule
import app.checkin.ui.RepositoryHolder
import app.di.SingleCheckProvider
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.ListenableWorker
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.google.gson.GsonBuilder
import dagger.internal.Preconditions
import dagger.internal.Provider
import androidx.room.Room
import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.core.CorePlugin
import io.noties.markwon.movement.MovementMethodPlugin
import okhttp3.Cache
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import android.content.Context
import android.content.pm.ApplicationInfo
import android.widget.TextView
import androidx.work.WorkerParameters
import app.smallgroup2.FeatureRepository
import id_.norrilor.android.data.local.AppDb
import id_.norrilor.android.feature.app.MainApplication
import id_.norrilor.android.feature.profile.LogoutWorker
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import app.events.ui.PageRepository
import app.feature.api.SmallGroupRepository
import provider.ProviderFactory
import app.home.CategoryStore
import app.devotion.DevotionRepository
import app.features.FeatureFinder
import app.data.dao.AppPreferences
import app.data.dao.UserDao
import app.data.dao.ChurchDao
import app.data.dao.BrideTorDao
import app.data.dao.FeatureGroupDao
import app.scan.ScanRepository
import app.api.ApiService
import app.api.ChurchInquiryService
import app.api.CounselingService
import app.api.ContentService
import app.ministry.VolunteerRepo
import app.family.ServiceHolder
import inbox.InboxViewModel3
import app.discover.DiscoverSources
import app.course.list.CourseRemoteService
import network.RequestInterceptor
import app.menu.ResourceCallAdapterFactory

/**
 * module supplies the application context that the preferences, database, HTTP and Markwon
 * branches pass through checkNotNullFromProvides, which throws if it is null.
 */
class SingletonComponentImpl(val module: AppModule) : ComponentBase() {

    /**
     * The same component under another name, handed to BaseMarkdownFragment and ArtistAdapter.
     */
    val self = this

    /**
     * The number given to ProviderFactory.create picks the branch of ServiceFactory.get that
     * builds the object, so a field and its branch must agree: apiService uses 2, which calls
     * retrofit.create(ApiService), and retrofit uses 3. The fields use each id from 0 through 36
     * exactly once. Since get reads these fields only when it runs, their declaration order does
     * not matter as long as nothing asks a provider for an object while the constructor is still
     * running.
     */
    val prefs: Provider<AppPreferences> = ProviderFactory.create(this, 4)
    val retrofit: Provider<Retrofit> = ProviderFactory.create(this, 3)
    val apiService: Provider<ApiService> = ProviderFactory.create(this, 2)
    val database: Provider<AppDb> = ProviderFactory.create(this, 6)
    val userDao: Provider<UserDao> = ProviderFactory.create(this, 5)
    val churchDao: Provider<ChurchDao> = ProviderFactory.create(this, 7)
    val authRepository: Provider<UserRepositoryImpl> = ProviderFactory.create(this, 1)
    /**
     * Unlike the other fields, this one is assembled by hand: a SingleCheckProvider whose value
     * starts as UNINITIALIZED and whose delegate is the ServiceFactory with id 0.
     */
    val workerFactory: Provider<Any> = run {
        val provider = ServiceFactory<Any>(this, 0)
        val singleCheck = SingleCheckProvider<Any>()
        singleCheck.value = SingleCheckProvider.UNINITIALIZED
        singleCheck.delegate = provider
        singleCheck
    }
    @JvmField val markwon: Provider<Markwon> = ProviderFactory.create(this, 8)
    val syncService: Provider<RemoteApi> = ProviderFactory.create(this, 9)
    val profileRepository: Provider<UserViewModel> = ProviderFactory.create(this, 10)
    val prayerDao: Provider<BrideTorDao> = ProviderFactory.create(this, 12)
    val featureGroupDao: Provider<FeatureGroupDao> = ProviderFactory.create(this, 14)
    val featureRepository: Provider<FeatureFinder> = ProviderFactory.create(this, 13)
    val prayerRepository: Provider<FeatureRemoteApi> = ProviderFactory.create(this, 11)
    val eventRepository: Provider<PageRepository> = ProviderFactory.create(this, 15)
    val settingsRepository: Provider<AppointmentRepository> = ProviderFactory.create(this, 16)
    val contentRepository: Provider<CategoryStore> = ProviderFactory.create(this, 17)
    val devotionRepository: Provider<DevotionRepository> = ProviderFactory.create(this, 18)
    /**
     * authApi (20), contentApi (30) and ministryApi (35) come from the same Retrofit instance as
     * apiService, so they share its client, base URL and converter.
     */
    val authApi: Provider<CounselingService> = ProviderFactory.create(this, 20)
    val counselingRepository: Provider<CounselingRepository> = ProviderFactory.create(this, 19)
    val churchRepository: Provider<CourseRemoteApi> = ProviderFactory.create(this, 21)
    val scanRepository: Provider<ScanRepository> = ProviderFactory.create(this, 22)
    val newsRepository: Provider<DiscoverSources> = ProviderFactory.create(this, 23)
    val smallGroupRepository: Provider<FeatureRepository> = ProviderFactory.create(this, 24)
    val liveRepository: Provider<SmallGroupRepository> = ProviderFactory.create(this, 25)
    val familyRepository: Provider<ServiceHolder> = ProviderFactory.create(this, 26)
    val ticketRepository: Provider<AuthApi> = ProviderFactory.create(this, 27)
    val lessonRepository: Provider<MainRepository> = ProviderFactory.create(this, 28)
    val contentApi: Provider<ContentService> = ProviderFactory.create(this, 30)
    val resourceRepository: Provider<DispatchGateway> = ProviderFactory.create(this, 29)
    val inboxRepository: Provider<InboxViewModel3> = ProviderFactory.create(this, 31)
    val ministryRepository: Provider<VolunteerRepo> = ProviderFactory.create(this, 32)
    val eventsRepository: Provider<AccountRemoteApi> = ProviderFactory.create(this, 33)
    val ministryApi: Provider<ChurchInquiryService> = ProviderFactory.create(this, 35)
    val supportRepository: Provider<ServiceHolder4> = ProviderFactory.create(this, 34)
    val groupRepository: Provider<RepositoryHolder> = ProviderFactory.create(this, 36)

    override fun injectApplication(application: MainApplication) {
        // Branch 0 returns a WorkerAssistedFactory<LogoutWorker>, which is what this cast expects
        // the single-check provider to hand out.
        val factoryProvider = workerFactory as Provider<WorkerAssistedFactory<out ListenableWorker>>
        // The key is LogoutWorker's fully qualified class name as a string, so moving or renaming
        // that class without changing this string leaves it without an entry in the map.
        val workerMap = ImmutableMap.of<String, javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>>(
                "id_.norrilor.android.feature.profile.LogoutWorker", factoryProvider)
        // The one-entry map becomes the worker factory stored on the application.
        application.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerMap)
    }

    /**
     * Each call returns a new BaseMarkdownFragment bound to this component; nothing is kept.
     */
    override fun workConfiguration(): BaseMarkdownFragment {
        return BaseMarkdownFragment(self)
    }

    /**
     * Always an empty set; no Boolean entries are contributed.
     */
    override fun emptyCollection(): ImmutableSet<Boolean> {
        return ImmutableSet.of()
    }

    /**
     * Each call returns a new ArtistAdapter bound to this component.
     */
    override fun createServiceComponent(): ArtistAdapter {
        return ArtistAdapter(self)
    }

    companion object {
        /** Connect, read and write timeouts of the HTTP client. */
        const val TIMEOUT_SECONDS = 60L
    }

    /**
     * get keeps nothing between calls and constructs a new object each time, taking dependencies
     * from the component's fields as they are at that moment.
     */
    class ServiceFactory<T>(val component: SingletonComponentImpl, val id: Int) : Provider<T> {

        override fun get(): T {

            // An id with no branch reaches else and throws AssertionError carrying the id, which
            // happens on the first get, not when the field is created.
            return when (id) {
                // Branch 0 yields a factory, not a worker: each create call builds a new
                // LogoutWorker and fetches the user repository (id 1) at that moment.
                0 -> object : WorkerAssistedFactory<LogoutWorker> {
                    override fun create(context: Context, parameters: WorkerParameters): LogoutWorker {
                        return LogoutWorker(context, parameters, component.authRepository.get())
                    }
                } as T
                // The user repository needs the API service, preferences and both DAOs, so
                // building it calls through branches 2, 4, 5 and 7.
                1 -> {
                    val api = component.apiService.get()
                    val prefs = component.prefs.get()
                    val userDao = component.userDao.get()
                    val churchDao = component.churchDao.get()
                    UserRepositoryImpl(api, prefs, userDao, churchDao) as T
                }
                2 -> {
                    val retrofit = component.retrofit.get()
                    // Retrofit.create returns a proxy implementing ApiService, whose calls go
                    // through the client and converter set up in branch 3.
                    retrofit.create(ApiService::class.java) as T
                }
                3 -> {
                    val app: Context = component.module.application
                    Preconditions.checkNotNullFromProvides(app)
                    val prefs = component.prefs.get()

                    // Gson with default settings for the JSON converter
                    val gson = GsonBuilder().create()

                    // Default TLS spec extended with two extra cipher suites, plus cleartext
                    val defaultSpec = ConnectionSpec.MODERN_TLS
                    // The list starts as a copy of MODERN_TLS's own suites (empty if it reports
                    // null), and the two DHE-RSA AES-GCM suites are appended at the end.
                    val cipherSuites = ArrayList<CipherSuite>()
                    cipherSuites.addAll(defaultSpec.cipherSuites ?: emptyList())
                    cipherSuites.add(CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256)
                    cipherSuites.add(CipherSuite.TLS_DHE_RSA_WITH_AES_256_GCM_SHA384)
                    // The Builder copies the TLS versions and other settings of MODERN_TLS, so
                    // only the cipher suite list differs from it.
                    val spec = ConnectionSpec.Builder(defaultSpec)
                            .cipherSuites(*cipherSuites.toTypedArray())
                            .build()

                    val cacheFile = app.cacheDir
                    // 10 * 1024 * 1024 = 10,485,760 bytes of responses kept under the app's cache
                    // directory.
                    val cacheSize: Long = 10 * 1024 * 1024 // 10 MiB

                    val logging = HttpLoggingInterceptor()
                    // FLAG_DEBUGGABLE is a bit in applicationInfo.flags: a debuggable build logs
                    // full request and response bodies, and any other build logs nothing.
                    val debuggable = (app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
                    logging.level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                    // CLEARTEXT in the list lets the client use plain http URLs as well as TLS
                    // ones. Interceptors run in the order added, so the logging interceptor sees
                    // each request after RequestInterceptor has changed it.
                    val client = OkHttpClient.Builder()
                            .connectionSpecs(listOf(spec, ConnectionSpec.CLEARTEXT))
                            .cache(Cache(cacheFile, cacheSize))
                            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                            .addInterceptor(RequestInterceptor())
                            .addInterceptor(logging)
                            .build()

                    // Retrofit instance on top of the configured client. The custom
                    // ResourceCallAdapterFactory is asked before the platform defaults. The base
                    // URL is the setting ServerSettings.baseUrl, read here when the instance is
                    // built; it must end in "/".
                    Retrofit.Builder()
                            .baseUrl(ServerSettings.baseUrl)
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .addCallAdapterFactory(ResourceCallAdapterFactory())
                            .build() as T
                }
                4 -> {
                    val app = component.module.application
                    Preconditions.checkNotNullFromProvides(app)
                    // A null result from getInstance fails here with the NullPointerException from
                    // checkNotNullFromProvides.
                    val prefs = AppPreferences.Companion.getInstance(app)
                    Preconditions.checkNotNullFromProvides(prefs)
                    prefs as T
                }
                5 -> {
                    val db = component.database.get()
                    // Every DAO branch goes through the database provider (id 6), so the DAOs come
                    // from the AppDb instance that provider returns.
                    val dao = db.getUserDao()
                    Preconditions.checkNotNullFromProvides(dao)
                    dao as T
                }
                6 -> {
                    val app = component.module.application
                    Preconditions.checkNotNullFromProvides(app)
                    // "app_db" is the database file name; a different name would make Room open a
                    // separate, empty database.
                    val builder = Room.databaseBuilder(app, AppDb::class.java, "app_db")
                    // migration2To3 through migration39To40 are passed in one call. A migration left
                    // out of this list is not registered with the builder, so any new one has to
                    // be appended here.
                    builder.addMigrations(
                            AppDb.migration2To3, AppDb.migration3To4, AppDb.migration4To5, AppDb.migration5To6, AppDb.migration6To7, AppDb.migration7To8, AppDb.migration8To9, AppDb.migration9To10, AppDb.migration10To11, AppDb.migration11To12, AppDb.migration12To13, AppDb.migration13To14, AppDb.migration14To15, AppDb.migration15To16, AppDb.migration16To17, AppDb.migration17To18, AppDb.migration18To19, AppDb.migration19To20, AppDb.migration20To21, AppDb.migration21To22, AppDb.migration22To23, AppDb.migration23To24, AppDb.migration24To25, AppDb.migration25To26, AppDb.migration26To27, AppDb.migration27To28, AppDb.migration28To29, AppDb.migration29To30, AppDb.migration30To31, AppDb.migration31To32, AppDb.migration32To33, AppDb.migration33To34, AppDb.migration34To35, AppDb.migration35To36, AppDb.migration36To37, AppDb.migration37To38, AppDb.migration38To39, AppDb.migration39To40)
                    // build does not open the file; migrations run when the database is first
                    // opened, and Room throws there if no registered chain leads from the stored
                    // version to the current one.
                    builder.build() as T
                }
                7 -> {
                    val db = component.database.get()
                    val dao = db.getChurchDao()
                    Preconditions.checkNotNullFromProvides(dao)
                    dao as T
                }
                8 -> {
                    // MovementMethodPlugin makes links in the rendered text respond to taps, and
                    // SoftBreakAddsNewLinePlugin renders a single newline in the markdown as a
                    // line break instead of a space.
                    val app: Context = component.module.application
                    Preconditions.checkNotNullFromProvides(app)
                    // Core plugins go first. The theme (dp sizes), drawable loader defaults and
                    // the SPANNABLE buffer type are the builder's own defaults.
                    Markwon.builder(app)
                            .usePlugin(CorePlugin.create())
                            .usePlugin(MovementMethodPlugin.create())
                            .usePlugin(SoftBreakAddsNewLinePlugin.create())
                            .bufferType(TextView.BufferType.SPANNABLE)
                            .build() as T
                }
                9 -> {
                    val userDao = component.userDao.get()
                    val apiService = component.apiService.get()
                    // RemoteApiService takes the user DAO first and the API service second.
                    RemoteApiService(userDao, apiService) as T
                }
                10 -> {
                    val api = component.apiService.get()
                    val db = component.database.get()
                    val prefs = component.prefs.get()
                    val userDao = component.userDao.get()
                    // UserViewModel gets the whole AppDb as well as its user DAO, both from the id
                    // 6 database.
                    UserViewModel(api, db, prefs, userDao) as T
                }
                11 -> {
                    val api = component.apiService.get()
                    val prayerDao = component.prayerDao.get()
                    // featureRepository holds the FeatureFinder from id 13, which wraps the
                    // feature DAO.
                    val featureDao = component.featureRepository.get()
                    // PrayerRepository here is app.remote.HomeRepository under its import alias.
                    PrayerRepository(api, prayerDao, featureDao) as T
                }
                12 -> {
                    val db = component.database.get()
                    val dao = db.getContentDao()
                    Preconditions.checkNotNullFromProvides(dao)
                    dao as T
                }
                13 -> {
                    // featureGroupDao is the provider with id 14, which comes from
                    // db.getFeatureDao().
                    val db = component.featureGroupDao.get()
                    FeatureFinder(db) as T
                }
                14 -> {
                    val db = component.database.get()
                    val dao = db.getFeatureDao()
                    Preconditions.checkNotNullFromProvides(dao)
                    dao as T
                }
                15 -> {
                    val api = component.apiService.get()
                    // db here is the FeatureFinder from id 13; the application context is checked
                    // for null before it is passed on.
                    val db = component.featureRepository.get()
                    val ctx = component.module.application
                    Preconditions.checkNotNullFromProvides(ctx)
                    PageRepository(api, db, ctx) as T
                }
                16 -> {
                    val api = component.apiService.get()
                    AppointmentRepository(api) as T
                }
                17 -> {
                    val api = component.apiService.get()
                    val prefs = component.prefs.get()
                    CategoryStore(api, prefs) as T
                }
                18 -> {
                    val api = component.apiService.get()
                    val prefs = component.prefs.get()
                    val featureDao = component.featureRepository.get()
                    DevotionRepository(api, prefs, featureDao) as T
                }
                19 -> {
                    // authApi holds the CounselingService from id 20.
                    val api = component.authApi.get()
                    CounselingRepository(api) as T
                }
                20 -> {
                    val retrofit = component.retrofit.get()
                    retrofit.create(CounselingService::class.java) as T
                }
                21 -> {
                    val apiService = component.apiService.get()
                    val features = component.featureRepository.get()
                    val app = component.module.application
                    Preconditions.checkNotNullFromProvides(app)
                    // CourseRemoteService is the object handed out through the churchRepository
                    // field.
                    CourseRemoteService(apiService, features, app) as T
                }
                22 -> {
                    val api = component.apiService.get()
                    val db = component.userDao.get()
                    // ScanRepository takes the user DAO first and the API service second.
                    ScanRepository(db, api) as T
                }
                23 -> {
                    val apiService = component.apiService.get()
                    val groupDao = component.featureRepository.get()
                    DiscoverSources(apiService, groupDao) as T
                }
                24 -> {
                    val api = component.apiService.get()
                    val featureDao = component.featureRepository.get()
                    FeatureRepository(api, featureDao) as T
                }
                25 -> {
                    val api = component.apiService.get()
                    val featureDao = component.featureRepository.get()
                    SmallGroupRepository(api, featureDao) as T
                }
                26 -> {
                    val api = component.apiService.get()
                    ServiceHolder(api) as T
                }
                27 -> {
                    val api = component.apiService.get()
                    // MediaRepository is app.remote.RemoteTextSource under its import alias,
                    // handed out through ticketRepository.
                    MediaRepository(api) as T
                }
                28 -> {
                    val apiService = component.apiService.get()
                    MainRepository(apiService) as T
                }
                29 -> {
                    val apiService = component.contentApi.get()
                    // DispatchGateway is built on ContentService (id 30), not on ApiService.
                    DispatchGateway(apiService) as T
                }
                30 -> {
                    val retrofit = component.retrofit.get()
                    retrofit.create(ContentService::class.java) as T
                }
                31 -> {
                    val api = component.apiService.get()
                    val prefs = component.prefs.get()
                    InboxViewModel3(api, prefs) as T
                }
                32 -> {
                    val apiService = component.apiService.get()
                    val groupDao = component.featureRepository.get()
                    VolunteerRepo(apiService, groupDao) as T
                }
                33 -> {
                    val api = component.apiService.get()
                    val prefs = component.prefs.get()
                    val userDao = component.userDao.get()
                    val churchDao = component.churchDao.get()
                    // AccountRepository takes the same four dependencies, in the same order, as
                    // the user repository in branch 1.
                    AccountRepository(api, prefs, userDao, churchDao) as T
                }
                34 -> {
                    val api = component.ministryApi.get()
                    val prefs = component.prefs.get()
                    val apiService = component.apiService.get()
                    // ServiceHolder4 is app.remote.ServiceHolder under its import alias; it gets
                    // ChurchInquiryService (id 35) as well as ApiService.
                    ServiceHolder4(api, prefs, apiService) as T
                }
                35 -> {
                    val retrofit = component.retrofit.get()
                    retrofit.create(ChurchInquiryService::class.java) as T
                }
                36 -> {
                    val api = component.apiService.get()
                    RepositoryHolder(api) as T
                }
                else -> throw AssertionError(id)
            }
        }
    }
}
