/*
 * Handles the dialog's primary button: it dismisses the dialog, marks the host activity's
 * small-group view model as loading and starts RefreshSmallGroupCoroutine in that view model's
 * scope.
 */
package app.smallgroup5

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.smallgroup2.RefreshSmallGroupCoroutine
import app.smallgroup2.SmallGroupViewModel
import app.norrilor.android.feature.smallgroup.SmallGroupActivity
import kotlinx.coroutines.launch

class LeaveGroupClickListener(
    private val fragment: TransferMemberFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        // 更新 loading 状态
        val smallGroupViewModel = (fragment.activity as SmallGroupActivity).viewModel
        val viewModel: SmallGroupViewModel = smallGroupViewModel
        viewModel.loadingLiveData.value = true
        viewModel.viewModelScope.launch(
            block = RefreshSmallGroupCoroutine(viewModel)
        )
    }
}
