/*
 * Walks through sign-up against the stub server. A church code, typed or scanned, opens
 * SignupActivity, whose steps follow one another in its container: contact, contact check, an OTP
 * for the e-mail, personal data, gender, category and password, then confirmation sheets and
 * MainActivity. The helpers build on each other: churchCode starts sign-up, contactStep fills the
 * contact step, verifiedContact adds the OTP check, and personStep opens the personal data step,
 * so each test starts as deep as it needs. Progress is checked through step() and through the rows
 * the server stores in its users table.
 */
package start

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.provider.Settings
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.data.dao.AppPreferences
import app.signup.ConfirmDialogFragment
import app.signup.SignUpFragment
import app.signup.SignUpFragment2
import app.signup.SignUpDetailsFragment
import app.signup.SignUpFragment5
import app.signup.SignUpContactCheckFragment
import app.signup.OtpFragment
import app.signup2.SignupFragment
import app.signup2.BarcodeFrameProcessor
import app.signup2.CameraFragment
import app.checkin.ui.DatePickerSheet
import app.ministry.settle as settleUntil
import id_.norrilor.android.R
import id_.norrilor.android.feature.app.MainActivity
import id_.norrilor.android.feature.auth.signup.SignupActivity
import id_.norrilor.android.feature.auth.signup.churchcode.SignupChurchCodeActivity
import id_.norrilor.android.feature.common.form.DateFormField
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-up from the church code to MainActivity, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    @get:Rule val stub = testing.StubServerRule()

    /**
     * A fixed wait of 15 idles with 30 ms sleeps, about 450 ms; settleUntil (app.ministry.settle)
     * instead waits for a condition.
     */
    private fun settle() = repeat(15) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }

    /**
     * The step now in SignupActivity's container; fails with a NullPointerException if none is
     * shown.
     */
    private fun SignupActivity.step(): Fragment = supportFragmentManager.findFragmentById(getContainerId())!!

    /** Taps [text] on the sheet or dialog the screen shows last. */
    private fun FragmentActivity.tapOnSheet(text: String) {
        // Takes the last DialogFragment whose dialog is showing, so an older sheet still held by
        // the manager is skipped.
        val sheet = supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last { it.dialog?.isShowing == true }
        tap(sheet.dialog!!.window!!.decorView, text)
        settle()
    }

    /**
     * Types the code and presses the action button; the caller reads the SignupActivity this may
     * start with next().
     */
    private fun churchCode(code: String): SignupChurchCodeActivity {
        val activity = launch(SignupChurchCodeActivity::class.java)
        settle()
        val step = activity.supportFragmentManager.fragments.filterIsInstance<SignupFragment>().single()
        step.binding!!.editText.setText(code)
        step.binding!!.actionButton.press()
        return activity
    }

    @Test
    fun signUpGoesFromTheChurchCodeThroughItsStepsToMainActivityAsANewUser() {
        AppPreferences.getInstance(app)
        // The device's id and push token are there.
        AppPreferences.setFcmToken("device-token")
        // The device id, as read through Settings.Secure.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-2")
        val (signup, id) = verifiedContact()
        // The OTP check marked the new user's e-mail as verified on the server.
        assertEquals(true, stub.server.table<Map<String, Any?>>("users").last()["isverifemail"])
        assert(texts(signup.window.decorView).contains("Verified")) { texts(signup.window.decorView) }
        // The contact card's arrow takes the verified colour.
        assertEquals(signup.getColor(R.color.signup_contact_verified), (signup.step() as SignUpContactCheckFragment).binding.contact.arrowBackground)
        // Verified, the screen's Next opens the personal data step for this person.
        (signup.step() as SignUpContactCheckFragment).binding.header.press()
        settleUntil { signup.step() is SignUpFragment }
        // The personal data step is for the same person the contact step created.
        assertEquals(id, (signup.step() as SignUpFragment).requireArguments().getInt("user_id"))
        val person = (signup.step() as SignUpFragment).requireView()
        enter(person.findViewById(R.id.input_field)!!, "New Member")
        // The birth date is set on the field directly, skipping its sheet, which is tested on its
        // own below.
        person.findViewById<DateFormField>(R.id.date_field)!!.setDate(Date(0))
        person.findViewById<TextView>(R.id.button)!!.press()
        settle()
        val gender = (signup.step() as SignUpDetailsFragment).binding!!
        gender.maleButton.press()
        gender.nextButton.press()
        settle()
        val category = (signup.step() as SignUpFragment2).binding
        category.membership.setValue("Youth")
        category.ageField.setValue("Teen")
        category.button.press()
        settle()
        // The password step is a ConfirmDialogFragment; both of its fields get the same text.
        val password = (signup.step() as ConfirmDialogFragment).binding!!
        password.passwordField.setText("hunter2")
        password.passwordRepeatField.setText("hunter2")
        password.submitButton.press()
        settle()
        // Confirms the sign-up on the sheet that asks for it.
        signup.tapOnSheet("Yes, continue")
        // Twenty rounds of settle, about 9 seconds, let the sign-up calls finish and the last
        // sheet open.
        repeat(20) { settle() }
        signup.tapOnSheet("Go To Homepage")
        val main = next()!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // MainActivity is told that this is a new user.
        assertTrue(main.getBooleanExtra("new_user", false))
        val member = stub.server.table<Map<String, Any?>>("users").last()
        // The stored row carries what each step entered.
        assertEquals(listOf("New Member", "Male", "hunter2", "new@example.org"), listOf(member["fullname"], member["gender"], member["password"], member["email"]))
    }

    /** The contact step (SignUpFragment5): a phone and an e-mail, each checked on Done, then Next; the new person's id. */
    private fun contactStep(signup: SignupActivity): Int {
        (signup.step() as SignUpFragment5).binding!!.run {
            nameField.setText("81234567")
            // Done on the field's own body checks the phone before the e-mail is typed.
            nameField.binding.fieldBody.onEditorAction(EditorInfo.IME_ACTION_DONE)
            settle()
            codeField.setText("new@example.org")
            codeField.binding.fieldBody.onEditorAction(EditorInfo.IME_ACTION_DONE)
            settle()
            submitButton.press()
        }
        settleUntil { signup.step() is SignUpContactCheckFragment }
        // The id of the person the server created, as the check step received it.
        return (signup.step() as SignUpContactCheckFragment).requireArguments().getInt("user_id")
    }

    /** From the church code through the contact step to its e-mail verified with the code sent to it; the screen and the person's id. */
    private fun verifiedContact(): Pair<SignupActivity, Int> {
        churchCode("grace")
        // The intent the church code started is launched as the sign-up screen.
        val signup = launch(SignupActivity::class.java, next()!!)
        settle()
        val id = contactStep(signup)
        // The new person's row; its otp_email entry is read below for the code the server sent.
        val member = stub.server.table<MutableMap<String, Any?>>("users").last()
        // press fails on a view that is not shown or not laid out, so the wait lasts until the
        // header is shown, has a width and has a listener.
        settleUntil { (signup.step() as? SignUpContactCheckFragment)?.binding?.header?.run { isShown && width > 0 && hasOnClickListeners() } == true }
        (signup.step() as SignUpContactCheckFragment).binding.header.press()
        // Waits for both the OTP step and the stored code, since either can come first.
        settleUntil { signup.step() is OtpFragment && member["otp_email"] != null }
        val code = member["otp_email"] as String
        (signup.step() as OtpFragment).binding!!.run {
            // One character per box, in order: box i gets the code's character at i, so a code
            // 1234 fills 1, 2, 3, 4.
            listOf(otpDigit1, otpDigit2, otpDigit3, otpDigit4).forEachIndexed { i, digit -> digit.setText(code.substring(i, i + 1)) }
            submitButton.press()
        }
        // Verified on the screen marks the end of the check.
        settleUntil { "Verified" in texts(signup.window.decorView) }
        return signup to id
    }

    /** The personal data step, as the verified contact step's Next opens it. */
    private fun personStep(): SignupActivity {
        val signup = verifiedContact().first
        (signup.step() as SignUpContactCheckFragment).binding.header.press()
        settleUntil { signup.step() is SignUpFragment }
        return signup
    }

    @Test
    fun theChurchsQrCodeScannedWithTheCameraOpensSignUpForThatChurch() {
        // Granted so that the scan step can show the camera.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val activity = launch(SignupChurchCodeActivity::class.java)
        settle()
        tap(activity.window.decorView, "Scan QR code")
        settle()
        val scan = activity.supportFragmentManager.fragments.filterIsInstance<CameraFragment>().single()
        assertTrue(scan.binding.cameraView.isShown)
        // The camera hands on a frame showing the church's code.
        BarcodeFrameProcessor(scan).process(testing.frameShowing("GRACE"))
        val signup = next()!!
        assertEquals(SignupActivity::class.java.name, signup.component!!.className)
        // On the stub server, the church this code belongs to has id 1.
        assertEquals(1, signup.getIntExtra("church_id", -1))
    }

    @Test
    fun theContactStepKeepsThePhoneAndEmailAndOpensTheirVerification() {
        churchCode("grace")
        val signup = launch(SignupActivity::class.java, next()!!)
        settle()
        val id = contactStep(signup)
        val person = stub.server.table<Map<String, Any?>>("users").last()
        // The row keeps the new id, country 1, and the phone and e-mail as typed.
        assertEquals(listOf(id, 1, "81234567", "new@example.org"), listOf(person["id"], person["country_id"], person["phone"], person["email"]))
    }

    @Test
    fun aWrongChurchCodeIsRefusedAndAStepWithoutANameSaysSo() {
        churchCode("nowhere")
        settle()
        // A refused code starts no activity.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        val refused = texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)
        assert(refused.contains("Church code is not found.")) { refused }
        // Launched with no extras, so it opens straight at its first step.
        val signup = launch(SignupActivity::class.java)
        settle()
        (signup.step() as SignUpFragment5).binding!!.run {
            // A focused field hides Next; Done on the keyboard shows it again.
            nameField.binding.fieldBody.onEditorAction(EditorInfo.IME_ACTION_DONE)
            settle()
            // Presses Next with no e-mail typed.
            submitButton.press()
        }
        assert(texts(signup.window.decorView).contains("Please input email")) { texts(signup.window.decorView) }
    }

    @Test
    fun theBirthDateIsPickedOnItsSheetAndGoesOnWithTheName() {
        val signup = personStep()
        val person = (signup.step() as SignUpFragment).requireView()
        // Tapping the field opens the date sheet tagged date.
        person.findViewById<DateFormField>(R.id.date_field)!!.press()
        settle()
        val sheet = signup.supportFragmentManager.findFragmentByTag("date") as DatePickerSheet
        // Picks the year 2000 on the sheet's footer.
        sheet.binding!!.footerContainer.value = 2000
        sheet.binding!!.actionButton.press()
        settle()
        // Without a name the step stays and says so.
        person.findViewById<TextView>(R.id.button)!!.press()
        settle()
        assert(texts(person).contains("Please input your full name"))
        // The cast throws unless the personal data step is still shown.
        signup.step() as SignUpFragment
        enter(person.findViewById(R.id.input_field)!!, "New Member")
        person.findViewById<TextView>(R.id.button)!!.press()
        settle()
        // The next step receives the picked date as its birthdate argument, and its year is 2000.
        val picked = (signup.step() as SignUpDetailsFragment).requireArguments().getSerializable("birthdate") as Date
        assertEquals(2000, Calendar.getInstance().apply { time = picked }.get(Calendar.YEAR))
    }
}
