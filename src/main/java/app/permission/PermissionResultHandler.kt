/*
 * Turns a permission-request result into one call of a PermissionFlow's onComplete callback.
 * onResult treats host as a PermissionRequester, builds a PermissionStatus for each permission,
 * and reaches the flow through the requester's callback holder. If no status has showRationale
 * set, it reports whether all were granted and shows a toast when any was denied. Otherwise it
 * builds a dialog and reports false. In both branches onComplete is cleared after it is invoked,
 * so a later result cannot call it again. onFailure instead treats host as a ResourcesActivity and
 * toasts the exception message.
 */
package app.permission

import activityresult.ResultCallback
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import compat.PermissionCompat
import id_.norrilor.android.feature.resources.ResourcesActivity
import permissionflow.CancelClickListener
import appointment.ConfirmClickListener
import permissionflow.PermissionFlow
import tasks.FailureListener

// Shared callback: handles permission results for a PermissionRequester and task failures for a ResourcesActivity
class PermissionResultHandler(val host: Any) : ResultCallback<Map<String, Boolean>>, FailureListener {
    override fun onResult(result: Map<String, Boolean>) {
        // host must be a PermissionRequester on this path; any other host makes the cast throw
        // ClassCastException.
        val requester = host as PermissionRequester
        val activity = requester.host.requireActivity()
        val statuses = result.map { (permission, granted) ->
            PermissionStatus(
                permission = permission,
                granted = granted,
                showRationale = !granted && !PermissionCompat.shouldShowRationale(activity, permission)
            )
        }
        val flow = requester.callback.target as PermissionFlow
        // Example: {CAMERA=false} where shouldShowRationale is true gives showRationale false, so
        // this branch runs, shows the toast and reports false.
        if (statuses.filter { it.showRationale }.isEmpty()) {
            val allGranted = statuses.isEmpty() || statuses.all { it.granted }
            if (!allGranted) Toast.makeText(flow.screen.controller.fragment.requireContext(), 2131952623, Toast.LENGTH_SHORT).show()
            flow.onComplete?.invoke(allGranted)
            flow.onComplete = null
        } else {
            // Some permissions can no longer be requested from the app: show a dialog instead
            val context = flow.screen.controller.fragment.requireContext()
            val builder = AlertDialog.Builder(context)
            builder.a.f = builder.a.a.getText(2131952632)
            builder.setNegativeButton(android.R.string.cancel, CancelClickListener())
                .setPositiveButton(android.R.string.ok, ConfirmClickListener(context)).a()
            flow.onComplete?.invoke(false)
            flow.onComplete = null
        }
    }

    override fun onFailure(e: Exception) {
        Toast.makeText(
            host as ResourcesActivity,
            e.message,
            Toast.LENGTH_SHORT,
        ).show()
    }
}
