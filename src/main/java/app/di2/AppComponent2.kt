package app.di2

import remote.ServiceHolder4
import app.remote.RemoteApi
import app.remote.RemoteApiService
import remote.SessionRepository
import app.remote.UserRepositoryImpl
import app.remote.UserViewModel
import remote.PrayerRepository
import app.remote.FeatureRemoteApi
import app.remote.ServiceHolder2
import app.remote.ServiceHolder3
import app.remote.RemoteApi3
import remote.MediaRepository
import app.remote.AuthApi
import app.remote.DispatchGateway
import app.remote.RemoteApi2
import app.remote.HomeRepository
import module.AppModule
import app.checkin.ui.RepositoryHolder
import android.content.Context
import android.widget.TextView
import androidx.work.WorkerParameters
import com.google.android.gms.internal.pal.z9_2
import com.google.gson.Gson
import com.google.gson.internal.Excluder
import com.google.gson.internal.bind.DefaultDateTypeAdapter
import calendar.CalendarRepository
import id_.norrilor.android.data.local.AppDb
import id_.norrilor.android.feature.app.MainApplication
import id_.norrilor.android.feature.profile.LogoutWorker
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import app.events.ui.PageRepository
import smallgroup.SmallGroupRepository
import provider.ProviderFactory
import app.home.CategoryStore
import app.devotion.DevotionRepository
import app.features.FeatureFinder
import app.data.dao.AppPreferences
import app.data.dao.UserDao
import app.data.dao.ChurchDao
import dao.PrayerDao
import app.data.dao.FeatureGroupDao
import app.scan.ScanRepository
import app.api.ApiService
import app.api.ChurchInquiryService
import app.api.CounselingService
import app.api.ContentService
import app.ministry.VolunteerRepo
import family.ServiceHolder
import inbox.InboxViewModel3
import app.discover.DiscoverSources
import app.course.list.CourseRemoteService
import network.RequestInterceptor
import app.menu.ResourceCallAdapterFactory

/**
 * Dependency graph for the app. Each field is a provider whose id selects the matching branch in
 * ServiceFactory.get, and dependencies are looked up through these fields when an object is built.
 */
class AppComponent2(val module: AppModule) : ComponentBase() {

    val self = this

    /**
     * Ids don't follow field order. What matters is that each id here matches the branch in
     * ServiceFactory.get that builds this field's type, since a mismatched id would hand back an
     * object of the wrong type at the unchecked cast.
     */
    val prefs: C7.d_2<AppPreferences> = ProviderFactory.create(this, 4)
    val retrofit: C7.d_2<Mb.T_2> = ProviderFactory.create(this, 3)
    val apiService: C7.d_2<ApiService> = ProviderFactory.create(this, 2)
    val database: C7.d_2<AppDb> = ProviderFactory.create(this, 6)
    val userDao: C7.d_2<UserDao> = ProviderFactory.create(this, 5)
    val churchDao: C7.d_2<ChurchDao> = ProviderFactory.create(this, 7)
    val sessionRepository: C7.d_2<SessionRepository> = ProviderFactory.create(this, 1)
    /**
     * Unlike the other fields, this one wraps a ServiceFactory with id 0 directly instead of going
     * through ProviderFactory.create.
     */
    val workerFactory: C7.d_2<Any> = run {
        val provider = ServiceFactory<Any>(this, 0)
        val singleCheck = C7.e_2<Any>()
        singleCheck.b = C7.e_2.c
        singleCheck.a = provider
        singleCheck
    }
    val markwon: C7.d_2<za.c_2> = ProviderFactory.create(this, 8)
    val syncService: C7.d_2<RemoteApi> = ProviderFactory.create(this, 9)
    val profileRepository: C7.d_2<UserViewModel> = ProviderFactory.create(this, 10)
    val prayerDao: C7.d_2<PrayerDao> = ProviderFactory.create(this, 12)
    val featureGroupDao: C7.d_2<FeatureGroupDao> = ProviderFactory.create(this, 14)
    val featureRepository: C7.d_2<FeatureFinder> = ProviderFactory.create(this, 13)
    val prayerRepository: C7.d_2<PrayerRepository> = ProviderFactory.create(this, 11)
    val dataSyncHelper: C7.d_2<PageRepository> = ProviderFactory.create(this, 15)
    val settingsRepository: C7.d_2<ServiceHolder2> = ProviderFactory.create(this, 16)
    val donationRepository: C7.d_2<CategoryStore> = ProviderFactory.create(this, 17)
    val eventRepository: C7.d_2<DevotionRepository> = ProviderFactory.create(this, 18)
    val authApi: C7.d_2<CounselingService> = ProviderFactory.create(this, 20)
    val authRepository: C7.d_2<ServiceHolder3> = ProviderFactory.create(this, 19)
    val churchRepository: C7.d_2<RemoteApi3> = ProviderFactory.create(this, 21)
    val userRepository: C7.d_2<ScanRepository> = ProviderFactory.create(this, 22)
    val newsRepository: C7.d_2<DiscoverSources> = ProviderFactory.create(this, 23)
    val calendarRepository: C7.d_2<CalendarRepository> = ProviderFactory.create(this, 24)
    val liveRepository: C7.d_2<SmallGroupRepository> = ProviderFactory.create(this, 25)
    val pushRepository: C7.d_2<ServiceHolder> = ProviderFactory.create(this, 26)
    val mediaRepository: C7.d_2<MediaRepository> = ProviderFactory.create(this, 27)
    val lessonRepository: C7.d_2<ChallengeInputListener> = ProviderFactory.create(this, 28)
    val contentApi: C7.d_2<ContentService> = ProviderFactory.create(this, 30)
    val contentRepository: C7.d_2<DispatchGateway> = ProviderFactory.create(this, 29)
    val settingsManager: C7.d_2<InboxViewModel3> = ProviderFactory.create(this, 31)
    val ticketRepository: C7.d_2<VolunteerRepo> = ProviderFactory.create(this, 32)
    val eventsRepository: C7.d_2<RemoteApi2> = ProviderFactory.create(this, 33)
    val ministryApi: C7.d_2<ChurchInquiryService> = ProviderFactory.create(this, 35)
    val ministryRepository: C7.d_2<ServiceHolder4> = ProviderFactory.create(this, 34)
    val groupRepository: C7.d_2<RepositoryHolder> = ProviderFactory.create(this, 36)

    /**
     * Registers the LogoutWorker factory with the application. The class-name string is written
     * twice and both copies must stay identical to LogoutWorker's fully qualified name, or the
     * entry is keyed under a name that matches no worker.
     */
    override fun injectApplication(application: MainApplication) {
        val factoryProvider = workerFactory
        z9_2.a("id_.norrilor.android.feature.profile.LogoutWorker", factoryProvider)
        val workerMap = com.google.common.collect.k_2.f(1,
                arrayOf<Any>("id_.norrilor.android.feature.profile.LogoutWorker", factoryProvider), null)
        application.workerFactories = o0.a_2(workerMap)
    }

    override fun workConfiguration(): BaseMarkdownFragment {
        return BaseMarkdownFragment()
    }

    override fun emptyCollection(): com.google.common.collect.l_2<*> {
        com.google.common.collect.h_2.t
        return com.google.common.collect.l_2.A
    }

    override fun createServiceComponent(): ArtistAdapter {
        return ArtistAdapter(self)
    }

    /**
     * Builds the object for one id. Dependencies are read through the component's fields only
     * inside get(), so field declaration order is harmless as long as no get() runs while the
     * component is still being constructed. Each call constructs a new object for its id.
     */
    class ServiceFactory<T>(val component: AppComponent2, val id: Int) : C7.d_2<T> {

        /**
         * An id with no branch below throws AssertionError.
         */
        override fun get(): T {

            return when (id) {
                0 -> object : o0.b_2 {
                    override fun a(context: Context, parameters: WorkerParameters): LogoutWorker {
                        // The session repository is fetched each time a worker is created, not
                        // once when the factory is made.
                        return LogoutWorker(context, parameters, component.sessionRepository.get())
                    }
                } as T
                1 -> {
                    val api = component.apiService.get()
                    val prefs = component.prefs.get()
                    val userDao = component.userDao.get()
                    val churchDao = component.churchDao.get()
                    UserRepositoryImpl(api, prefs, userDao, churchDao) as T
                }
                2 -> {
                    val retrofit = component.retrofit.get()
                    retrofit.b(ApiService::class.java) as T
                }
                3 -> {
                    // This cast throws ClassCastException if the module's application is not a
                    // CheckInListViewModel. The same holds for every branch that casts it.
                    val app: Context = component.module.application as CheckInListViewModel
                    C7.c_2.a(app)
                    val prefs = component.prefs.get()

                    val converterFactories = ArrayList<Any>()

                    val callAdapterFactories = ArrayList<Any>()

                    val urlBuilder = ob.r_2.a_2()
                    urlBuilder.c(null, "https://app.example/api/")

                    val r = urlBuilder.a()
                    val pathSegments = r.f
                    if ("" != pathSegments[pathSegments.size - 1]) {
                        throw IllegalArgumentException("baseUrl must end in /: $r")
                    }

                    // Gson with default settings for the JSON converter
                    val excluder = Excluder.t
                    val instanceCreators = HashMap<Type, Any>()
                    val factories = ArrayList<com.google.gson.m_2>()
                    val hierarchyFactories = ArrayList<com.google.gson.m_2>()
                    val reflectionFilters = LinkedList<Any>()
                    // Both factory lists are empty, so the capacity is 0 + 0 + 3 = 3. That covers
                    // the date factory plus the two SQL adapters.
                    val capacity = factories.size + hierarchyFactories.size + 3
                    val allFactories = ArrayList<com.google.gson.m_2?>(capacity)
                    allFactories.addAll(factories)
                    // These reversals act on empty lists here. They keep the ordering rule in
                    // place if entries are ever added, with later registrations ending up ahead of
                    // earlier ones.
                    Collections.reverse(allFactories)

                    val reversedFactories = ArrayList(hierarchyFactories)
                    Collections.reverse(reversedFactories)
                    allFactories.addAll(reversedFactories)

                    val sqlTypesSupported = com.google.gson.internal.sql.a_2.a
                    val dateFactory = DefaultDateTypeAdapter.a_2.b.a()
                    var sqlTimestampAdapter: com.google.gson.m_2? = null
                    val sqlDateAdapter: com.google.gson.m_2?

                    if (sqlTypesSupported) {
                        sqlTimestampAdapter = com.google.gson.internal.sql.a_2.c.a()
                        sqlDateAdapter = com.google.gson.internal.sql.a_2.b.a()
                    } else {
                        sqlDateAdapter = null
                    }

                    // The date factory is always added. The SQL adapters are added only when SQL
                    // types are supported, so their null placeholders are never put into the list.
                    allFactories.add(dateFactory)
                    if (sqlTypesSupported) {
                        allFactories.add(sqlTimestampAdapter)
                        allFactories.add(sqlDateAdapter)
                    }

                    val gson = Gson(
                            excluder, HashMap(instanceCreators), true, true,
                            ArrayList(factories),
                            ArrayList(hierarchyFactories),
                            allFactories,
                            ArrayList(reflectionFilters)
                    )

                    converterFactories.add(Nb.a_2(gson))

                    callAdapterFactories.add(ResourceCallAdapterFactory())

                    val client = ob.v_2.a_2()

                    // Default TLS spec extended with two extra cipher suites, plus cleartext
                    val defaultSpec = ob.h_2.e
                    val specBuilder = ob.h_2.a_2(defaultSpec)
                    val cipherSuites = ArrayList<ob.g_2>()
                    val defaultSuites = defaultSpec.a()
                    // A null default suite list counts as empty, leaving only the two extra
                    // suites.
                    cipherSuites.addAll(defaultSuites ?: emptyList())
                    cipherSuites.add(ob.g_2.j)
                    cipherSuites.add(ob.g_2.k)
                    val suiteArray = cipherSuites.toTypedArray()
                    specBuilder.c(*suiteArray)
                    val connectionSpecs = Oa.f_2.e(arrayOf(specBuilder.a(), ob.h_2.f))
                    connectionSpecs.equals(client.o)
                    client.o = pb.c_2.x(connectionSpecs)

                    val cacheFile = app.cacheDir
                    // 10 * 1024 * 1024 = 10,485,760 bytes, stored in the app's cache directory.
                    val cacheSize: Long = 10 * 1024 * 1024 // 10 MiB

                    client.k = ob.c_2(cacheFile, cacheSize)
                    val unit = TimeUnit.SECONDS
                    client.s = pb.c_2.b(unit)
                    client.u = pb.c_2.b(unit)
                    client.t = pb.c_2.b(unit)

                    client.c.add(RequestInterceptor())
                    val logging = Bb.a_2()
                    logging.c = Bb.a_2.a_3.BODY
                    client.c.add(logging)

                    val _f = ob.v_2(client)

                    // Retrofit instance on top of the configured client
                    val callbackExecutor = Mb.J_2.a
                    val platform = Mb.J_2.c
                    val l = ArrayList(callAdapterFactories)
                    // The custom ResourceCallAdapterFactory stays ahead of the platform defaults
                    // in this list, so it is asked first.
                    val defaultCallAdapters = platform.a(callbackExecutor)
                    l.addAll(defaultCallAdapters)

                    val defaultConverters = platform.b()
                    // One slot for the built-in converter added next, then the Gson converter(s),
                    // then the platform defaults. With one Gson converter and n defaults that is 1
                    // + 1 + n.
                    val size = converterFactories.size + 1 + defaultConverters.size
                    val adapterFactories = ArrayList<Any>(size)
                    // The built-in converter goes first, then Gson, then the defaults. Moving Gson
                    // earlier changes which converter handles a type that several accept.
                    adapterFactories.add(Mb.b_2())
                    adapterFactories.addAll(converterFactories)
                    adapterFactories.addAll(defaultConverters)

                    val synchronizedConvertt = Collections.unmodifiableList(adapterFactories)
                    val readOnlycc = Collections.unmodifiableList(l)
                    defaultCallAdapters.size

                    // Built on the configured client and the checked base URL, with both factory
                    // lists read-only from here on.
                    Mb.T_2(_f, r, synchronizedConvertt, readOnlycc, callbackExecutor) as T
                }
                4 -> {
                    val app = component.module.application as CheckInListViewModel
                    C7.c_2.a(app)
                    // Preferences come from AppPreferences' own getInstance rather than being
                    // constructed here.
                    val prefs = AppPreferences.Companion.getInstance(app)
                    C7.c_2.a(prefs)
                    prefs as T
                }
                5 -> {
                    val db = component.database.get()
                    val dao = db.userDao()
                    C7.c_2.a(dao)
                    dao as T
                }
                6 -> {
                    val app = component.module.application as CheckInListViewModel
                    C7.c_2.a(app)
                    // The database file is named "app_db". Changing the name opens a different,
                    // empty database instead of the existing one.
                    val builder = J0.o_2.a(app, AppDb::class.java, "app_db")
                    // MIGRATION_1 through MIGRATION_38 are passed in one call. A migration left
                    // out of this list is not registered with the builder, so any new one has to
                    // be appended here.
                    builder.a(
                            AppDb.MIGRATION_1, AppDb.MIGRATION_2, AppDb.MIGRATION_3, AppDb.MIGRATION_4, AppDb.MIGRATION_5, AppDb.MIGRATION_6, AppDb.MIGRATION_7, AppDb.MIGRATION_8, AppDb.MIGRATION_9, AppDb.MIGRATION_10, AppDb.MIGRATION_11, AppDb.MIGRATION_12, AppDb.MIGRATION_13, AppDb.MIGRATION_14, AppDb.MIGRATION_15, AppDb.MIGRATION_16, AppDb.MIGRATION_17, AppDb.MIGRATION_18, AppDb.MIGRATION_19, AppDb.MIGRATION_20, AppDb.MIGRATION_21, AppDb.MIGRATION_22, AppDb.MIGRATION_23, AppDb.MIGRATION_24, AppDb.MIGRATION_25, AppDb.MIGRATION_26, AppDb.MIGRATION_27, AppDb.MIGRATION_28, AppDb.MIGRATION_29, AppDb.MIGRATION_30, AppDb.MIGRATION_31, AppDb.MIGRATION_32, AppDb.MIGRATION_33, AppDb.MIGRATION_34, AppDb.MIGRATION_35, AppDb.MIGRATION_36, AppDb.MIGRATION_37, AppDb.MIGRATION_38)
                    builder.b() as T
                }
                7 -> {
                    val db = component.database.get()
                    val dao = db.churchDao()
                    C7.c_2.a(dao)
                    dao as T
                }
                8 -> {
                    val app: Context = component.module.application as CheckInListViewModel
                    C7.c_2.a(app)
                    // The capacity of 3 is only a hint. Four plugins are added, and the list grows
                    // to fit.
                    val plugins = ArrayList<za.f_2>(3)
                    val bufferType = TextView.BufferType.SPANNABLE
                    plugins.add(Aa.p_2())
                    plugins.add(Aa.p_2())
                    plugins.add(Da.g_2())
                    plugins.add(za.o_2())
                    if (plugins.isEmpty()) {
                        throw IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them")
                    }
                    val corePlugins = plugins.size
                    val resultPlugins = ArrayList<za.f_2>(corePlugins)
                    val visited = HashSet<za.f_2>(3)
                    for (plugin in plugins) {
                        // Duplicates are dropped by contains, which relies on the plugins' equals.
                        // Two instances that aren't equal are both kept.
                        if (!resultPlugins.contains(plugin)) {
                            if (visited.contains(plugin)) {
                                throw IllegalStateException("Cyclic dependency chain found: $visited")
                            }
                            visited.add(plugin)
                            visited.remove(plugin)
                            if (!resultPlugins.contains(plugin)) {
                                // core plugins go first
                                if (Aa.p_2::class.java.isAssignableFrom(plugin.javaClass)) {
                                    // Core plugins are inserted at index 0. When there are
                                    // several, the later one ends up in front of the earlier one.
                                    resultPlugins.add(0, plugin)
                                    continue
                                }
                                resultPlugins.add(plugin)
                            }
                        }
                    }

                    val spanFactoryBuilder = Jb.b_2.a_2()

                    val density = app.resources.displayMetrics.density

                    val renderPropsBuilder = Aa.r_2.a_2()
                    // Converts dp to whole pixels, rounding half up. At density 1.5 this gives 8 →
                    // 12, 24 → 36, 4 → 6 and 1 → 2.
                    renderPropsBuilder.d = (8 * density + 0.5f).toInt()
                    renderPropsBuilder.a = (24 * density + 0.5f).toInt()
                    renderPropsBuilder.b = (4 * density + 0.5f).toInt()
                    renderPropsBuilder.c = (1 * density + 0.5f).toInt()
                    // e mirrors c and f mirrors b, so they follow any change to those two values.
                    renderPropsBuilder.e = renderPropsBuilder.c
                    renderPropsBuilder.f = renderPropsBuilder.b

                    val asyncDrawableLoaderBuilder = za.d_2.a_2()

                    val corePropsBuilder = za.k_2.a_2()
                    val coreConfigurationBuilder = za.h_2.a_2()

                    // Plugins configure the shared builders in resultPlugins order, which puts
                    // core plugins first.
                    for (plugin in resultPlugins) {
                        plugin.c()
                        plugin.b(corePropsBuilder)
                        plugin.f(coreConfigurationBuilder)
                    }

                    val reder = Aa.r_2(renderPropsBuilder)

                    val coree = za.h_2(Collections.unmodifiableMap(coreConfigurationBuilder.a))
                    asyncDrawableLoaderBuilder.a = reder
                    asyncDrawableLoaderBuilder.g = coree

                    // Each default is filled in only when the field is still null, so a value set
                    // earlier is kept.
                    if (asyncDrawableLoaderBuilder.b == null) {
                        asyncDrawableLoaderBuilder.b = Ia.a_2()
                    }
                    if (asyncDrawableLoaderBuilder.c == null) {
                        asyncDrawableLoaderBuilder.c = Ka.a_2()
                    }
                    if (asyncDrawableLoaderBuilder.d == null) {
                        asyncDrawableLoaderBuilder.d = za.b_2()
                    }
                    if (asyncDrawableLoaderBuilder.e == null) {
                        asyncDrawableLoaderBuilder.e = Ja.a_2.a_3()
                    }
                    if (asyncDrawableLoaderBuilder.f == null) {
                        asyncDrawableLoaderBuilder.f = Ia.d_2()
                    }

                    val corej = za.d_2(asyncDrawableLoaderBuilder)

                    val coreProps = za.j(corePropsBuilder, corej)

                    val spanFactory = Jb.b_2(spanFactoryBuilder)
                    val unmodifiableList = Collections.unmodifiableList(resultPlugins)
                    // Output uses the SPANNABLE buffer type, together with the read-only, ordered
                    // plugin list.
                    za.e_2(bufferType, spanFactory, coreProps, unmodifiableList) as T
                }
                9 -> {
                    val userDao = component.userDao.get()
                    val apiService = component.apiService.get()
                    RemoteApiService(userDao, apiService) as T
                }
                10 -> {
                    val api = component.apiService.get()
                    val db = component.database.get()
                    val prefs = component.prefs.get()
                    val userDao = component.userDao.get()
                    UserViewModel(api, db, prefs, userDao) as T
                }
                11 -> {
                    val api = component.apiService.get()
                    val prayerDao = component.prayerDao.get()
                    val featureDao = component.featureRepository.get()
                    FeatureRemoteApi(api, prayerDao, featureDao) as T
                }
                12 -> {
                    val db = component.database.get()
                    val dao = db.prayerDao()
                    C7.c_2.a(dao)
                    dao as T
                }
                13 -> {
                    // featureGroupDao is the provider with id 14, which comes from
                    // db.featureDao().
                    val db = component.featureGroupDao.get()
                    FeatureFinder(db) as T
                }
                14 -> {
                    val db = component.database.get()
                    val dao = db.featureDao()
                    C7.c_2.a(dao)
                    dao as T
                }
                15 -> {
                    val api = component.apiService.get()
                    val db = component.featureRepository.get()
                    val ctx = component.module.application as CheckInListViewModel
                    C7.c_2.a(ctx)
                    PageRepository(api, db, ctx) as T
                }
                16 -> {
                    val api = component.apiService.get()
                    ServiceHolder2(api) as T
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
                    val api = component.authApi.get()
                    ServiceHolder3(api) as T
                }
                20 -> {
                    // All four service interfaces (ids 2, 20, 30, 35) are created from the single
                    // retrofit provider and share its client, base URL and converters.
                    val retrofit = component.retrofit.get()
                    retrofit.b(CounselingService::class.java) as T
                }
                21 -> {
                    val apiService = component.apiService.get()
                    val features = component.featureRepository.get()
                    val app = component.module.application as CheckInListViewModel
                    C7.c_2.a(app)
                    CourseRemoteService(apiService, features, app) as T
                }
                22 -> {
                    val api = component.apiService.get()
                    val db = component.userDao.get()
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
                    CalendarRepository(api, featureDao) as T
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
                    AuthApi(api) as T
                }
                28 -> {
                    val apiService = component.apiService.get()
                    ChallengeInputListener(apiService) as T
                }
                29 -> {
                    val apiService = component.contentApi.get()
                    DispatchGateway(apiService) as T
                }
                30 -> {
                    val retrofit = component.retrofit.get()
                    retrofit.b(ContentService::class.java) as T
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
                    HomeRepository(api, prefs, userDao, churchDao) as T
                }
                34 -> {
                    val api = component.ministryApi.get()
                    val prefs = component.prefs.get()
                    ServiceHolder4(api, prefs) as T
                }
                35 -> {
                    val retrofit = component.retrofit.get()
                    retrofit.b(ChurchInquiryService::class.java) as T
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
