/*
 * Checks that AppDb's user and church tables, on an in-memory Room database, keep what is saved,
 * keep only the latest save of a user, and are emptied when cleared. Each test builds its model
 * from JSON with Gson, so the field mapping is exercised along with the DAOs. The church test
 * reads through LiveData, so it idles the main looper before each check.
 */
package id_.norrilor.android.data.local

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import id_.norrilor.android.data.model.Church
import id_.norrilor.android.data.model.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The signed-in user and church kept on the device (saved at log-in, read by the screens, cleared at log-out). */
@RunWith(RobolectricTestRunner::class)
class AppDbTest {
    /**
     * Queries run inline on the calling thread, and main-thread queries are allowed, so each DAO
     * call inside runBlocking has finished before the next assertion.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), AppDb::class.java)
        .allowMainThreadQueries().setQueryExecutor { it.run() }.build()

    @After
    fun close() = db.close()

    @Test
    fun userWithNestedObjectsAndListsRoundTripsAndLogOutClearsIt() = runBlocking {
        val user = Gson().fromJson(
            """{"id":7,"fullname":"Ana","isverifemail":true,"churchage":{"id":2,"name":"Youth","agemin":13},
               "useroccupations":[{"id":3,"companyname":"Acme"}]}""", User::class.java)
        db.getUserDao().saveUser(user)
        // After a second save of the same user, the stored value must equal the renamed copy, not
        // the first save.
        db.getUserDao().saveUser(user.copy(fullName = "Ana B"))

        val stored = db.getUserDao().observeUser()!!
        assertEquals(user.copy(fullName = "Ana B"), stored)
        // The JSON had no userFamily, and it is still null after the round trip.
        assertNull(stored.userFamily)

        db.getUserDao().clearAll()
        assertNull(db.getUserDao().observeUser())
    }

    @Test
    fun savedChurchIsObservedAndClearedAtLogOut() = runBlocking {
        val church = Gson().fromJson("""{"id":1,"name":"Central","isuserfamilychildlocked":false}""", Church::class.java)
        db.getChurchDao().saveChurch(church)
        // LiveData only updates while it is observed, so an empty observer is attached; idling the
        // main looper then delivers the value.
        val live = db.getChurchDao().get().apply { observeForever {} }
        ShadowLooper.idleMainLooper()
        assertEquals(church, live.value)

        db.getChurchDao().clearChurches()
        ShadowLooper.idleMainLooper()
        assertNull(live.value)
    }
}
