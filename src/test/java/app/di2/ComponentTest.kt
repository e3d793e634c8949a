/*
 * Checks that screens, view models and a worker built by the app take their members from the app's
 * singleton component, so the same instances are shared everywhere. Before each test, a sign-in
 * runs against the stub server and one "home" group holding a "devotion" feature is stored. The
 * activity and fragment tests compare injected members against the component's providers with
 * assertSame. The worker test builds WorkerParameters by hand and hands them to the app's own
 * worker factory. Network effects are checked by polling the stub server's call log with waitFor.
 */
package app.di2

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.impl.utils.futures.SettableFuture
import id_.norrilor.android.data.model.Feature
import id_.norrilor.android.data.model.FeatureGroup
import java.util.UUID
import kotlin.concurrent.thread
import java.util.concurrent.Executors
import app.data.dao.AppPreferences
import id_.norrilor.android.feature.app.MainApplication
import id_.norrilor.android.feature.devotion.DevotionDetailActivity
import id_.norrilor.android.feature.profile.LogoutWorker
import app.injection.NewsFragment
import app.smallgroup2.SmallGroupInfoFragment
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The app's component injects screens and builds view models and workers with its own repositories. */
@RunWith(RobolectricTestRunner::class)
class ComponentTest {
    @get:Rule val stub = testing.StubServerRule()
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    /**
     * This is a getter rather than a stored val, so every use asks the application for its
     * component again.
     */
    private val component get() = app.generatedComponent() as SingletonComponentImpl

    @Before fun signInWithTheHomeFeaturesStored() {
        start.signIn(stub.server)
        val devotion = Feature(2, 1, "devotion", "Daily Devotion", null, null, null, null, 0, false)
        // The insert runs on a separate thread, and join() blocks until the row is stored, so the
        // devotion screen can read its title as soon as it starts.
        thread { component.featureGroupDao.get().insertAll(listOf(FeatureGroup(1, 1, "home", "Home", null, null, arrayListOf(devotion)))) }.join()
    }

    /**
     * Polls the stub's recorded calls up to 50 times, idling the main looper and sleeping 50 ms on
     * each round, which gives roughly 2.5 s in all. It returns once at least `times` entries
     * contain `call`; for example, times = 2 needs two entries with "information-detail/get".
     * Otherwise it fails and lists every call seen.
     */
    private fun waitFor(call: String, times: Int = 1) {
        repeat(50) { if (stub.server.calls().count { it.contains(call) } >= times) return; ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        throw AssertionError("no $call in ${stub.server.calls()}")
    }

    @Test fun activityGetsItsMembersAndViewModelFromTheComponent() {
        val intent = Intent(app, DevotionDetailActivity::class.java).putExtra("intent_reference_id", 7)
        val activity = Robolectric.buildActivity(DevotionDetailActivity::class.java, intent).setup().get()
        // assertSame passes only if markwon's provider returns one shared instance, the same one
        // injected into the activity's presenter.
        assertSame(component.markwon.get(), activity.presenter)
        assertSame(component.devotionRepository.get(), activity.viewModel.devotionRepository)
        // The toolbar title comes from the feature stored in @Before, not from the network.
        assertEquals("Daily Devotion", activity.binding.toolbarLayout.text.text.toString())
        waitFor("information-detail/get")
    }

    @Test fun fragmentsAndSheetsGetTheirMembersAndViewModelsFromTheComponent() {
        // This activity has no reference id extra. It serves only as a host for the fragment and
        // the sheet below.
        val activity = Robolectric.buildActivity(DevotionDetailActivity::class.java).setup().get()
        val fragment = NewsFragment().apply { arguments = Bundle().apply { putInt("intent_news_id", 3) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertSame(component.markwon.get(), fragment.viewModelFactory)
        assertSame(component.contentRepository.get(), fragment.viewModel.contentRepository)
        // Two detail requests are expected, because the host activity and the added fragment each
        // make one.
        waitFor("information-detail/get", 2) // the host's devotion, then the fragment's news item

        val sheet = SmallGroupInfoFragment()
        // showNow commits the sheet synchronously, so its injected member is in place for the next
        // line.
        sheet.showNow(activity.supportFragmentManager, "info")
        assertSame(component.markwon.get(), sheet.markwon)
    }

    @Test fun logoutWorkerIsBuiltByTheAppsWorkerFactory() {
        val executor = Executors.newSingleThreadExecutor()
        // The worker's input carries the signed-in token under "user_token".
        val input = Data.Builder().putString("user_token", AppPreferences.userToken).build()
        // The same single-thread executor backs both the background and the task executor. The
        // last two lambdas answer progress and foreground updates with futures that are left
        // unset.
        val parameters = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), app.workerFactory,
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() })
        // The worker is created by class name through app.workerFactory. The cast fails if the
        // factory returns any other worker type.
        val worker = app.workerFactory.createWorker(app, LogoutWorker::class.java.name, parameters) as LogoutWorker
        assertEquals(ListenableWorker.Result.success(), kotlinx.coroutines.runBlocking { worker.doWork() })
        // A successful logout shows up on the stub as a POST to /login.
        waitFor("POST /login")
    }
}
