/*
 * Drives the signed-in member's PIN, password and logout screens under Robolectric against a
 * per-test stub server. Each test signs in through testing.signIn, which returns the member's
 * server-side record as a mutable map; writing keys such as pin or pin_required sets what the
 * server expects, and later reads show what it stored. Screens are launched, typed into or tapped,
 * and then the main looper is pumped with settle. The shown helper checks which step is on screen,
 * and its single() makes every call an assertion that exactly one such fragment exists.
 */
package start

import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.pin.ChangePinFragment
import app.pin.ConfirmPinFragment
import app.pin.ForgotPinFragment
import app.pin.LoadingFragment
import app.ministry.settle as settleUntil
import app.pin.PinEntryFragment
import app.pin.PinFragment
import app.ticket.TicketListFragment
import android.content.Intent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import id_.norrilor.android.feature.app.MainApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import id_.norrilor.android.feature.profile.LogoutWorker
import app.data.dao.AppPreferences
import id_.norrilor.android.feature.auth.AuthActivity
import id_.norrilor.android.feature.auth.logout.LogoutActivity
import id_.norrilor.android.feature.event.EventActivity
import id_.norrilor.android.feature.program.ProgramActivity
import id_.norrilor.android.feature.pin.PinChangeActivity
import id_.norrilor.android.feature.profile.password.ChangePasswordActivity
import id_.norrilor.android.feature.profile.detail.ProfileActivity
import app.profile.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The signed-in member's password and PIN screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    @get:Rule val stub = testing.StubServerRule()

    /**
     * Each call makes 15 idle passes with a 30 ms sleep between them, about 450 ms in all, so
     * results posted to the main looper from other threads during the sleeps are run.
     */
    private fun settle() = repeat(15) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }

    /**
     * Reads the texts of the most recent dialog; it throws if no dialog has been shown yet.
     */
    private fun shownDialog(): List<String> = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /**
     * single() throws when there is no fragment of type T or more than one, so a call also asserts
     * which step is showing.
     */
    private inline fun <reified T> FragmentActivity.shown(): T = supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** Types [pin] into the six one-digit fields, one digit each, as the keyboard would. */
    private fun type(pin: String, vararg fields: EditText) {
        // Field i gets character i of pin, so "123456" puts "1" in the first field and "6" in the
        // last; a pin shorter than the fields throws, and extra characters are ignored.
        fields.forEachIndexed { i, field -> field.setText(pin.substring(i, i + 1)) }
        // Ten settles (150 passes, about 4.5 s of sleeping) give the step's server call and the
        // switch to the next fragment time to finish.
        repeat(10) { settle() }
    }

    /** Change PIN, opened by a member whose PIN is 123456. */
    private fun openChangePin(): Pair<FragmentActivity, MutableMap<String, Any?>> {
        // The cast exposes the stored record. Setting pin here fixes the current PIN that the
        // first change-PIN step is checked against.
        val member = testing.signIn(stub) as MutableMap<String, Any?>
        member["pin"] = "123456"
        val screen = launch(PinChangeActivity::class.java)
        settle()
        return screen to member
    }

    @Test
    fun changePinChecksTheCurrentPinThenSetsTheNewOne() {
        val (screen, member) = openChangePin()
        // The order is fixed: current PIN, new PIN, then confirmation. Each shown call fails if
        // the previous step did not move on.
        screen.shown<ChangePinFragment>().binding!!.run { type("123456", pinField1, pinField2, pinField3, pinField4, pinField5, pinField6) }
        screen.shown<PinEntryFragment>().binding!!.run { type("654321", pinDigit1, pinDigit2, pinDigit3, pinDigit4, pinDigit5, pinDigit6) }
        screen.shown<ConfirmPinFragment>().binding!!.run { type("654321", pin1, pin2, pin3, pin4, pin5, pin6) }
        assertEquals("654321", member["pin"])
        // Moves the looper's clock forward three seconds so that delayed work, such as closing the
        // screen, runs before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assert(screen.isFinishing)
    }

    /** Back on the new PIN's confirm step leaves change PIN (the steps before it go with it). */
    @Test
    fun backOnTheNewPinsConfirmStepClosesChangePin() {
        val screen = openChangePin().first
        screen.shown<ChangePinFragment>().binding!!.run { type("123456", pinField1, pinField2, pinField3, pinField4, pinField5, pinField6) }
        screen.shown<PinEntryFragment>().binding!!.run { type("654321", pinDigit1, pinDigit2, pinDigit3, pinDigit4, pinDigit5, pinDigit6) }
        screen.shown<ConfirmPinFragment>()
        screen.onBackPressedDispatcher.onBackPressed()
        settle()
        // If the check fails, the message lists the fragments still present.
        assert(screen.isFinishing) { screen.supportFragmentManager.fragments }
    }

    /** The member opens their tickets while the server wants the PIN first. */
    private fun ticketsAskingForThePin(pin: String?): Pair<FragmentActivity, MutableMap<String, Any?>> {
        val member = testing.signIn(stub) as MutableMap<String, Any?>
        member["pin"] = pin
        // pin_required makes the server ask for the PIN before tickets. A null pin instead leads
        // to the create-PIN steps.
        member["pin_required"] = true
        val events = launch(EventActivity::class.java,
            Intent(app, EventActivity::class.java).putExtra("intent_type", ProgramActivity.IntentType.Ticket))
        repeat(5) { settle() }
        return events to member
    }

    @Test
    fun theServerAsksForThePinAndTheRightOneOpensTheTickets() {
        val (events, member) = ticketsAskingForThePin("160459")
        val keypad = events.shown<PinFragment>().requireView()
        "160459".forEach { tap(keypad, it.toString()) }
        tap(keypad, "OK")
        repeat(5) { settle() }
        events.shown<TicketListFragment>()
        // A correct PIN removes pin_required from the record, so it reads back as null.
        assertEquals(null, member["pin_required"])
    }

    @Test
    fun aWrongPinKeepsThePinScreen() {
        val (events, member) = ticketsAskingForThePin("123459")
        val keypad = events.shown<PinFragment>().requireView()
        "123454".forEach { tap(keypad, it.toString()) }
        tap(keypad, "OK")
        repeat(5) { settle() }
        events.shown<PinFragment>()
        // After a wrong PIN the server leaves pin_required set, and the keypad stays on screen.
        assertEquals(true, member["pin_required"])
    }

    @Test
    fun forgotPinAsksTheServerForAResetAndCountsDownToResend() {
        val (events, member) = ticketsAskingForThePin("123459")
        tap(events.shown<PinFragment>().requireView(), "Forgot PIN?")
        repeat(5) { settle() }
        assertEquals(true, member["pin_reset"])
        val forgot = texts(events.shown<ForgotPinFragment>().requireView())
        // The "00:5" prefix accepts any of 00:50 to 00:59, so the settling time spent before this
        // check does not make the assertion depend on exact timing.
        assert(forgot.any { it.startsWith("Resend code in 00:5") }) { forgot }
        assert(forgot.contains("Enter the PIN reset code we sent to m*****@example.org")) { forgot }
        // The six digits typed into the reset step end up as the record's pin, and the flow then
        // moves to new-PIN entry.
        events.shown<ForgotPinFragment>().binding!!.run { type("246810", pinDigit1, pinDigit2, pinDigit3, pinDigit4, pinDigit5, pinDigit6) }
        assertEquals("246810", member["pin"])
        events.shown<PinEntryFragment>()
    }

    @Test
    fun theServerAsksToCreateAPinWhenTheMemberHasNone() {
        val (events, member) = ticketsAskingForThePin(null)
        events.shown<PinEntryFragment>().binding!!.run { type("246802", pinDigit1, pinDigit2, pinDigit3, pinDigit4, pinDigit5, pinDigit6) }
        events.shown<ConfirmPinFragment>().binding!!.run { type("246802", pin1, pin2, pin3, pin4, pin5, pin6) }
        assertEquals("246802", member["pin"])
        // The loading step then returns to the tickets that asked for the PIN; one request stored it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        repeat(5) { settle() }
        events.shown<TicketListFragment>()
        // Once the tickets show, none of the PIN-creation steps or the loading step remain on the
        // fragment stack.
        assertEquals(listOf<Any>(), events.supportFragmentManager.fragments.filter { it is PinEntryFragment || it is ConfirmPinFragment || it is LoadingFragment })
        // Exactly one pin/create call is allowed, so a confirmation that sent the PIN twice would
        // fail here.
        assertEquals(1, stub.server.calls().count { it.endsWith("pin/create") })
    }

    @Test
    fun aWrongCurrentPinIsRefusedWithTheServersMessage() {
        val screen = openChangePin().first
        screen.shown<ChangePinFragment>().binding!!.run { type("111111", pinField1, pinField2, pinField3, pinField4, pinField5, pinField6) }
        assert(shownDialog().contains("Wrong PIN.")) { shownDialog() }
        screen.shown<ChangePinFragment>()
    }

    @Test
    fun logOutForgetsTheSessionOpensTheSignInChoiceAndTheServerEndsItOnceOnline() {
        testing.signIn(stub)
        val token = AppPreferences.userToken
        // A new process: WorkManager, one a process, starts with this app (its workers reach this test's server).
        // The device names the app's process after its package (the host leaves it unset): WorkManager schedules only
        // in the app's default process, which it finds by that name.
        app.applicationInfo.processName = app.packageName
        // The app's own WorkManager configuration is used so that its workers call this test's
        // server.
        val config = (app as MainApplication).workManagerConfiguration
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
        // Expects exactly one work item tagged with the logout worker's class name; single()
        // throws otherwise.
        fun logout() = WorkManager.getInstance(app).getWorkInfosByTag(LogoutWorker::class.java.name).get().single()
        launch(LogoutActivity::class.java)
        assertEquals(AuthActivity::class.java.name, next()!!.component!!.className)
        // The local token is cleared at once, before the server has been told.
        assertEquals("", AppPreferences.userToken)
        // The server's logout waits for a validated network, then runs.
        assertEquals(WorkInfo.State.ENQUEUED, logout().state)
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        // Reporting both INTERNET and VALIDATED on the active network meets the worker's network
        // constraint.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET); shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        // Pumps the looper until the work reaches a finished state, and only then is SUCCEEDED
        // checked.
        settleUntil { logout().state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, logout().state)
        // The session has ended: a call with its token is refused.
        val call = java.net.URL(stub.server.baseUrl() + "login-data/get").openConnection() as java.net.HttpURLConnection
        call.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(401, call.responseCode)
    }

    @Test
    fun changePasswordSendsTheFormAndShowsTheServersAnswer() {
        val member = testing.signIn(stub)
        // Settings' change-password row opens the form.
        val settings = launch(ProfileActivity::class.java)
        settle()
        // Pressing the row starts the form; next() returns the intent it started, which is then
        // launched by hand.
        settings.shown<SettingsFragment>().binding!!.dialogText.press()
        val form = next()!!
        assertEquals(ChangePasswordActivity::class.java.name, form.component!!.className)
        val screen = launch(ChangePasswordActivity::class.java, form)
        // The three fields are filled in order with the current password, then the new password
        // twice.
        enter(screen.binding.nameField, "secret")
        enter(screen.binding.emailField, "newpass")
        enter(screen.binding.phoneField, "newpass")
        tap(screen.window.decorView, "Save")
        repeat(10) { settle() }
        assert(shownDialog().contains("Your password has been changed.")) { shownDialog() }
        // The server's record now holds the new password.
        assertEquals("newpass", member["password"])
    }
}
