/*
 * Hosts the login fragment under a toolbar and starts a Play in-app update check when created. A
 * result for request code 100 sets a flag in onActivityResult. onResume then reads that flag to
 * decide whether to open the blank screen, which works because results are delivered before the
 * activity resumes.
 */
package id_.norrilor.android.feature.auth.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import databinding.ActivityLoginBinding
import id_.norrilor.android.R
import id_.norrilor.android.feature.blank.BlankActivity
import app.login.InjectableActivity
import app.login.AddMemberFragmentBase as LoginFragment
import app.login.LoginResultCallback
import app.login.LoginResultHandler

class LoginActivity : InjectableActivity() {
    /**
     * Null until a result for code 100 arrives; only true opens the blank screen.
     */
    private var shouldOpenBlank: Boolean? = null
    lateinit var binding: ActivityLoginBinding

    override fun getContainerId(): Int = R.id.main

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 100 -> jika hasilnya tidak OK, BlankActivity dibuka
        when (requestCode) {
            100 -> {
                if (resultCode != Activity.RESULT_OK) {
                    shouldOpenBlank = true
                } else {
                    shouldOpenBlank = false
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The keyboard is hidden after the back handling, using whichever view still has focus.
        super.onBackPressed()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive && currentFocus != null) {
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbarBinding.toolbar, binding.toolbarBinding)

        replaceScreen(LoginFragment())

        // The update info arrives asynchronously. The success callback passes it to the handler,
        // which holds the update manager and this activity.
        val appUpdateRepository = AppUpdateManagerFactory.create(this)
        val appUpdateManager = appUpdateRepository.appUpdateInfo

        val appUpdateResultHandler =
            LoginResultHandler(
                appUpdateRepository, this
            )

        appUpdateManager.addOnSuccessListener(
            LoginResultCallback(
                appUpdateResultHandler
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // BlankActivity dibuka lagi jika ditandai di onActivityResult
        if (shouldOpenBlank == true) {
            // The flag is not reset here, so each later resume opens the blank screen again until
            // a RESULT_OK for code 100 sets it to false.
            startActivity(Intent(this, BlankActivity::class.java))
        }
    }
}
