/*
 * Drives the profile, settings, account and family screens under Robolectric against a stub server
 * whose tables hold the signed-in user and the rows tied to that user. Each test seeds or edits
 * those tables, launches an activity, lets the main looper run, and presses or fills views. It
 * then checks the intent that was started, the dialog or text shown, or the row the server now
 * holds. Helpers chain into one another: openAccount leads to the code-screen helpers, which type
 * whatever code the server stored under otp_<type>, and familyWith seeds a family and then opens
 * the editor through openFamily. Because setUp signs in before every test, each launch begins with
 * a session.
 */
package app.profile

import android.os.Looper
import android.widget.TextView
import app.profile2.CardListFragment
import occupation.ui.OccupationFormFragment
import app.profile2.EditEducationFragment
import id_.norrilor.android.feature.auth.AuthActivity
import id_.norrilor.android.feature.common.MessageDialog
import id_.norrilor.android.feature.profile.detail.ProfileActivity
import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import app.family.AddChildFragment
import app.family.EditFamilyFragment
import app.family.ProfileEditFragment
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertTrue
import app.account.edit.DeleteAccountFragment
import app.account.edit.EditAccountFragment
import app.data.dao.AppPreferences
import id_.norrilor.android.feature.pin.PinChangeActivity
import android.view.View
import feature.baptism.EditBaptismFragment
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.form.TextFormField
import org.junit.Test
import app.checkin.ui.ContactUsFragment
import app.dashboard.EditPersonalInfoFragment
import app.profile2.PhoneCodeFragment
import app.profile2.EmailCodeFragment
import android.content.Intent
import start.launch
import start.enter
import start.tap
import start.texts
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.press
import id_.norrilor.android.feature.auth.logout.LogoutActivity

/** The profile jobs, each started as the app starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * JUnit 4 creates a new test-class instance for each test method, so every test gets its own
     * rule and server tables. Rows changed before a launch are what that screen's first load sees.
     */
    @get:Rule val stub = testing.StubServerRule()

    @Before
    fun setUp() {
        // JUnit 4 rules wrap the @Before methods, so the stub server is already up when this
        // sign-in runs against it.
        testing.signIn(stub)
    }

    /**
     * Runs 20 rounds of idling the main looper and sleeping 20 ms, about 400 ms in all. The sleep
     * gives work on other threads time to post back, because idle() only runs what is already
     * queued. Tests that need a specific state use the conditional app.ministry.settle instead of
     * this fixed wait.
     */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    @Test
    fun pullingSettingsShowsTheRefreshedName() {
        val activity = launch(ProfileActivity::class.java)
        // single() fails unless the activity hosts exactly one SettingsFragment, so this line also
        // checks that the screen holds only one.
        val settings = activity.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        // The opening's two profile loads both stored (the settings' load state, then its stored user shown).
        app.ministry.settle { settings.viewModel.loadStateView.value is app.menu.Resource2.Success && settings.binding!!.fullName.text.isNotEmpty() }
        // The row is renamed only after the first loads have shown a name, so the new name can
        // only come from the refresh.
        stub.server.table<MutableMap<String, Any?>>("users").first()["fullname"] = "Ana Putri"
        // The pull gesture's own call: the spinner shown and the listener the screen attached run.
        val refresh = settings.binding!!.swipeRefresh
        // Setting isRefreshing shows the spinner but does not call the listener. The listener is
        // therefore read from the layout's private field by reflection and invoked, which replays
        // what a swipe triggers.
        refresh.isRefreshing = true
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(refresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Waits for both the new name and the spinner's end, so the next line checks the two
        // together without racing the refresh.
        app.ministry.settle { settings.binding!!.fullName.text.toString() == "Ana Putri" && !refresh.isRefreshing }
        assertEquals(listOf("Ana Putri", false), listOf(settings.binding!!.fullName.text.toString(), refresh.isRefreshing))
    }

    @Test
    fun theScanQrRowOpensTheScanner() {
        val activity = launch(ProfileActivity::class.java)
        settle()
        tap(activity.window.decorView, "Scan QR")
        // nextStartedActivity takes the oldest intent the activity has started that no earlier
        // read has consumed. It returns null if nothing was started, and the !! then fails the
        // test.
        assertEquals(id_.norrilor.android.feature.scan.ScanQRActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun settingsShowTheVersionAndLogOut() {
        val activity = launch(ProfileActivity::class.java)
        settle()
        // The whole label text is compared, so anything the screen adds around the version number
        // changes the result.
        assertEquals("v3.7.26", activity.findViewById<TextView>(0x7f0a1112)!!.text.toString())
        // The row opens a MessageDialog. In this flow its secondary button confirms the logout,
        // because the start checked below is the sign-in activity.
        activity.findViewById<TextView>(0x7f0a0186)!!.press()
        (ShadowDialog.getLatestDialog() as MessageDialog).binding!!.secondaryButton.press()
        settle()
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun profileShowsTheSignedInUser() {
        // Set before the launch so the detail screen's first load already carries the new name.
        stub.server.table<MutableMap<String, Any?>>("users").first()["fullname"] = "Ana Putri"
        val activity = launch(ProfileDetailActivity::class.java)
        settle()
        // The profile cards live in the one CardListFragment; each later test reaches a card's
        // form through that fragment's binding.
        val profile = activity.supportFragmentManager.fragments.filterIsInstance<CardListFragment>().single()
        assertEquals("Ana Putri", profile.binding!!.name.text.toString())
    }

    @Test
    fun editPersonalInfoFromTheProfile() {
        // The assertion reads this same map after the save. The test therefore passes only if the
        // server writes into this row's map rather than storing a new one.
        val user = stub.server.table<MutableMap<String, Any?>>("users").first()
        val activity = launch(ProfileDetailActivity::class.java)
        settle()
        // Each card exposes an inner binding whose editButton opens that card's form in the same
        // activity.
        activity.supportFragmentManager.fragments.filterIsInstance<CardListFragment>().single().binding!!.info.binding.editButton.press()
        settle()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<EditPersonalInfoFragment>().single().binding
        enter(form.userBirthplace, "Bandung")
        form.button.press()
        settle()
        assertEquals("Bandung", user["birthplace"])
    }

    @Test
    fun editBaptismFromTheProfile() {
        val user = stub.server.table<MutableMap<String, Any?>>("users").first()
        // Seeded before the launch so the form opens prefilled. The test checks the prefill first,
        // then checks that the church survived the save next to the newly entered city.
        user["baptismchurch"] = "GBI Sudirman"
        val activity = launch(ProfileDetailActivity::class.java)
        settle()
        activity.supportFragmentManager.fragments.filterIsInstance<CardListFragment>().single().binding!!.bio.binding.editButton.press()
        settle()
        // The form is read through its view and resource ids rather than through a binding
        // property.
        val form = activity.supportFragmentManager.fragments.filterIsInstance<EditBaptismFragment>().single().requireView()
        assertEquals("GBI Sudirman", form.findViewById<TextFormField>(R.id.church_field)!!.value)
        form.findViewById<TextFormField>(R.id.city_field)!!.binding.fieldBody.setText("Bandung")
        form.findViewById<View>(R.id.save_button)!!.press()
        settle()
        assertEquals(listOf("GBI Sudirman", "Bandung"), listOf(user["baptismchurch"], user["baptismcity"]))
    }

    @Test
    fun editEducationFromTheProfile() {
        val user = stub.server.table<MutableMap<String, Any?>>("users").first()
        val activity = launch(ProfileDetailActivity::class.java)
        settle()
        activity.supportFragmentManager.fragments.filterIsInstance<CardListFragment>().single().binding!!.education.binding.editButton.press()
        settle()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<EditEducationFragment>().single().binding!!
        form.firstDropdown.setValue("Theology")
        form.secondDropdown.setValue("Bachelor")
        form.actionButton.press()
        settle()
        // The saved education and its level are nested maps on the user row; only their name
        // entries are compared.
        assertEquals(listOf("Theology", "Bachelor"), listOf((user["education"] as Map<*, *>)["name"], (user["educationlevel"] as Map<*, *>)["name"]))
    }

    @Test
    fun addAnOccupationFromTheProfile() {
        val user = stub.server.table<MutableMap<String, Any?>>("users").first()
        val activity = launch(ProfileDetailActivity::class.java)
        settle()
        activity.supportFragmentManager.fragments.filterIsInstance<CardListFragment>().single().binding!!.occupation.binding.editButton.press()
        settle()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<OccupationFormFragment>().single().binding!!
        form.fieldDropdown.setValue("Health")
        form.typeDropdown.setValue("Employee")
        form.location.setText("RS Sehat")
        form.saveButton.press()
        settle()
        // single() requires exactly one stored occupation after the save, so a save that stored
        // two would fail here.
        val saved = (user["useroccupations"] as List<*>).single() as Map<*, *>
        assertEquals(listOf("Health", "RS Sehat"), listOf((saved["occupation"] as Map<*, *>)["name"], saved["companyname"]))
    }

    /** Profile > the church service card's edit, Main Campus at [time] picked and saved; returns the user's stored services. */
    private fun choosePreferredService(time: String): List<*> {
        val user = stub.server.table<MutableMap<String, Any?>>("users").first()
        val activity = launch(ProfileDetailActivity::class.java)
        settle()
        activity.supportFragmentManager.fragments.filterIsInstance<CardListFragment>().single().binding!!.campus.binding.editButton.press()
        settle()
        // The service form is found by its class on the activity's manager, like the other card
        // forms.
        val form = activity.supportFragmentManager.fragments.filterIsInstance<app.profile2.ChurchServiceEditFragment>().single()
        // The campus and time picks below name options from this list, so the helper waits until
        // the view model holds at least one campus before choosing.
        app.ministry.settle { form.viewModel.campuses.isNotEmpty() }
        form.binding!!.firstField.setValue("Main Campus")
        form.binding!!.secondField.setValue(time)
        form.binding!!.actionButton.press()
        // The success sheet is a fragment tagged "success". Its OK is tapped and the screen
        // settled before the stored services are read.
        app.ministry.settle { activity.supportFragmentManager.findFragmentByTag("success") != null }
        tap(activity.supportFragmentManager.findFragmentByTag("success")!!.requireView(), "OK")
        settle()
        // The cast fails if the server stored no list under this key.
        return user["usercampusservices"] as List<*>
    }

    @Test
    fun chooseAPreferredServiceFromTheProfile() {
        val saved = choosePreferredService("17:00").single() as Map<*, *>
        // Only the id of the chosen service inside the stored record is checked.
        assertEquals(302, (saved["campusservice"] as Map<*, *>)["id"])
    }

    @Test
    fun changeTheStoredPreferredService() {
        // Seeds an existing preferred-service record with id 77, pointing at a different service
        // and time.
        stub.server.table<MutableMap<String, Any?>>("users").first()["usercampusservices"] = listOf(mapOf("id" to 77,
            "campusservice" to mapOf("id" to 301, "servicetime" to "09:00", "campus" to mapOf("id" to 81, "name" to "Main Campus"))))
        val saved = choosePreferredService("17:00").single() as Map<*, *>
        // Expecting record id 77 with the new service id means the existing record was updated.
        // single() also rules out a second record being added next to it.
        assertEquals(listOf(77, 302), listOf(saved["id"], (saved["campusservice"] as Map<*, *>)["id"]))
    }

    @Test
    fun privacyPolicyAndTermsOpenTheirPages() {
        val activity = launch(ProfileActivity::class.java)
        settle()
        tap(activity.window.decorView, "Privacy Policy")
        // Each tap starts one intent and nextStartedActivity consumes it. The second read
        // therefore gets the terms page's intent, not this one again.
        assertEquals("https://www.app.example/privacy-policy/", shadowOf(activity).nextStartedActivity.getStringExtra("url"))
        tap(activity.window.decorView, "Terms & Conditions")
        assertEquals("https://www.app.example/terms-conditions/", shadowOf(activity).nextStartedActivity.getStringExtra("url"))
    }

    @Test
    fun contactUsWritesToTheChurch() {
        val activity = launch(ProfileActivity::class.java)
        // The settings fragment is fetched before waiting, because the wait checks its load state
        // as well as the row text.
        val settings = activity.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        // The row's name comes from the stored church; the contacts with the settings' refresh (login-data/get).
        app.ministry.settle { "Contact Grace" in texts(activity.window.decorView) && settings.viewModel.loadStateView.value is app.menu.Resource2.Success }
        tap(activity.window.decorView, "Contact Grace")
        // A single idle commits the fragment transaction that the tap queued, so the tagged
        // contact fragment can be found on the next line.
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag("contact_us") as ContactUsFragment).binding!!.tvContactUsEmail.press()
        // The e-mail row starts an intent whose data is a mailto URI built from the church's
        // contact address.
        assertEquals("mailto:office@example.org", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun feedbackWritesAnEmail() {
        val activity = launch(ProfileActivity::class.java)
        settle()
        tap(activity.window.decorView, "Feedback")
        settle()
        val settings = activity.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        // The feedback form sits in the settings fragment's child manager under the tag
        // contact_us. The Contact row's fragment, by contrast, is on the activity's manager.
        tap(settings.childFragmentManager.findFragmentByTag("contact_us")!!.requireView(), "Send")
        // The started intent carries the actual e-mail intent in its EXTRA_INTENT extra, the way a
        // chooser does, so the test unwraps it first.
        val email = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        // Only the end of the subject is fixed; whatever comes before it is not checked.
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT)!!.endsWith("Android - Feedback"))
    }

    @Test
    fun changePinOnlyOnceAPinExists() {
        // commit() writes synchronously, unlike apply(), so the launch on the next line reads the
        // flag as false.
        AppPreferences.preferences!!.edit().putBoolean("pin_created", false).commit()
        val withoutPin = launch(ProfileActivity::class.java)
        // The PIN row is checked right after the launch with no settle, so its visibility reflects
        // the flag the screen read when it was created.
        assertEquals(View.GONE, withoutPin.findViewById<View>(0x7f0a10fe)!!.visibility)
        AppPreferences.preferences!!.edit().putBoolean("pin_created", true).commit()
        // The profile load that follows says whether a PIN exists (the stand-in's user has one now).
        stub.server.table<MutableMap<String, Any?>>("users").first()["pin"] = "123456"
        val activity = launch(ProfileActivity::class.java)
        // The row is pressed without settling, so the press reaches it while the flag set above is
        // in force.
        activity.findViewById<View>(0x7f0a10fe)!!.press()
        assertEquals(PinChangeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** Settings > Delete account > the account screen's delete; returns the activity. */
    private fun askToDeleteTheAccount(): ProfileActivity {
        val activity = launch(ProfileActivity::class.java)
        settle()
        // The row found by this raw id opens EditAccountFragment, which the next lookup requires
        // to be the only one.
        activity.findViewById<View>(0x7f0a110b)!!.press()
        settle()
        // The delete action opens the deletion flow. For a small-group leader it is refused
        // instead, as a later test checks.
        activity.supportFragmentManager.fragments.filterIsInstance<EditAccountFragment>().single().accountBinding.deleteAccount.press()
        settle()
        return activity
    }

    /** The code sent to the e-mail when the delete screen opens, typed ([right] or another) and sent; the confirmation's Delete, enabled after its 5 s. */
    private fun deleteWithTheCode(right: Boolean) {
        // Going through askToDeleteTheAccount means the delete screen was opened exactly as a user
        // would reach it.
        val screen = askToDeleteTheAccount().supportFragmentManager.fragments.filterIsInstance<DeleteAccountFragment>().single()
        // Typing must wait until the server has stored an e-mail code for the user, because code()
        // reads that stored value.
        app.ministry.settle { stub.server.table<Map<String, Any?>>("users").first()["otp_email"] != null }
        // zip pairs each digit with one of the four fields. For example, a sent code "4821" fills
        // the fields with "4", "8", "2", "1". Digits beyond four would be dropped, and a shorter
        // code would leave fields empty.
        screen.binding.run { code("email", right).zip(listOf(codeA, codeB, codeC, codeD)) { digit, field -> field.setText(digit) } }
        screen.binding.submitOtp.press()
        // Advances the looper clock by six seconds, running every task due within that span, so
        // the confirmation's five-second hold on Delete has passed before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Delete")
    }

    @Test
    fun deleteAccount() {
        deleteWithTheCode(right = true)
        // The session token is cleared when the deletion completes, so the checks below wait for
        // that.
        app.ministry.settle { AppPreferences.userToken == "" }
        // first() still finds the row, so a deleted account stays in the table and is marked
        // inactive.
        assertEquals(false, stub.server.table<Map<String, Any?>>("users").first()["isactive"])
        assertEquals("", AppPreferences.userToken)
        // The account screen's reload is refused now: the session's end, whose Continue leads to sign-in.
        app.ministry.awaitDialog("Your session has ended. Please log in again.")
        tap(app.ministry.dialog(), "Continue")
        assertEquals(LogoutActivity::class.java.name, start.next()!!.component!!.className)
    }

    @Test
    fun aWrongDeleteCodeKeepsTheAccount() {
        deleteWithTheCode(right = false)
        app.ministry.awaitDialog("The code is wrong")
        // A wrong code leaves isactive never set, which reads as null rather than false.
        assertEquals(null, stub.server.table<Map<String, Any?>>("users").first()["isactive"])
    }

    @Test
    fun aSmallGroupLeaderCannotDeleteTheAccount() {
        // Seeds a small-group membership for the signed-in user, carrying a role map. With it, the
        // account screen's delete is refused.
        stub.server.table<Map<String, Any?>>("smallgroup.members").add(mapOf("id" to 1, "user_id" to stub.server.table<Map<String, Any?>>("users").first()["id"],
            "small_group_id" to 1, "smallgroupmemberrole" to mapOf("id" to 3)))
        val activity = askToDeleteTheAccount()
        // No delete screen is added; the refusal appears only as the dialog checked next.
        assertEquals(0, activity.supportFragmentManager.fragments.filterIsInstance<DeleteAccountFragment>().size)
        assertEquals("Please hand over your small group before deleting your account",
            (ShadowDialog.getLatestDialog() as MessageDialog).binding!!.messageText.text.toString())
    }

    /** Profile > the account card's edit; returns the account screen once it shows the user. */
    private fun openAccount(): EditAccountFragment {
        val activity = launch(ProfileDetailActivity::class.java)
        settle()
        activity.supportFragmentManager.fragments.filterIsInstance<CardListFragment>().single().binding!!.personal.binding.editButton.press()
        settle()
        val account = activity.supportFragmentManager.fragments.filterIsInstance<EditAccountFragment>().single()
        // A non-null contactInfo marks the user as loaded. Callers press the verify and change
        // buttons only after this.
        app.ministry.settle { account.viewModel.contactInfo != null }
        return account
    }

    /** The code sent to the signed-in user's [type] (the stand-in keeps it as otp_<type>), or another one when not [right]. */
    private fun code(type: String, right: Boolean): List<String> {
        // Missing keys read as null, and toString() turns that into "null". With right set, that
        // would type the four letters n, u, l, l.
        val sent = stub.server.table<Map<String, Any?>>("users").first()["otp_$type"].toString()
        // Any value other than the sent one counts as wrong: "1000", unless "1000" is what was
        // sent, then "1001". For example, sent "4821" gives "1000" and sent "1000" gives "1001".
        // Each character then becomes a one-digit string.
        return (if (right) sent else if (sent == "1000") "1001" else "1000").map { it.toString() }
    }

    /** Account > Verify (e-mail) > the code screen, the code typed and sent; returns the screen's answer. */
    private fun verifyTheEmail(right: Boolean): app.menu.Resource2<Any>? {
        val account = openAccount()
        account.accountBinding.verifyEmail.press()
        // The code screen is added to the account fragment's parent manager, so that is where it
        // is looked for.
        return sendTheEmailCode(account.parentFragmentManager, right)
    }

    /** The e-mail code screen once it opens in [fm]. */
    private fun emailCodeScreen(fm: androidx.fragment.app.FragmentManager): EmailCodeFragment {
        // single() after the wait also fails if two code screens are open at once.
        app.ministry.settle { fm.fragments.any { it is EmailCodeFragment } }
        return fm.fragments.filterIsInstance<EmailCodeFragment>().single()
    }

    /** The e-mail code screen once it opens in [fm], the code typed and sent; returns the screen's answer. */
    private fun sendTheEmailCode(fm: androidx.fragment.app.FragmentManager, right: Boolean): app.menu.Resource2<Any>? {
        val form = emailCodeScreen(fm)
        // The four digit fields are filled in order from code(), the same way the delete screen is
        // filled.
        form.binding!!.run { code("email", right).zip(listOf(firstDigit, secondDigit, thirdDigit, fourthDigit)) { digit, field -> field.setText(digit) } }
        form.binding!!.button.press()
        // Waits until emailLive is neither null nor Loading, so the value returned is the final
        // Success or Error.
        app.ministry.settle { form.getViewModel().emailLive.value.let { it != null && it !is app.menu.Resource2.Loading } }
        return form.getViewModel().emailLive.value
    }

    @Test
    fun verifyTheEmailWithItsCode() {
        assertTrue(verifyTheEmail(right = true) is app.menu.Resource2.Success)
        assertEquals(true, stub.server.table<Map<String, Any?>>("users").first()["isverifemail"])
    }

    @Test
    fun aWrongEmailCodeIsRefused() {
        assertTrue(verifyTheEmail(right = false) is app.menu.Resource2.Error)
        // A refused code leaves the verified flag unset, which reads as null rather than false.
        assertEquals(null, stub.server.table<Map<String, Any?>>("users").first()["isverifemail"])
    }

    @Test
    fun theEmailCodeScreensResendSendsANewCode() {
        val account = openAccount()
        account.accountBinding.verifyEmail.press()
        val form = emailCodeScreen(account.parentFragmentManager)
        // The stored code is removed first, so the non-null check at the end can only pass if the
        // resend stored a new one.
        stub.server.table<MutableMap<String, Any?>>("users").first().remove("otp_email")
        form.binding!!.actionText.press()
        // This screen reports the resend through phoneLive, not emailLive, so that is the value
        // waited on.
        app.ministry.settle { form.getViewModel().phoneLive.value.let { it != null && it !is app.menu.Resource2.Loading } }
        assertTrue(form.getViewModel().phoneLive.value is app.menu.Resource2.Success)
        assertTrue(stub.server.table<Map<String, Any?>>("users").first()["otp_email"] != null)
    }

    @Test
    fun changeTheEmail() {
        val account = openAccount()
        account.accountBinding.changeEmail.press()
        // The change form and the code screen that follows both open in this manager.
        val fm = account.parentFragmentManager
        app.ministry.settle { fm.fragments.any { it is app.profile2.ChangeEmailFragment } }
        val form = fm.fragments.filterIsInstance<app.profile2.ChangeEmailFragment>().single()
        form.binding!!.emailField.setText("new@example.org")
        form.binding!!.actionButton.press()
        // After the new address is sent, the same e-mail code screen opens, and the right code
        // completes the change.
        assertTrue(sendTheEmailCode(fm, right = true) is app.menu.Resource2.Success)
        val user = stub.server.table<Map<String, Any?>>("users").first()
        // Passing requires both the new address stored and the verified flag set to true in the
        // same row.
        assertEquals(listOf("new@example.org", true), listOf(user["email"], user["isverifemail"]))
    }

    @Test
    fun changeThePhone() {
        val account = openAccount()
        account.accountBinding.changePhone.press()
        val fm = account.parentFragmentManager
        app.ministry.settle { fm.fragments.any { it is app.profile2.ChangePhoneFragment } }
        val form = fm.fragments.filterIsInstance<app.profile2.ChangePhoneFragment>().single()
        // Only the phone number is typed; the code step that follows is left to sendThePhoneCode.
        form.binding!!.phoneField.setText("+628119999")
        form.binding!!.actionButton.press()
        // This helper always types the right code, so every test that uses it expects success.
        sendThePhoneCode(fm)
        val user = stub.server.table<Map<String, Any?>>("users").first()
        assertEquals(listOf("+628119999", true), listOf(user["phone"], user["isverifphone"]))
    }

    @Test
    fun verifyThePhoneWithItsCode() {
        // A phone number is seeded before the screen opens, so the verify action has a number to
        // send a code to.
        stub.server.table<MutableMap<String, Any?>>("users").first()["phone"] = "+628110000"
        val account = openAccount()
        account.accountBinding.verifyPhone.press()
        sendThePhoneCode(account.parentFragmentManager)
        assertEquals(true, stub.server.table<Map<String, Any?>>("users").first()["isverifphone"])
    }

    /** The phone code screen once it opens in [fm], the code sent to the phone typed and confirmed. */
    private fun sendThePhoneCode(fm: androidx.fragment.app.FragmentManager) {
        app.ministry.settle { fm.fragments.any { it is PhoneCodeFragment } }
        val form = fm.fragments.filterIsInstance<PhoneCodeFragment>().single()
        // The phone code fields are filled in order, the same way the e-mail fields are.
        form.binding!!.run { code("phone", true).zip(listOf(etOtp1, etOtp2, etOtp3, etOtp4)) { digit, field -> field.setText(digit) } }
        form.binding!!.confirmButton.press()
        // Waits until the result is neither null nor Loading. The caller then reads the user row,
        // not this value.
        app.ministry.settle { form.viewModel.result.value.let { it != null && it !is app.menu.Resource2.Loading } }
    }

    /** Profile > Family's edit; returns the family editor. */
    private fun openFamily(): EditFamilyFragment {
        val activity = launch(ProfileDetailActivity::class.java)
        settle()
        activity.supportFragmentManager.fragments.filterIsInstance<CardListFragment>().single().binding!!.family.binding.editButton.press()
        settle()
        // single() also checks that exactly one family editor is open.
        return activity.supportFragmentManager.fragments.filterIsInstance<EditFamilyFragment>().single()
    }

    /** A family of the signed-in user holding [table]'s [row]; the editor opened on it. */
    private fun familyWith(table: String, row: Map<String, Any?>): EditFamilyFragment {
        // Adds family 900, owned by the signed-in user.
        stub.server.table<Map<String, Any?>>("profile.families").add(mapOf("id" to 900, "user_id" to stub.server.table<Map<String, Any?>>("users").first()["id"]))
        // The seeded row is linked to family 900 through userfamily_id.
        stub.server.table<Map<String, Any?>>(table).add(row + ("userfamily_id" to 900))
        // Waits until the children list has at least one view. Both child rows and pending child
        // invites appear in it.
        return openFamily().also { family -> app.ministry.settle { family.getLayoutBinding().llChildren.childCount > 0 } }
    }

    /** The family card's delete, confirmed, and the success sheet's OK. */
    private fun deleteTheCard(family: EditFamilyFragment) {
        // Presses the action button on the list's first card, the only one the seeded family
        // holds.
        family.getLayoutBinding().llChildren.getChildAt(0).findViewById<View>(R.id.action_button)!!.press()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Yes")
        // The success sheet is looked up on the editor's parent manager, the same manager that
        // hosts the editor.
        app.ministry.settle { family.parentFragmentManager.findFragmentByTag("success") != null }
        tap(family.parentFragmentManager.findFragmentByTag("success")!!.requireView(), "OK")
        settle()
    }

    @Test
    fun deleteAChildFromTheFamily() {
        val family = familyWith("profile.children", mapOf("id" to 901, "name" to "Budi"))
        deleteTheCard(family)
        // The server row must be gone, and the name must have left the shown list as well.
        assertTrue(stub.server.table<Any>("profile.children").isEmpty())
        assertTrue("Budi" !in texts(family.getLayoutBinding().llChildren))
    }

    @Test
    fun cancelAChildsFamilyInvite() {
        val family = familyWith("profile.invites", mapOf("id" to 902, "type" to "child", "status" to "pending", "user" to mapOf("id" to 31, "fullname" to "Sari")))
        // A pending child invite is listed among the children, so the same card delete cancels it.
        assertTrue("Sari" in texts(family.getLayoutBinding().llChildren))
        deleteTheCard(family)
        assertTrue(stub.server.table<Any>("profile.invites").isEmpty())
    }

    /** Family editor > the child's name: the child's detail screen once its age groups are in. */
    private fun openChildDetail(): app.family.FamilyInfoFragment {
        val family = familyWith("profile.children", mapOf("id" to 901, "name" to "Budi", "birthday" to "2015-01-02", "gender" to "Male"))
        family.getLayoutBinding().llChildren.getChildAt(0).findViewById<View>(R.id.name_text)!!.press()
        settle()
        val detail = family.parentFragmentManager.fragments.filterIsInstance<app.family.FamilyInfoFragment>().single()
        // Waits for the child load to succeed, then idles once more so the views filled from that
        // load are drawn.
        app.ministry.settle { detail.viewModel.childResult.value is app.menu.Resource2.Success }
        shadowOf(Looper.getMainLooper()).idle()
        return detail
    }

    /** The detail's save with its age picked; returns the stand-in's child. */
    private fun saveChild(detail: app.family.FamilyInfoFragment): Map<String, Any?> {
        val fields = detail.binding!!
        // Both the age group and the church age are picked on every save, because the tests change
        // only the name or the photo.
        fields.ageGroupDropdown.setValue("Kids")
        fields.churchAge.setValue("Primary")
        tap(detail.requireView(), "Save")
        // The save's outcome is reported through deleteResult, so that value is what the wait
        // watches.
        app.ministry.settle { detail.viewModel.deleteResult.value.let { it != null && it !is app.menu.Resource2.Loading } }
        // single() means the save updated the seeded child instead of adding a second one.
        return stub.server.table<Map<String, Any?>>("profile.children").single()
    }

    @Test
    fun editAChildsDetail() {
        val detail = openChildDetail()
        enter(detail.binding!!.fullName, "Budi Santoso")
        assertEquals("Budi Santoso", saveChild(detail)["name"])
    }

    /** The photo tap, then Gallery: the gallery answers with a picture, the cropper with its cropped copy. */
    private fun pickFromTheGallery(activity: android.app.Activity, photoTap: View) {
        // Grants the permissions up front, so pressing the photo goes straight to the source
        // dialog.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES)
        photoTap.press()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Gallery")
        // The file's text is what the stored photo is later compared with, after trimming.
        val picture = java.io.File(activity.cacheDir, "picked.jpg").apply { writeText("picture") }
        val uri = android.net.Uri.fromFile(picture)
        // Answers the gallery's pending request with the file's URI as though the user had picked
        // it.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, Intent().setData(uri))
        // The cropper's result uses the same URI as both the original and the cropped image, so
        // the saved bytes are the file's.
        val cropped = com.canhub.cropper.CropImage.ActivityResult(uri, uri, null, floatArrayOf(), android.graphics.Rect(), 0, android.graphics.Rect(), 1)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            Intent().putExtra(com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_RESULT, cropped))
        // Idles once so both results are delivered before the caller saves.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aChildsPhotoFromTheCamera() {
        val detail = openChildDetail()
        testing.takeWithTheCamera(detail.requireActivity(), "profile_picture.jpg") { detail.binding!!.editPhotoButton.press() }
        // Compares the stored photo's trimmed text with the content the camera step wrote.
        assertEquals("shot", saveChild(detail)["photo"].toString().trim())
    }

    @Test
    fun aChildsPhotoFromTheGalleryIsSavedWithTheDetail() {
        val detail = openChildDetail()
        pickFromTheGallery(detail.requireActivity(), detail.binding!!.editPhotoButton)
        assertEquals("picture", saveChild(detail)["photo"].toString().trim())
    }

    /** The photo and name form, opened from the profile header's edit button. */
    private fun openPhotoForm(): Pair<android.app.Activity, app.profile2.ProfilePictureFragment> {
        val activity = launch(ProfileDetailActivity::class.java)
        settle()
        // The header's edit opens the photo-and-name form in the same activity.
        activity.supportFragmentManager.fragments.filterIsInstance<CardListFragment>().single().binding!!.edit.press()
        settle()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<app.profile2.ProfilePictureFragment>().single()
    }

    /** The form's save; returns the photo the stand-in stored for the user. */
    private fun savePhoto(form: app.profile2.ProfilePictureFragment): String {
        form.binding!!.button.press()
        // Waits until the form's result is neither null nor Loading before reading the stored
        // photo.
        app.ministry.settle { form.getViewModel().result.value.let { it != null && it !is app.menu.Resource2.Loading } }
        return stub.server.table<Map<String, Any?>>("users").first()["photo"].toString().trim()
    }

    @Test
    fun theProfilePhotoFromTheGallery() {
        val (activity, form) = openPhotoForm()
        pickFromTheGallery(activity, form.binding!!.photoImage)
        assertEquals("picture", savePhoto(form))
    }

    @Test
    fun theProfilePhotoFromTheCamera() {
        val (activity, form) = openPhotoForm()
        testing.takeWithTheCamera(activity, "profile_picture.jpg") { form.binding!!.photoImage.press() }
        assertEquals("shot", savePhoto(form))
    }

    /** A married user whose family holds the spouse Rina; the family editor once it shows her. */
    private fun familyWithASpouse(): EditFamilyFragment {
        val user = stub.server.table<MutableMap<String, Any?>>("users").first()
        // The user is marked Married before the editor opens, together with a family that names a
        // spouse.
        user["maritalstatus"] = mapOf("id" to 2, "name" to "Married")
        // user2 holds the spouse's entry. The wait then looks for the spouse's name in the spouse
        // list.
        stub.server.table<Map<String, Any?>>("profile.families").add(mutableMapOf("id" to 900, "user_id" to user["id"],
            "user" to mapOf("id" to user["id"], "email" to user["email"]), "user2" to mapOf("id" to 55, "fullname" to "Rina", "email" to "rina@example.org")))
        return openFamily().also { family -> app.ministry.settle { "Rina" in texts(family.getLayoutBinding().llSpouse) } }
    }

    @Test
    fun deleteTheSpouse() {
        val family = familyWithASpouse()
        family.getLayoutBinding().llSpouse.getChildAt(0).findViewById<View>(R.id.action_button)!!.press()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Yes")
        app.ministry.settle { family.viewModel.delete.value.let { it != null && it !is app.menu.Resource2.Loading } }
        // Deleting the spouse clears user2 but keeps the family row, which single() requires to
        // still exist.
        assertEquals(null, stub.server.table<Map<String, Any?>>("profile.families").single()["user2"])
    }

    @Test
    fun editTheMarriageDateOfTheSpouse() {
        val family = familyWithASpouse()
        // The date is parsed in the default time zone, and the row must hold it back as the same
        // yyyy-MM-dd text.
        family.getLayoutBinding().dateMarriage.setDate(java.text.SimpleDateFormat("yyyy-MM-dd").parse("2010-06-05"))
        family.getLayoutBinding().btnSubmitMarriage.press()
        app.ministry.settle { family.viewModel.save.value.let { it != null && it !is app.menu.Resource2.Loading } }
        assertEquals("2010-06-05", stub.server.table<Map<String, Any?>>("profile.families").single()["marriage_at"])
    }

    @Test
    fun inviteAMemberAsTheSpouse() {
        val user = stub.server.table<MutableMap<String, Any?>>("users").first()
        user["maritalstatus"] = mapOf("id" to 2, "name" to "Married")
        // A second user row gives the spouse search a match to find.
        stub.server.table<MutableMap<String, Any?>>("users").add(mutableMapOf("id" to 55, "fullname" to "Rina", "email" to "rina@example.org"))
        val family = openFamily()
        family.getLayoutBinding().textView2.press()
        settle()
        val addSpouse = family.parentFragmentManager.fragments.filterIsInstance<app.family.AddSpouseFragment>().single()
        val search = addSpouse.childFragmentManager.fragments.filterIsInstance<app.family.FamilyUserAddFragment>().single()
        // The true argument submits the query as well as setting it.
        search.binding!!.searchInput.setQuery("Rina", true)
        app.ministry.settle { search.familyUserAddListAdapter.itemCount > 0 }
        settle()
        // No dialog may still be showing once the results are in.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        // Selects the first result, then the add button sends the invite.
        search.binding!!.searchResults.findViewHolderForAdapterPosition(0)!!.itemView.press()
        search.binding!!.addUserButton.press()
        app.ministry.settle { addSpouse.childFragmentManager.findFragmentByTag("success") != null }
        tap(addSpouse.childFragmentManager.findFragmentByTag("success")!!.requireView(), "OK")
        settle()
        // The editor is read again from the manager instead of reusing the earlier reference.
        val shown = family.parentFragmentManager.fragments.filterIsInstance<EditFamilyFragment>().single()
        app.ministry.settle { "Rina" in texts(shown.getLayoutBinding().llSpouse) }
        // The invite row records the invited user's id.
        assertEquals(55, (stub.server.table<Map<String, Any?>>("profile.invites").single()["user"] as Map<*, *>)["id"])
    }

    /** A spouse search that finds no one ends its loading: the indicator goes and the list stays hidden. */
    @Test
    fun aSpouseSearchThatFindsNoOneEndsItsLoading() {
        stub.server.table<MutableMap<String, Any?>>("users").first()["maritalstatus"] = mapOf("id" to 2, "name" to "Married")
        val family = openFamily()
        family.getLayoutBinding().textView2.press()
        settle()
        val addSpouse = family.parentFragmentManager.fragments.filterIsInstance<app.family.AddSpouseFragment>().single()
        val search = addSpouse.childFragmentManager.fragments.filterIsInstance<app.family.FamilyUserAddFragment>().single()
        search.binding!!.searchInput.setQuery("Nobody", true)
        // Waits for loading to start before the fixed settle, so the checks below observe the end
        // of a search that actually began.
        app.ministry.settle { search.viewModel.loading }
        settle()
        // isShown is false when the view or any ancestor is not visible, so both must be hidden.
        assertEquals(listOf(false, false), listOf(search.binding!!.loadingProgress.isShown, search.binding!!.searchResults.isShown))
    }

    /** Profile > Family's edit > add child > the "Non user" page; returns the activity and the form. */
    private fun openChildForm(): Pair<ProfileDetailActivity, ProfileEditFragment> {
        val family = openFamily()
        val activity = family.requireActivity() as ProfileDetailActivity
        family.getLayoutBinding().textView.press()
        settle()
        val addChild = activity.supportFragmentManager.fragments.filterIsInstance<AddChildFragment>().single()
        // Switches the add-child screen to its page for non-users, whose form is then looked up in
        // its child manager.
        addChild.showNonUserTab()
        settle()
        return activity to addChild.childFragmentManager.fragments.filterIsInstance<ProfileEditFragment>().single()
    }

    @Test
    fun addAChildToTheFamily() {
        val (activity, form) = openChildForm()
        val fields = form.binding!!
        enter(fields.nameField, "Budi")
        fields.birthdayField.setDate(java.text.SimpleDateFormat("yyyy-MM-dd").parse("2015-01-02"))
        fields.genderField.setValue("Male")
        fields.dropdown.setValue("Kids")
        fields.ageField.setValue("Primary")
        fields.submitButton.press()
        settle()
        // No conditional wait is used here, so the fixed settle must have brought up the success
        // sheet.
        tap(form.parentFragmentManager.findFragmentByTag("success")!!.requireView(), "OK")
        settle()
        val family = activity.supportFragmentManager.fragments.filterIsInstance<EditFamilyFragment>().single()
        // The new child must appear in the editor's children list after returning.
        assertTrue("Budi" in texts(family.getLayoutBinding().llChildren))
    }

    @Test
    fun addAChildInAnAgeWithGrades() {
        val fields = openChildForm().second.binding!!
        enter(fields.nameField, "Sari")
        fields.birthdayField.setDate(java.text.SimpleDateFormat("yyyy-MM-dd").parse("2016-03-04"))
        fields.genderField.setValue("Female")
        fields.dropdown.setValue("Kids")
        // With this age chosen, a settle runs before the grade dropdown is set.
        fields.ageField.setValue("Junior")
        settle()
        fields.gradeDropdown.setValue("Grade 5")
        fields.submitButton.press()
        settle()
        val child = stub.server.table<Map<String, Any?>>("profile.children").single()
        // The stored age and grade ids are compared as strings, the form the row holds them in.
        assertEquals(listOf("Sari", "6", "72"), listOf(child["name"], child["churchage_id"], child["churchagegrade_id"]))
    }

    @Test
    fun inviteAUserAsAChild() {
        stub.server.table<MutableMap<String, Any?>>("users").add(mutableMapOf("id" to 56, "fullname" to "Sari", "email" to "sari@example.org"))
        val family = openFamily()
        family.getLayoutBinding().textView.press()
        settle()
        val addChild = family.parentFragmentManager.fragments.filterIsInstance<AddChildFragment>().single()
        val search = addChild.childFragmentManager.fragments.filterIsInstance<app.family.FamilyUserAddFragment2>().single()
        search.requireView().findViewById<androidx.appcompat.widget.SearchView>(R.id.search_view)!!.setQuery("Sari", true)
        app.ministry.settle { search.familyUserAddListAdapter.itemCount > 0 }
        settle()
        search.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)!!.findViewHolderForAdapterPosition(0)!!.itemView.press()
        search.requireView().findViewById<View>(R.id.contact_admin_button)!!.press()
        app.ministry.settle { addChild.childFragmentManager.findFragmentByTag("success") != null }
        tap(addChild.childFragmentManager.findFragmentByTag("success")!!.requireView(), "OK")
        settle()
        val shown = family.parentFragmentManager.fragments.filterIsInstance<EditFamilyFragment>().single()
        app.ministry.settle { "Sari" in texts(shown.getLayoutBinding().llChildren) }
        assertEquals(56, (stub.server.table<Map<String, Any?>>("profile.invites").single()["user"] as Map<*, *>)["id"])
    }

    @Test
    fun aChildWithoutANameIsNotSent() {
        val form = openChildForm().second
        // Submitting an empty form shows a toast and sends nothing, so the children table stays
        // empty.
        form.binding!!.submitButton.press()
        assertEquals("Please input all fields", ShadowToast.getTextOfLatestToast())
        assertTrue(stub.server.table<Any>("profile.children").isEmpty())
    }
}
