/*
 * Signs in against the stub server and then checks what the device keeps locally, going through
 * the DAOs and repositories of the generated singleton component rather than through any screen.
 * The session test loads the profile with the stored token and expects the user to be kept until
 * clearLocalData runs. The feature tests first insert groups and then look them up by title. A
 * title or feature that is not found gives a null group, but it gives a placeholder Feature whose
 * id is -1, never null.
 */
package app.data

import androidx.test.core.app.ApplicationProvider
import app.data.dao.AppPreferences
import app.di2.SingletonComponentImpl
import app.menu.ApiResult
import id_.norrilor.android.data.model.Feature
import id_.norrilor.android.data.model.FeatureGroup
import id_.norrilor.android.data.model.User
import id_.norrilor.android.feature.app.MainApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The device's own store (Room database and preferences) as the component hands it out. */
@RunWith(RobolectricTestRunner::class)
class LocalDataTest {
    @get:Rule val stub = testing.StubServerRule()
    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    /**
     * The cast to SingletonComponentImpl exposes the component's providers, and the tests call
     * get() on them to reach the same DAOs and repositories the app uses.
     */
    private val component = app.generatedComponent() as SingletonComponentImpl

    @Test fun theSessionKeepsTokenAndUserUntilItIsCleared() = runBlocking {
        start.signIn(stub.server)
        val token = AppPreferences.userToken
        val session = component.authRepository.get()
        // The profile load (user/get) keeps the user; POST login is the log-out's end of the session.
        val signedIn = session.queryById(token) as ApiResult.Success<User?>

        assertEquals("member@example.org", signedIn.data!!.email)
        assertEquals(token, AppPreferences.getInstance(app).userToken)
        // Equality with the query result holds only if loading the profile also wrote the user
        // through userDao.
        assertEquals(signedIn.data, component.userDao.get().observeUser())
        // Once local data is cleared, the same DAO read yields null, so the stored user does not
        // outlive the session.
        session.clearLocalData()
        assertNull(component.userDao.get().observeUser())
    }

    @Test fun featureGroupsAreFoundByTheirTitle() = runBlocking {
        val devotion = Feature(2, 1, "devotion", "Daily Devotion", null, null, null, "https://x/devotion", 3, true)
        val groups = listOf(FeatureGroup(1, 1, "home", "Home", null, null, arrayListOf(devotion)),
            FeatureGroup(2, 2, "discover", "Discover", null, null, arrayListOf()))
        // The insert runs on the IO dispatcher, and runBlocking waits for it before the lookups
        // below read the rows back.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { component.featureGroupDao.get().insertAll(groups) }

        assertEquals(groups[0], component.featureGroupDao.get().findGroup("home"))
        assertEquals(devotion, component.featureRepository.get().findFeature("home", "devotion"))
        // The group exists but has no feature with that title, so findFeature returns a
        // placeholder whose id is -1 instead of null.
        assertEquals(-1, component.featureRepository.get().findFeature("discover", "devotion").id)
    }

    @Test fun aTitleThatNoGroupHasFindsNoGroupAndThePlaceholderFeature() = runBlocking {
        val groups = listOf(FeatureGroup(1, 1, "home", "Home", null, null, arrayListOf()))
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { component.featureGroupDao.get().insertAll(groups) }

        assertNull(component.featureGroupDao.get().findGroup("community"))
        // A null title is accepted and finds no group, just as an unknown title does.
        assertNull(component.featureGroupDao.get().findGroup(null))
        assertEquals(-1, component.featureRepository.get().findFeature("community", "smallgroup").id)
    }
}
