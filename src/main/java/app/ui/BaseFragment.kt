package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import id_.norrilor.android.R
import app.databinding.ToolbarBinding
import app.logging.Logger
import app.menu.Resource2
import app.pin.PinEntryFragment
import app.pin.PinFragment
import app.selection.CountdownConfirmDialogFragment
import app.selection.DetailsConfirmDialogFragment
import app.selection.DetailsListDialogFragment
import app.selection.MessageSheetFragment
import app.selection.WarningSheetFragment
import app.util3.showOnly
import com.google.gson.Gson
import id_.norrilor.android.feature.common.EmptyPageCompoundView
import id_.norrilor.android.feature.common.MessageDialog
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.util.ServerFailedException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.json.JSONObject

abstract class BaseFragment : Fragment(), CoroutineScope {

    private lateinit var job: Job //parent job for all jobs

    private var confirmationDialog: DetailsConfirmDialogFragment? = null
    private var successDialog: MessageSheetFragment? = null
    private var warningSheetFragment: WarningSheetFragment? = null
    private var errorDialog: DetailsListDialogFragment? = null
    private var countdownDialog: CountdownConfirmDialogFragment? = null
    /**
     * Every launch or async in this scope is a child of job and runs on the main thread, so
     * cancelling job stops all of them.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main //create each launch/async job with job as parent

    /** Screens without a Hilt base of their own get their view models from the host (Hilt) activity's factory. */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val view = activity?.findViewById<View>(android.R.id.content)
        // A touch anywhere on the activity's root view goes to the focus-clearing listener for
        // this fragment.
        view?.rootView?.setOnTouchListener(ActivityFocusClearListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // job is lateinit, so launching in this scope before onCreate throws
        // UninitializedPropertyAccessException.
        job = Job()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the parent job cancels every coroutine this fragment started, so none
        // outlives the fragment.
        job.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home/up button acts as back. Other items return false so other handlers
        // still see them.
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            return true
        }
        return false
    }

    /**
     * Throws if the fragment is detached or the host activity does not implement ScreenNavigator.
     */
    val navigationController: ScreenNavigator
        @JvmName("navigationControllerOf")
        get() = activity as ScreenNavigator

    /** The same navigator, for callers that ask for it with the getter's name. */
    fun getNavigationController(): ScreenNavigator = navigationController

    fun navigationController(): ScreenNavigator = navigationController

    /** The fragment's navigation controller. */
    fun requireNavigator(): ScreenNavigator = navigationController

    /** The navigator under the name the decompiled callers (84 of them) still give its getter. */
    fun S0(): ScreenNavigator = navigationController


    fun showErrorDetails(
        title: String? = null,
        message: String? = null,
        details: ArrayList<String>? = null,
        positive: String? = null,
        onPositive: (() -> Any?)? = null
    ) {
        // Only one error dialog is shown at a time. A call made while one is still added is
        // dropped, callback included.
        if (errorDialog == null || !errorDialog!!.isAdded) {
            val bundle = Bundle()
            bundle.putSerializable("title", title)
            bundle.putSerializable("message", message)
            bundle.putStringArrayList("details", details)
            bundle.putSerializable("positive", positive)
            errorDialog = DetailsListDialogFragment()
            errorDialog!!.arguments = bundle
            errorDialog!!.onPositive = onPositive
            // Each dialog type uses its own request code: 101 confirmation, 102 success, 103
            // error, 104 warning.
            errorDialog!!.setTargetFragment(
                this,
                103
            )
            // Not cancelable, so the dialog closes only through its own buttons.
            errorDialog!!.isCancelable = false
            errorDialog!!.show(parentFragmentManager, "error")
        }
    }

    fun showSuccessDialog(
        title: String?,
        positive: String?,
        onPositive: (() -> Any?)?,
    ) {
        if (successDialog == null || !successDialog!!.isAdded) {
            val bundle = Bundle()
            bundle.putSerializable("title", title)
            bundle.putSerializable("message", null)
            bundle.putSerializable("positive", positive)
            successDialog = MessageSheetFragment()
            successDialog!!.arguments = bundle
            successDialog!!.positiveAction = onPositive
            successDialog!!.setTargetFragment(
                this,
                102
            )
            successDialog!!.isCancelable = false
            successDialog!!.show(parentFragmentManager, "success")
        }
    }

    fun showSuccessDialog(
        title: String? = null,
        message: String? = null,
        positive: String? = null,
        onPositive: (() -> Any?)? = null,
    ) {
        // The message goes to the sheet beside the title; many callers give only a message.
        if (successDialog == null || !successDialog!!.isAdded) {
            val bundle = Bundle()
            bundle.putSerializable("title", title)
            bundle.putSerializable("message", message)
            bundle.putSerializable("positive", positive)
            successDialog = MessageSheetFragment()
            successDialog!!.arguments = bundle
            successDialog!!.positiveAction = onPositive
            successDialog!!.setTargetFragment(this, 102)
            successDialog!!.isCancelable = false
            successDialog!!.show(parentFragmentManager, "success")
        }
    }

    /** The same dialog, for callers that name its closing action onComplete or onDismiss. */
    fun showSuccessDialog(title: String?, onComplete: () -> Unit) = showSuccessDialog(title, null, null, onComplete)

    @JvmName("showSuccessDialogOnDismiss")
    fun showSuccessDialog(message: String?, onDismiss: () -> Any?) = showSuccessDialog(message, null, null, onDismiss)

    /*
     * The same dialog under the names other screens give its closing action. Each differs from the
     * ones above in a type (nullable action, CharSequence message), so positional calls keep
     * resolving to the ones above.
     */
    @JvmName("showSuccessDialogCallback")
    fun showSuccessDialog(message: String?, callback: (() -> Any?)?) = showSuccessDialog(message, null, null, callback)

    @JvmName("showSuccessDialogConfirm")
    fun showSuccessDialog(message: CharSequence?, confirmListener: () -> Any?) =
        showSuccessDialog(message?.toString(), null, null, confirmListener)

    @JvmName("showSuccessDialogDismiss")
    fun showSuccessDialog(message: CharSequence?, dismissListener: (() -> Any?)?) =
        showSuccessDialog(message?.toString(), null, null, dismissListener)

    /** The same dialog whose OK runs [successClick], as the confirmation with successClick has it. */
    fun showSuccessDialog(message: String?, successClick: AlertDialogClickListener) =
        showSuccessDialog(message, null, null, { successClick.onClick() })

    /** Links this screen back to [target] with [requestCode] before it is opened. */
    fun requestTarget(requestCode: Int, target: Fragment) {
        setTargetFragment(target, requestCode)
    }

    fun showMessageDialog(
        title: String?,
        message: String? = null,
        onConfirm: (() -> Any?)? = null,
        data: (() -> Any?)? = null,
    ) = showSuccessDialog(title, message, null, onConfirm ?: data)

    fun showWarningSheet(
        title: String?,
        message: String?,
        warning: String?,
        positive: String? = "Continue",
        negative: String? = "Cancel",
        onPositive: (() -> Unit)?,
        onNegative: (() -> Unit)? = null
    ) {
        if (warningSheetFragment == null || !warningSheetFragment!!.isAdded) {
            val bundle = Bundle()
            bundle.putSerializable("title", title)
            bundle.putSerializable("message", message)
            bundle.putSerializable("warning", warning)
            bundle.putSerializable("positive", positive)
            bundle.putSerializable("negative", negative)
            warningSheetFragment = WarningSheetFragment()
            warningSheetFragment!!.arguments = bundle
            warningSheetFragment!!.positiveAction = onPositive
            warningSheetFragment!!.negativeAction = onNegative
            warningSheetFragment!!.setTargetFragment(
                this,
                104
            )
            warningSheetFragment!!.isCancelable = false
            warningSheetFragment!!.show(parentFragmentManager, "waiting_list")
        }
    }

    fun showConfirmation(
        title: String? = null,
        message: String? = null,
        details: ArrayList<DetailsConfirmDialogFragment.Detail>? = null,
        warning: String? = null,
        positive: String? = null,
        negative: String? = null,
        onNegative: (() -> Any?)? = null,
        onPositive: (() -> Any?)?
    ) {
        if (confirmationDialog == null || !confirmationDialog!!.isAdded) {
            val bundle = Bundle()
            bundle.putSerializable("title", title)
            bundle.putSerializable("message", message)
            bundle.putParcelableArrayList("details", details)
            bundle.putSerializable("warning", warning)
            bundle.putSerializable("positive", positive)
            bundle.putSerializable("negative", negative)
            confirmationDialog = DetailsConfirmDialogFragment()
            confirmationDialog!!.arguments = bundle
            confirmationDialog!!.onPositive = onPositive
            confirmationDialog!!.onNegative = onNegative
            confirmationDialog!!.setTargetFragment(
                this,
                101
            )
            confirmationDialog!!.isCancelable = false
            confirmationDialog!!.show(parentFragmentManager, "confirmation")
        }
    }

    fun showConfirmationDialog(
        title: String? = null,
        message: String? = null,
        details: ArrayList<DetailsConfirmDialogFragment.Detail>? = null,
        positive: String? = null,
        negative: String? = null,
        onConfirm: (() -> Any?)? = null,
        onNegative: (() -> Any?)? = null
    ) = showConfirmation(title, message, details, null, positive, negative, onNegative, onConfirm)

    /** The same confirmation, for callers that name its OK action onConfirmed. */
    fun showConfirmationDialog(title: String?, message: String?, onConfirmed: () -> Any?) =
        showConfirmationDialog(title, message, null, null, null, onConfirmed, null)

    /** The confirmation with only a message and the action of its OK button. */
    fun showConfirmationDialog(title: String?, onOkClicked: () -> Any?) = showConfirmationDialog(title, null, null, null, null, onOkClicked)

    /** The confirmation dialog whose OK runs [successClick]. */
    fun showConfirmationDialog(title: String?, successClick: AlertDialogClickListener) =
        showConfirmationDialog(title) { successClick.onClick() }

    /* The same confirmation under the names other screens call it with. */
    @JvmName("showConfirmationDialogOnSubmit")
    fun showConfirmationDialog(message: String?, onSubmit: (() -> Any?)?) =
        showConfirmationDialog(null, message, null, null, null, onSubmit, null)

    // callback comes first so that positional calls, which begin with the title, never reach it.
    fun showConfirmationDialog(
        callback: () -> Any?,
        title: String? = null,
        message: String?,
        view: View? = null,
        primaryButtonText: String? = null,
        secondaryButtonText: String? = null
    ) = showConfirmationDialog(title, message, null, primaryButtonText, secondaryButtonText, callback, null)

    @JvmName("showConfirmationDialogWithListener")
    fun showConfirmationDialog(message: String?, positive: String?, negative: String?, listener: () -> Any?) =
        showConfirmationDialog(null, message, null, positive, negative, listener, null)

    fun showErrorDialog(throwable: Throwable, function: (() -> Any?)? = null) = handleErrorWithDialog(throwable, function)

    fun showErrorDialog(message: String?) = showErrorDetails(message = message, positive = "OK")

    fun showError(throwable: Throwable, function: (() -> Any?)? = null) = handleErrorWithDialog(throwable, function)

    /** The error dialog for a server message (Resource2.Error's message). */
    fun showError(message: String?, function: (() -> Any?)? = null) =
        showMessageDialog(message, null, function)

    fun showError(throwable: Throwable, view: ViewGroup, function: (() -> Any?)? = null) = handleError(throwable, view, function)

    fun showMessage(message: String) = showSuccessDialog(message)

    /** The host activity as the app's BaseActivity (every screen's host is one). */
    fun requireBaseActivity(): BaseActivity = requireActivity() as BaseActivity

    /**
     * Shows [message] (its text) in a short snackbar. "dark", the only style the screens pass, is
     * the snackbar's own dark look.
     */
    fun showSnackObject(message: Any?, style: String) {
        com.google.android.material.snackbar.Snackbar.make(
            requireView(), message.toString(), com.google.android.material.snackbar.Snackbar.LENGTH_SHORT
        ).show()
    }

    fun handleServerException(exception: Throwable) = handleErrorWithDialog(exception)

    fun handleErrorWithAction(exception: Throwable, action: () -> Any?) = handleErrorWithDialog(exception, action)

    /**
     * The error as a snackbar over [view] (its detail text); with [action], the snackbar offers
     * "Retry", which runs it.
     */
    fun handleErrorWithSnackbar(exception: Throwable, view: View, action: (() -> Any?)?) {
        val (_, errorDetail) = resolveErrorMessage(exception)
        val snackbar = com.google.android.material.snackbar.Snackbar.make(
            view, errorDetail, com.google.android.material.snackbar.Snackbar.LENGTH_LONG
        )
        if (action != null) snackbar.setAction("Retry") { action() }
        snackbar.show()
    }

    /** The error shown in [layout], the loading layout it replaces. */
    fun handleErrorWithLayout(exception: Throwable, layout: ViewGroup, action: (() -> Any?)?) =
        handleError(exception, layout, action)

    fun observeVisibility(state: Resource2<*>?, progressBar: ProgressBar, mainLayout: View, errorText: TextView) {
        // Loading shows only the progress bar, success only the content, an error only its text.
        when (state) {
            is Resource2.Loading -> {
                progressBar.visibility = View.VISIBLE
                mainLayout.visibility = View.GONE
                errorText.visibility = View.GONE
            }
            is Resource2.Success -> {
                progressBar.visibility = View.GONE
                mainLayout.visibility = View.VISIBLE
                errorText.visibility = View.GONE
            }
            is Resource2.Error -> {
                progressBar.visibility = View.GONE
                mainLayout.visibility = View.GONE
                errorText.visibility = View.VISIBLE
                errorText.text = resolveErrorMessage(state.throwable).second
            }
            null -> {}
        }
    }

    fun observeForSubmitButton(state: Resource2<*>?, btnSubmit: Button, progressBar: ProgressBar, onSuccess: () -> Unit) {
        // The button stays disabled while the request runs, so it can't be sent twice.
        when (state) {
            is Resource2.Loading -> {
                btnSubmit.isEnabled = false
                progressBar.visibility = View.VISIBLE
            }
            is Resource2.Success -> {
                btnSubmit.isEnabled = true
                progressBar.visibility = View.GONE
                onSuccess()
            }
            is Resource2.Error -> {
                btnSubmit.isEnabled = true
                progressBar.visibility = View.GONE
                handleErrorWithDialog(state.throwable)
            }
            null -> {}
        }
    }

    fun <T> observeLiveDataWithAdapter(
        liveData: LiveData<*>,
        onSuccess: ((s: T?, i: String) -> Unit)?,
        onError: ((e: Throwable) -> Unit)?
    ) {
        // The success action takes the result's data, whatever its type (the callers' own), and
        // the failure action the error of a failed result.
        @Suppress("UNCHECKED_CAST")
        val onSuccessAny = onSuccess as ((Any?, String) -> Unit)?
        @Suppress("UNCHECKED_CAST")
        val onErrorAny = onError as ((Throwable?) -> Unit)?
        // Null emissions are ignored, and mapObs runs only for non-null values.
        val observer = Observer<Any?> { it?.mapObs(onSuccessAny, onErrorAny) }
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed. The
        // view must already exist when this is called.
        liveData.observe(viewLifecycleOwner, observer)
    }

    fun observeLiveData(
        liveData: LiveData<*>,
        onTrue: (() -> Any?)?,
        onFalse: (() -> Any?)? = null
    ) {
        val observer = Observer<Any?> {
            // Null and false both take the onFalse path. A non-Boolean value throws
            // ClassCastException.
            if (it as Boolean? == true) {
                onTrue?.invoke()
            } else {
                onFalse?.invoke()
            }
        }
        liveData.observe(viewLifecycleOwner, observer)
    }

    /** Success hands its data and message to onSuccess, Error its throwable to onError. */
    fun <T> observeResult(
        liveData: LiveData<app.menu.ApiResult<T>>,
        onSuccess: (T?, String) -> Unit,
        onError: ((Throwable) -> Unit)?
    ) {
        liveData.observe(viewLifecycleOwner) {
            when (it) {
                is app.menu.ApiResult.Success -> onSuccess(it.data, it.message)
                is app.menu.ApiResult.Error -> onError?.invoke(it.throwable)
                else -> {}
            }
        }
    }

    /** [observeLiveData] for callers that name its two actions showLoader / hideLoader. */
    @JvmName("observeLiveDataLoaders")
    fun observeLiveData(liveData: LiveData<*>, showLoader: () -> Any?, hideLoader: () -> Any?) =
        observeLiveData(liveData, onTrue = showLoader, onFalse = hideLoader)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Child view groups get a listener that hides the keyboard. The root view itself gets a
        // focus-clearing listener.
        if (view is ViewGroup) {
            for (i in 0..view.childCount) {
                if (view.getChildAt(i) is ViewGroup) {
                    view.getChildAt(i).setOnTouchListener(FragmentKeyboardHideListener(this))
                }
            }
        }
        view.setOnTouchListener(FragmentFocusClearListener(this))
    }

    fun resolveErrorMessage(exception: Throwable): Pair<String, String> {
        // Starts empty, so the HTTP_OK branch below, which sets no title, returns an empty title.
        var errorTitle = ""
        var errorDetail: String

        when (exception) {
            is UnknownHostException -> {
                errorTitle = getString(R.string.err_empty_title_connection)
                errorDetail = getString(R.string.err_empty_desc_connection)
            }

            is SocketTimeoutException, is ConnectException -> {
                errorTitle = getString(R.string.err_empty_title_connection)
                errorDetail = getString(R.string.err_empty_desc_connection)
            }

            is ServerFailedException -> {
                when (exception.errorCode) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        errorTitle = getString(R.string.err_empty_title_session)
                        errorDetail = getString(R.string.err_empty_desc_session)
                    }

                    // HTTP 429 (Too Many Requests) has no constant in HttpURLConnection.
                    429 -> {
                        errorTitle = getString(R.string.err_empty_title_too_many_request)
                        errorDetail = getString(R.string.err_empty_desc_the_service_request)
                    }

                    // A failure reported with status 200 uses the server's message as detail and
                    // keeps the empty title.
                    HttpURLConnection.HTTP_OK -> {
                        errorDetail = exception.message ?: ""
                        // A null or blank server message falls back to the generic description.
                        if (errorDetail.isBlank()) {
                            errorDetail = getString(R.string.err_empty_desc_generic)
                        }
                    }

                    else -> {
                        errorTitle = getString(R.string.err_empty_title_unknown)
                        errorDetail = exception.message ?: ""
                        if (errorDetail.isBlank()) {
                            errorDetail = getString(R.string.err_empty_desc_generic)
                        }
                    }
                }
            }

            else -> {
                Logger.broadcaster.debug("errornya: ${exception.message}")
                // The third format argument is "101" when the message contains "expected" in any
                // case, and "-" otherwise.
                var errorCode = "-"
                val it = exception.message
                if (it != null) {
                    errorCode =
                        if (it.lowercase(Locale.getDefault()).contains("expected")) {
                            "101"
                        } else {
                            "-"
                        }
                }
                errorTitle = getString(R.string.err_empty_title_unknown)
                errorDetail = getString(R.string.err_empty_desc_unknown, "+6280000000000", "support@helpdesk.example", errorCode)
            }
        }

        return Pair(errorTitle, errorDetail)
    }

    /** [handleError] in the given view, under the name the group removal observer calls. */
    fun handleErrorOnView(throwable: Throwable, view: ViewGroup, function: (() -> Any?)?) =
        handleError(throwable, view, function)

    /** Without a view to show it in (the callers pass null), the error shows as a dialog. */
    @JvmOverloads
    fun handleError(throwable: Throwable, view: Nothing?, function: (() -> Any?)? = null) =
        handleErrorWithDialog(throwable, function)

    fun handleError(
        throwable: Throwable,
        view: ViewGroup,
        function: (() -> Any?)? = null
    ) {
        val (errorTitle, errorDetail) = resolveErrorMessage(throwable)
        var isCreatePin = false
        var isRequirePin = false

        // Each flag is read in its own try, so a missing key leaves only that flag false. A
        // non-ServerFailedException throwable fails the cast and also leaves the flag false.
        try {
            val errorBody = (throwable as ServerFailedException).errorBody
            // Gson turns the body back into JSON text so JSONObject can read the flag whatever the
            // body's runtime type.
            val errorJson = JSONObject(Gson().toJson(errorBody))
            isCreatePin = errorJson.getBoolean("iscreatepin")
        } catch (e: Exception) {
            // no server error body with this flag
        }

        try {
            val errorBody = (throwable as ServerFailedException).errorBody
            val errorJson = JSONObject(Gson().toJson(errorBody))
            isRequirePin = errorJson.getBoolean("isrequirepin")
        } catch (e: Exception) {
            // no server error body with this flag
        }
        // Order of precedence: 401 opens the session dialog, then isrequirepin, then iscreatepin.
        // Anything else shows the empty page.
        if (throwable is ServerFailedException && throwable.errorCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            showSessionExpiredDialog(requireContext())
        } else {
            if (throwable is ServerFailedException && isRequirePin) {
                // The callback runs before the PIN screen replaces this one. It is never called on
                // the session or empty-page paths.
                function?.invoke()
                val localFrag = PinFragment()
                navigationController.replaceScreen(
                    localFrag
                )
            } else {
                if (throwable is ServerFailedException && isCreatePin) {
                    function?.invoke()
                    val localFrag = PinEntryFragment()
                    navigationController.replaceScreen(
                        localFrag
                    )
                } else {
                    showEmptyPage(
                        view,
                        title = errorTitle,
                        message = errorDetail
                    )
                }
            }
        }

    }

    fun handleErrorWithDialog(exception: Throwable, function: (() -> Any?)? = null) {
        val (errorTitle, errorDetail) = resolveErrorMessage(exception)
        var isCreatePin = false
        var isRequirePin = false

        try {
            val errorBody = (exception as ServerFailedException).errorBody
            val errorJson = JSONObject(Gson().toJson(errorBody))
            isCreatePin = errorJson.getBoolean("iscreatepin")
        } catch (e: Exception) {
            // no server error body with this flag
        }

        try {
            val errorBody = (exception as ServerFailedException).errorBody
            val errorJson = JSONObject(Gson().toJson(errorBody))
            isRequirePin = errorJson.getBoolean("isrequirepin")
        } catch (e: Exception) {
            // no server error body with this flag
        }
        // Same precedence as handleError, except the generic case shows a dialog instead of an
        // empty page.
        if (exception is ServerFailedException && exception.errorCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            showSessionExpiredDialog(requireContext())
        } else {
            if (exception is ServerFailedException && isRequirePin) {

                val localFrag = PinFragment()
                navigationController.replaceScreen(
                    localFrag
                )
            } else {
                if (exception is ServerFailedException && isCreatePin) {
                    val localFrag = PinEntryFragment()
                    navigationController.replaceScreen(
                        localFrag
                    )
                } else {
                    // Here the callback runs only when the user taps OK. The session and PIN
                    // branches never call it.
                    showErrorDetails(errorTitle, errorDetail, null, "OK") { function?.invoke() }
                }

            }
        }

    }

    fun showSessionExpiredDialog(context: Context) {
        MessageDialog.Builder(context).apply {
            // Not cancelable, so the session dialog ends only through the continue action and its
            // logout listener.
            cancelable = false
            title = getString(R.string.err_empty_title_session)
            message = getString(R.string.err_empty_desc_session)
            primaryText = getString(R.string.action_continue)
            primaryListener = LogoutFragmentListener(this@BaseFragment)
        }.show()
    }

    /** The empty page with every argument given (the mask of the default-argument bridge is not read). */
    /** The empty page with only its text, as the files screen names the two arguments. */
    fun showEmptyPage(frameLayout: ViewGroup, levelName: String) = showEmptyPage(frameLayout, null, null, levelName)

    /** The empty page whose body the discover screen names text. */
    @JvmName("showEmptyPageText")
    fun showEmptyPage(rootView: ViewGroup, icon: Int?, title: String?, text: String?) =
        showEmptyPage(rootView, icon, title, text ?: "")

    fun showEmptyPage(rootView: ViewGroup, icon: Int?, title: String?, message: String, mask: Int) =
        showEmptyPage(rootView, icon, title, message)

    fun showEmptyPage(
        rootView: ViewGroup,
        icon: Int? = null,
        title: String? = null,
        message: String
    ) {
        val emptyPage = EmptyPageCompoundView(requireContext())
        icon?.let { emptyPage.setIllu(it) }
        // A null title is shown as empty text.
        emptyPage.setTitle(title ?: "")
        emptyPage.setBodyText(message)
        emptyPage.setActionHandler(EmptyPageActionCallback(null))
        // The view is added before its layout params are read, since addView assigns the parent's
        // default params.
        rootView.addView(emptyPage)
        val lp = emptyPage.layoutParams
        // Fills the root view so the empty page covers the existing content.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        emptyPage.layoutParams = lp
        emptyPage.showOnly()
    }

    /** [setupToolbar] with the title only, under the name the decline-partner screen calls. */
    fun setupTitle(title: String) = setupToolbar(title)

    /*
     * [setupToolbar] under the flag names other screens pass. invertColor gives the light action
     * icons; the shared toolbar has no bell or "more" item of its own, so hasBell and withMoreEvent
     * leave it as the plain title does. Each differs from setupToolbar(title, showBack) in the
     * title's type, so positional calls keep resolving there.
     */
    @JvmName("setupToolbarWithBell")
    fun setupToolbar(name: String?, hasBell: Boolean) = setupToolbar(name ?: "")

    @JvmName("setupToolbarWithMoreEvent")
    fun setupToolbar(title: CharSequence, withMoreEvent: Boolean) = setupToolbar(title.toString())

    @JvmName("setupToolbarInverted")
    fun setupToolbar(title: CharSequence?, invertColor: Boolean) =
        setupToolbar(title?.toString() ?: "", showBackButton = true, useLightAction = invertColor)

    /** A title with a second line under it (e.g. the program's name), as the participant pages set it. */
    // The header is a CharSequence so that screens declaring their own (String, String?) form keep it.
    fun setupToolbar(header: CharSequence, title: String?) = setupToolbar(header.toString(), subtitle = title)

    /** [setupToolbar] with the title only, under the name the resource detail screen gives it. */
    fun setupToolbar(toolbarTitle: String) = setupToolbar(title = toolbarTitle, showBackButton = true)

    /** [setupToolbar] under the name some screens give the back button flag. */
    fun setupToolbar(title: String, showBack: Boolean) = setupToolbar(title, showBackButton = showBack)

    @SuppressLint("ResourceType")
    fun setupToolbar(
        title: String,
        showBackButton: Boolean = true,
        useClose: Boolean = false,
        useLightAction: Boolean = false,
        subtitle: String? = null
    ) {
        // Without this, onOptionsItemSelected would not receive the home/up click.
        setHasOptionsMenu(true)

        val toolbar: ToolbarBinding? = (activity as? BaseActivity)?.toolbarViews

        val colorError = ContextCompat.getColor(requireContext(), R.color.colorError)
        val colorPrimary = ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)

        val supportActionBar: ActionBar? = (activity as? AppCompatActivity)?.supportActionBar

        // With no support action bar nothing is changed, including the title texts.
        supportActionBar?.run {
            show()
            toolbar?.toolbarTitleCollapsed?.text = title
            toolbar?.toolbarTitle?.apply {
                text = title
                isSelected = true
            }

            toolbar?.toolbarSubtitle?.apply {
                // A null or blank subtitle hides the subtitle view.
                visibility =
                    if (subtitle == null || subtitle.isBlank())
                        View.GONE
                    else
                        View.VISIBLE
                text = subtitle
            }
            when {
                // Close variants color the collapsed title with colorError. Back variants use
                // colorPrimaryDark. useLightAction picks the light or dark icon set.
                useClose && useLightAction -> {
                    toolbar?.toolbarTitleCollapsed?.setTextColor(colorError)
                    setHomeAsUpIndicator(R.drawable.ic_navigation_close_white_rounded)
                }
                useClose -> {
                    toolbar?.toolbarTitleCollapsed?.setTextColor(colorError)
                    setHomeAsUpIndicator(R.drawable.ic_navigation_close_rounded)
                }
                useLightAction -> {
                    toolbar?.toolbarTitleCollapsed?.setTextColor(colorPrimary)
                    setHomeAsUpIndicator(R.drawable.ic_arrow_back_dark_transparent)
                }
                else -> {
                    toolbar?.toolbarTitleCollapsed?.setTextColor(colorPrimary)
                    setHomeAsUpIndicator(R.drawable.ic_arrow_back_primary_transparent)

                }
            }
            // The indicator is set even when showHomeAsUp is false, so a later enable shows the
            // chosen icon.
            setDisplayHomeAsUpEnabled(showBackButton)
        }
    }


    /**
     * The dialogs with default arguments, for callers written in the static form: each set bit of
     * mask leaves that argument to its default, and the arguments given stand as passed.
     */
    /** Observes a Resource2 LiveData through a [ResultHandler]. */
    class ResultObserver(val handler: ResultHandler) : Observer<Resource2<*>?> {
        override fun onChanged(value: Resource2<*>?) = handler.handle(value)
    }

    /** Marks [target] as the fragment that gets this screen's result under [requestCode]. */
    @Suppress("DEPRECATION")
    fun setRequestTarget(requestCode: Int, target: Fragment) = setTargetFragment(target, requestCode)

    companion object {
        /** The static form of [showMessageDialog]. */
        @JvmStatic
        fun showMessageDialog(fragment: BaseFragment, title: String?, message: String?, onConfirm: (() -> Any?)?, mask: Int = 0) =
            fragment.showMessageDialog(title, message, onConfirm)

        /** The same message dialog with the message first (the ticket quota notice's static form). */
        @JvmStatic
        fun showAlert(fragment: BaseFragment, message: String?, title: String?, onDismiss: (() -> Any?)?, mask: Int = 0) =
            fragment.showMessageDialog(title, message, onDismiss)

        /** The confirmation a screen opens under a request code (the code only names the dialog). */
        @JvmStatic
        fun showConfirmationDialog(fragment: BaseFragment, title: String?, message: String?, requestCode: Int, onPositive: (() -> Any?)?) =
            fragment.showConfirmationDialog(title, message, null, null, null, onPositive, null)

        /** The confirmation with its positive button text, OK and cancel actions (the quota dialog). */
        @JvmStatic
        fun showConfirmDialog(fragment: BaseFragment, title: String?, message: String?, positive: String?, onConfirm: (() -> Any?)?, onNegative: (() -> Any?)?, mask: Int = 0) =
            fragment.showConfirmationDialog(title, message, null, positive, null, onConfirm, onNegative)

        /** The static form of [setupToolbar] some screens call. */
        @JvmStatic
        fun setupToolbar(fragment: BaseFragment, title: String, showHome: Boolean = true) =
            fragment.setupToolbar(title, showHome)

        @JvmStatic
        fun showSuccessDialog(fragment: BaseFragment, title: String?, message: String? = null, onPositive: (() -> Any?)? = null, mask: Int = 0) =
            fragment.showSuccessDialog(title, message, null, onPositive)

        @JvmStatic
        fun showMessage(fragment: BaseFragment, title: String?, message: String?, onPositive: (() -> Any?)?, mask: Int = 0) =
            fragment.showSuccessDialog(title, message, null, onPositive)

        @JvmStatic
        fun showConfirmationDialog(
            fragment: BaseFragment,
            title: String?,
            message: String?,
            details: ArrayList<DetailsConfirmDialogFragment.Detail>?,
            positive: String?,
            negative: String?,
            onConfirm: (() -> Any?)?,
            mask: Int = 0
        ) = fragment.showConfirmationDialog(title, message, details, positive, negative, onConfirm)

        /** The error sheet with its list of details (choices) and the action of its button. */
        @JvmStatic
        fun showErrorDialog(
            fragment: BaseFragment,
            title: String? = null,
            message: String? = null,
            choices: ArrayList<out String?>? = null,
            callback: (() -> Any?)? = null
        ) = @Suppress("UNCHECKED_CAST") fragment.showErrorDetails(title, message, choices as ArrayList<String>?, null, callback)
    }
}

/** The same toolbar and error sheet, for callers that import them from this package. */
fun setupToolbar(fragment: BaseFragment, title: String, showBackButton: Boolean = true) =
    fragment.setupToolbar(title, showBackButton)

fun showErrorDialog(fragment: BaseFragment, message: String?) = fragment.showErrorDialog(message)

/** The confirmation dialog in its static form (the files screen's call imports it at top level). */
fun showConfirmationDialog(
    fragment: BaseFragment,
    title: String? = null,
    message: String? = null,
    positiveButtonText: String? = null,
    negativeButtonText: String? = null,
    fileAccessRequest: Any? = null,
    positiveAction: (() -> Any?)? = null
) = fragment.showConfirmationDialog(title, message, null, positiveButtonText, negativeButtonText, positiveAction, null)
