/*
 * Hosts the signup screen. onCreate builds the binding by hand, checking that the fragment
 * container and toolbar exist, places SignUpFragment with a church_id argument, and asks the app
 * update manager for update info, handing a successful answer to SignupResultHandler. A result for
 * request 100 sets blankPending, and onResume then opens BlankActivity when it is true. This works
 * because Android delivers activity results before onResume. Back presses also dismiss the soft
 * keyboard.
 */
package id_.norrilor.android.feature.auth.signup

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import app.databinding.ActivitySignupBinding
import app.databinding.ToolbarBinding
import id_.norrilor.android.R
import id_.norrilor.android.feature.blank.BlankActivity
import app.signup.InjectableActivity
import app.signup.SignUpFragment5 as SignUpFragment
import app.signup.SignupResultHandler
import app.signup.SignupSuccessCallback
import androidx.viewbinding.ViewBindings

class SignupActivity : InjectableActivity() {

    lateinit var binding: ActivitySignupBinding
    /**
     * Stays null until a result for request 100 arrives; onResume tests it with == true, so null
     * and false act alike.
     */
    var blankPending: Boolean? = null

    /**
     * i is the request code and i2 the result code; only request 100 is inspected, and super still
     * receives every result, including that one.
     */
    public override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        if (i != 100) {
            super.onActivityResult(i, i2, intent)
            return
        }
        // Any result other than RESULT_OK for request 100 leaves the user on BlankActivity.
        if (i2 != -1) {
            this.blankPending = true
        } else {
            this.blankPending = false
        }
        super.onActivityResult(i, i2, intent)
    }

    public override fun onBackPressed() {
        // The back action runs first; the keyboard is then hidden only if the input method is
        // active and some view still holds focus.
        super.onBackPressed()
        val systemService: InputMethodManager = getSystemService("input_method") as InputMethodManager
        if (systemService.isActive && getCurrentFocus() != null) {
            systemService.hideSoftInputFromWindow(getCurrentFocus()!!.getWindowToken(), 0)
        }
    }

    override fun getContainerId(): Int = R.id.signup_fragment_container

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val activity_activity = layoutInflater.inflate(R.layout.activity_signup, null, false)
        // Tracks which view is being looked up, so the exception names the first one missing: the
        // fragment container, then the toolbar.
        var missingId = R.id.signup_fragment_container
        if (ViewBindings.findChildViewById<FrameLayout>(activity_activity, R.id.signup_fragment_container) != null) {
            missingId = R.id.signup_toolbar
            val toolbarView = ViewBindings.findChildViewById<View>(activity_activity, R.id.signup_toolbar)
            if (toolbarView != null) {
                val toolbarBinding = ToolbarBinding.bind(toolbarView)
                val layout = activity_activity as ConstraintLayout
                this.binding = ActivitySignupBinding(layout, toolbarBinding)
                setContentView(layout)
                val content = this.binding.content
                setupToolbar(content.toolbar, content)
                // church_id falls back to 1 when the launching intent has no such extra, and is
                // passed on boxed as a Serializable Integer.
                val intExtra = intent.getIntExtra("church_id", 1)
                val bundle2 = Bundle()
                bundle2.putSerializable("church_id", Integer.valueOf(intExtra))
                val signUpFragment = SignUpFragment()
                signUpFragment.setArguments(bundle2)
                replaceScreen(signUpFragment, false)
                val appUpdateManager = AppUpdateManagerFactory.create(this)
                val appUpdateInfoTask = appUpdateManager.appUpdateInfo
                val signupResultHandler = SignupResultHandler(appUpdateManager, this)
                // Only a success listener is added, so nothing here reacts to a failed query; the
                // info goes to SignupResultHandler along with this activity.
                appUpdateInfoTask.addOnSuccessListener(SignupSuccessCallback(signupResultHandler))
                return
            }
        }
        throw NullPointerException("Missing required view with ID: " + activity_activity.resources.getResourceName(missingId))
    }

    public override fun onResume() {
        super.onResume()
        // The flag is not cleared here, so every resume while it stays true starts BlankActivity
        // again.
        if (this.blankPending == true) {
            startActivity(Intent(this, BlankActivity::class.java))
        }
    }
}
