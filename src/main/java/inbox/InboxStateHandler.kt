package inbox

import androidx.lifecycle.Observer
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ministry4.SelectMemberFragment
import app.response.MinistryMemberPositionsResponse
import id_.norrilor.android.data.model.MinistryMemberPosition

/**
 * The member search's result on SelectMemberFragment: loading shows the blocking dialog, a result
 * replaces the list's rows (an empty result leaves one placeholder row, id -1, which the adapter
 * shows as its empty row), an error shows the error dialog.
 */
class InboxStateHandler(private val fragment: SelectMemberFragment) :
    Observer<Resource2<MinistryMemberPositionsResponse?>> {
    override fun onChanged(value: Resource2<MinistryMemberPositionsResponse?>) {
        when (value) {
            is Resource2.Loading -> LoadingIndicator.showDialogForFragment(fragment)
            is Resource2.Success -> {
                LoadingIndicator.dismissDialog()
                val rows = value.data?.ministryMemberPositions?.data.orEmpty()
                val adapter = fragment.adapter
                adapter.items.clear()
                if (rows.isEmpty()) {
                    adapter.items.add(MinistryMemberPosition(id = -1))
                } else {
                    adapter.items.addAll(rows)
                }
                adapter.notifyDataSetChanged()
            }
            is Resource2.Error -> {
                LoadingIndicator.dismissDialog()
                fragment.handleErrorWithDialog(value.throwable, null)
            }
        }
    }
}
