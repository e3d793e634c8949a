package ui.password.handlers

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import app.data.dao.AppPreferences
import app.menu.Resource2
import app.remote.RemoteApi
import app.remote.UserViewModel
import id_.norrilor.android.data.local.AppDb
import java.lang.reflect.Proxy
import network.RequestInterceptor
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stub.StubServer

/** Changing the password from the change-password form, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    private val server = StubServer()
    private lateinit var viewModel: AccountViewModel
    private lateinit var member: Map<String, Any?>

    @Before
    fun setUp() {
        server.start(0)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val preferences = AppPreferences.getInstance(context)
        member = server.table<Map<String, Any?>>("users").first()
        AppPreferences.setUserToken(server.issueToken(member))
        val api = Retrofit.Builder().baseUrl(server.baseUrl())
            .client(OkHttpClient.Builder().addInterceptor(RequestInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
        val db = Room.inMemoryDatabaseBuilder(context, AppDb::class.java).allowMainThreadQueries().build()
        val unused = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteApi::class.java)) { _, _, _ -> null } as RemoteApi
        viewModel = AccountViewModel(unused, UserViewModel(api, db, preferences, db.getUserDao()), preferences)
    }

    @After
    fun tearDown() = server.stop()

    private fun submitted(current: String, new: String): Resource2<Any>? {
        viewModel.submit(current, new, new)
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.State.value !is Resource2.Loading) return viewModel.State.value
            Thread.sleep(20)
        }
        return viewModel.State.value
    }

    @Test
    fun theFormChecksItsFieldsInOrder() {
        assertFalse(viewModel.isValid("", "abcd", "abcd"))
        assertEquals("Please input your current password", viewModel.Binding.value)
        assertFalse(viewModel.isValid("secret", "abc", "abc"))
        assertEquals("New password must be at least 4 characters", viewModel.Binding.value)
        assertFalse(viewModel.isValid("secret", "abcd", "abce"))
        assertEquals("Password did not matched", viewModel.Binding.value)
        assertTrue(viewModel.isValid("secret", "abcd", "abcd"))
        assertEquals("", viewModel.Binding.value)
    }

    @Test
    fun aWrongCurrentPasswordIsRefusedAndTheRightOneChangesIt() {
        assertTrue(submitted("wrong", "newpass") is Resource2.Error)
        assertEquals("secret", member["password"])
        assertTrue(submitted("secret", "newpass") is Resource2.Success)
        assertEquals("newpass", member["password"])
    }
}
