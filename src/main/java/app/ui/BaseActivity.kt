/*
 * Gives its subclasses a coroutine scope tied to the activity's lifecycle, hides the keyboard when
 * the screen is touched, sets up the toolbar and swaps fragments in a container. It also turns
 * exceptions into a title and message pair, which it shows in a dialog or as a full-size empty
 * page. The Job is created in onCreate and cancelled in onDestroy, so coroutines may be launched
 * only between those two calls. A 401 ServerFailedException always goes to the session dialog
 * instead of the error dialog or the empty page.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import checkin.CameraCheckInViewModel
import checkin.Decision
import app.databinding.ToolbarBinding
import app.selection.DetailsListDialogFragment
import app.selection.TwoButtonSheetFragment
import app.util3.showOnly
import id_.norrilor.android.R
import id_.norrilor.android.feature.app.MainActivity
import id_.norrilor.android.feature.common.EmptyPageCompoundView
import id_.norrilor.android.feature.common.MessageDialog
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.common.form.TextFormField
import id_.norrilor.android.util.ServerFailedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import kotlin.coroutines.CoroutineContext

open class BaseActivity : AppCompatActivity(), CoroutineScope, ScreenNavigator {

    /**
     * Created in onCreate, so using coroutineContext before then throws an uninitialized-property
     * error; cancelling it in onDestroy cancels every coroutine launched in this scope.
     */
    private lateinit var job: Job

    /**
     * Each coroutine launched here is a child of job and runs on the main thread unless it
     * switches dispatcher itself.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * Read once in onCreate; a subclass overrides it to false to keep the keyboard-dismiss touch
     * listener off its root view.
     */
    protected open val dismissOnTouch = true

    /**
     * The -1 default matches no view, so getCurrentFragment returns null and replaceScreen has no
     * valid container until a subclass overrides this.
     */
    open fun getContainerId(): Int = -1

    open fun getCurrentFragment(): Fragment? = supportFragmentManager.findFragmentById(getContainerId())

    var errorDialog: DetailsListDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        job = Job()

        if (dismissOnTouch)
            // rootView of the content view is the window's top view, and the listener returns
            // false, so the touch is not consumed.
            findViewById<View>(android.R.id.content)!!.rootView.setOnTouchListener(KeyboardDismissTouchListener(this))

    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onBackPressed() {
        // Only when this activity is also a CameraCheckInViewModel and is the task root does Back
        // open MainActivity and finish. Otherwise Back runs normally.
        if (this is CameraCheckInViewModel && isTaskRoot) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {

            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).let { imm ->
                if (imm.isActive && currentFocus != null)
                    // The keyboard is hidden before onBackPressed, while the focused view still
                    // has a window token.
                    imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
            }

            onBackPressed()

            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    fun setFocusListener(field: TextFormField, action: (() -> Unit)?) {
        field.onFocusChangeListener = FocusRequestListener(action)
    }

    var bottomSheet: TwoButtonSheetFragment? = null
    internal var toolbarViews: ToolbarBinding? = null

    fun setupToolbar(toolbar: Toolbar, binding: ToolbarBinding, title: String? = null, hasBackButton: Boolean = true) {
        this.toolbarViews = binding
        setSupportActionBar(toolbar)

        supportActionBar?.let { actionbar ->
            with(actionbar) {
                setDisplayShowTitleEnabled(false)

                binding.text.text = title
                setHomeAsUpIndicator(R.drawable.ic_action_arrow_back)

                setDisplayHomeAsUpEnabled(hasBackButton)
            }
        }
    }

    fun bindMessage(binding: ToolbarBinding, message: String?, isError: Boolean) {
        this.toolbarViews = binding
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        with(binding) {
            if (isError) {
                error.visibility = View.VISIBLE
                text.visibility = View.GONE

                root.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary14))
                error.text = message
            } else {
                error.visibility = View.GONE
                text.visibility = View.VISIBLE

                root.background = ContextCompat.getDrawable(applicationContext, R.drawable.rect_orange_solid)
                text.text = message
            }
        }
    }

    /**
     * Both strings start empty, and a branch may leave one that way. For example,
     * ServerFailedException with code 429 gives the attempt title and details. An IOException
     * whose message is "Expected BEGIN_OBJECT" becomes "expected begin_object" after lowercasing,
     * so its support code is "101". A null message gives "-".
     */
    protected fun toErrorMessages(exception: Throwable): Pair<String, String> {
        var title = ""
        var message = ""

        when (exception) {
            is UnknownHostException, is SocketTimeoutException, is ConnectException -> {
                title = getString(R.string.message_no_network)
                message = getString(R.string.message_no_network_details)
            }
            is ServerFailedException -> {
                when (exception.errorCode) {
                    // Code 200 sets no title, so only the server's message is shown, or the
                    // expired text when that message is blank.
                    200 -> {
                        message = exception.message ?: ""

                        if (message.isBlank())
                            message = getString(R.string.message_expired)
                    }
                    401 -> {
                        title = getString(R.string.message_unregistered)
                        message = getString(R.string.message_unregistered_details)
                    }
                    429 -> {
                        title = getString(R.string.message_attempt)
                        message = getString(R.string.message_attempt_details)
                    }
                    else -> {
                        title = getString(R.string.message_error)

                        message = exception.message ?: ""

                        if (message.isBlank())
                            message = getString(R.string.message_expired)
                    }
                }
            }
            else -> {
                // Parsing failures report code 101, anything else "-"
                val code = exception.message?.lowercase(Locale.getDefault())?.let { detail ->
                    if (detail.contains("expected")) {
                        "101"
                    } else {
                        "-"
                    }
                } ?: "-"

                title = getString(R.string.message_error)
                // The code worked out above is passed as the third format argument of the details
                // string.
                message = getString(R.string.message_expired_details, "+620000000000", "support@helpdesk.example", code)
            }
        }

        return Pair(title, message)
    }

    fun showError(exception: Throwable) {
        val (title, message) = toErrorMessages(exception)

        // A 401 gets the session dialog, and the title and message computed above go unused.
        if (exception is ServerFailedException && exception.errorCode == 401) {
            showUnauthorizedDialog(this)
        } else {
            val positiveAction: () -> Unit = {}

            // While an error dialog is visible, later errors are dropped, so dialogs never stack.
            // Once it is dismissed, isVisible is false and a new one is created.
            if (errorDialog?.isVisible != true) {
                val bundle = Bundle()
                bundle.putSerializable("title", title)
                bundle.putSerializable("message", message)
                bundle.putStringArrayList("details", null)
                bundle.putSerializable("positive", "OK")

                errorDialog = DetailsListDialogFragment().apply {
                    arguments = bundle

                    onPositive = positiveAction

                    isCancelable = false
                }

                errorDialog?.show(supportFragmentManager, "error")
            }
        }
    }

    fun showEmptyPage(throwable: Throwable, group: ViewGroup) {
        val (title, body) = toErrorMessages(throwable)

        if (throwable is ServerFailedException && throwable.errorCode == 401) showUnauthorizedDialog(this) else {
            val action = EmptyPageActionListener(null)
            val page = EmptyPageCompoundView(this).apply {
                setTitle(title)
                setBodyText(body)
                setActionHandler(action)
            }

            group.addView(page)

            // addView gives the page the group's default layout params, so they are non-null here.
            // They are then widened to fill the group.
            page.layoutParams = page.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            page.showOnly()
        }
    }

    fun showDialog(message: String?, title: String? = null, action: (() -> Unit)? = null) {
        MessageDialog.Builder(this).apply {
            // A blank or null title is not set, so the builder keeps its own title. A null message
            // becomes an empty string.
            if (!title.isNullOrBlank()) this.title = title
            cancelable = false
            this.message = message ?: ""
            primaryText = "OK"
            primaryListener = DialogActionListener(action)
            show()
        }
    }

    fun showMessageDialog(message: String?, title: String? = null, action: (() -> Unit)? = null) = showDialog(message, title, action)

    fun handleErrorWithDialog(exception: Throwable) = showError(exception)

    /** The error shown in the given view, as the fragments' handleError does: the empty page (401: the session dialog). */
    fun handleError(throwable: Throwable, view: ViewGroup) = showEmptyPage(throwable, view)

    /** The same error on the page, under the other name the family screens call. */
    fun showError(throwable: Throwable, view: ViewGroup) = showEmptyPage(throwable, view)

    protected fun showUnauthorizedDialog(activity: BaseActivity) {
        MessageDialog.Builder(activity).apply {
            this.cancelable = false
            message = getString(R.string.message_unregistered_details)
            primaryText = getString(R.string.label_help_done)
            // The listener always gets this activity, even when a different activity was passed in
            // as the builder's context.
            primaryListener = UnauthorizedDialogListener(this@BaseActivity)
        }.show()
    }

    override fun replaceScreen(fragment: Fragment, backstack: Boolean, navigationType: Decision?, bit: String?) {
        val transaction = supportFragmentManager.beginTransaction()

        // With ADD and an existing fragment, that fragment is hidden rather than removed, so its
        // views and state stay alive under the new one. In every other case, including ADD with no
        // current fragment, replace is used.
        if (navigationType == Decision.ADD && getCurrentFragment() != null) {
            transaction.hide(getCurrentFragment()!!)
            transaction.add(getContainerId(), fragment, null)
        } else transaction.replace(getContainerId(), fragment)

        // bit names the back stack entry; with backstack false the change cannot be undone by
        // Back.
        if (backstack) transaction.addToBackStack(bit)

        transaction.commit()
    }

}

/**
 * Top-level form of showError for callers that hold a BaseActivity reference.
 */
fun showError(activity: BaseActivity, exception: Throwable) = activity.showError(exception)
