/*
 * Acts both as a plain function and as a LiveData Observer, and onChanged simply forwards to
 * invoke. The type given at construction chooses how a value is handled. With type 0, a selected
 * filter list replaces the member adapter's selection on a SmallGroupFragment. With any other
 * type, the value is a loaded result for a ParticipantsSheet: a loading dialog while loading, then
 * the participants are handed back and the sheet closes, or an error message is shown. The casts
 * tie each type to one fragment class and one value class, and a mismatch throws
 * ClassCastException.
 */
package app.smallgroup5

import androidx.lifecycle.Observer
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import app.response.UserExtraParticipantResponse
import app.menu.Resource2
import app.menu.LoadingIndicator.dismissDialog
import app.menu.LoadingIndicator.showDialogForFragment
import app.program.ParticipantsSheet
import id_.norrilor.android.data.model.SmallGroupFilterData

class ResultHandler(private val type: Int, private val fragment: Fragment) : (Any?) -> Unit, Observer<Any?> {
    override fun onChanged(value: Any?) {
        invoke(value)
    }


    override fun invoke(any: Any?) {
        when (type) {
            0 -> {
                // An unchecked cast: a null value fails here.
                val selectedItems = any as ArrayList<SmallGroupFilterData>
                val adapter = (fragment as SmallGroupFragment).memberAdapter

                // Clearing before addAll replaces the previous selection instead of merging with
                // it.
                adapter.selectedItems.clear()
                adapter.selectedItems.addAll(selectedItems)
                adapter.refreshItems()
            }

            else -> {
                val resource = any as Resource2<*>
                val sheet = fragment as ParticipantsSheet

                when (resource) {
                    is Resource2.Loading -> {
                        showDialogForFragment(sheet)
                    }

                    is Resource2.Success -> {
                        // The dialog is dismissed before results are delivered, so it never
                        // outlives the sheet.
                        dismissDialog()
                        // A nullable cast, so null data sends a null participants extra rather
                        // than failing.
                        val participants = resource.data as UserExtraParticipantResponse?
                        val result = participants?.userExtraParticipant

                        val data = Intent().apply {
                            putExtra("id", sheet.viewModel.selectedId)
                            putExtra("participants", result)
                        }
                        // The selected id and participants travel back as an Intent with
                        // RESULT_OK. If there is no target fragment, nothing is delivered, but the
                        // sheet is still dismissed.
                        sheet.targetFragment?.onActivityResult(sheet.targetRequestCode, Activity.RESULT_OK, data)
                        sheet.dismiss()
                    }

                    is Resource2.Error -> {
                        dismissDialog()
                        // An error without a message shows an empty string.
                        ParticipantsSheet.showMessage(sheet, resource.throwable.message ?: "")
                    }
                }
            }
        }
    }
}
