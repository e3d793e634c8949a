/*
 * Reacts to each result posted to TransferViewModel.members. A success opens a non-cancelable
 * dialog whose primary button runs LeaveGroupClickListener, an error shows its throwable in a long
 * toast, and any other result does nothing.
 */
package app.smallgroup5

import android.widget.Toast
import androidx.lifecycle.Observer
import app.menu.ApiResult
import app.toast.ToastHelper
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.MessageDialog

class TransferStateObserver(private val fragment: TransferMemberFragment) : Observer<Any> {

    override fun onChanged(value: Any) {
        // Any value that is not an ApiResult throws ClassCastException here.
        val result = value as ApiResult<*>
        if (result is ApiResult.Success) {
            val builder = MessageDialog.Builder(fragment.requireContext())
            builder.cancelable = false
            val res = fragment.resources
            builder.title = res.getString(R.string.archieve_member)
            builder.message = res.getString(R.string.group_archive_message)
            builder.primaryText = res.getString(R.string.leave)
            builder.primaryListener =  LeaveGroupClickListener(
                fragment
            )
            builder.show()

        } else {
            if (result is ApiResult.Error) {
                ToastHelper.show(
                    result.throwable,
                    fragment.context,
                    Toast.LENGTH_LONG
                )
            }
        }
    }
}
