/*
 * Routes an untyped result to one of four UI reactions chosen by kind, casting owner to the screen
 * type that kind expects. Kind 0 handles the signed-in user's data on MainActivity: it stores it,
 * writes preferences and starts follow-up checks. Kind 1 closes WebViewActivity with a ticket
 * result. Kind 2 refills a FilterBottomSheet's adapter. Any other kind shows a
 * FilterDialog.SeatMode as the selection of two options. An owner or result of the wrong type
 * fails with ClassCastException at the cast.
 */
package app.di2

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import app.data.dao.AppPreferences
import app.devotion.FilterBottomSheet
import id_.norrilor.android.data.model.FilterOption
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.response.LoginDataResponse
import app.ticket.FilterDialog
import app.ui.BaseActivity
import app.ui.showError
import id_.norrilor.android.feature.app.MainActivity
import id_.norrilor.android.feature.common.WebViewActivity

class ResultDispatcher(private val owner: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val networkStatus = result as Resource<*>
                when (networkStatus) {
                    is Resource.Loading -> LoadingIndicator.showDialogForActivity(owner as BaseActivity)
                    is Resource.Success -> {
                        // Loading shows a dialog, so both Success and Error dismiss it before
                        // anything else.
                        LoadingIndicator.dismissDialog()
                        // This bare cast smart-casts owner to MainActivity for the rest of the
                        // branch.
                        owner as MainActivity
                        owner.viewModel.selectedFeature = networkStatus.data as LoginDataResponse?
                        val message = owner.viewModel.selectedFeature?.loadingMessage ?: ""
                        // The stored message is overwritten on every success, even when
                        // selectedFeature carries none.
                        AppPreferences.preferences!!.edit().putString(
                            "loading_message",
                            message
                        ).apply()
                        // pinCreated is written only when non-null, so a missing value keeps the
                        // earlier setting.
                        owner.viewModel.selectedFeature?.pinCreated?.let {
                            AppPreferences.setPinCreated(it)
                        }
                        owner.showChurchInfoDialog()
                        owner.showTicketCancelDialog()
                        // The listener is registered only after the user data and preferences
                        // above are in place.
                        AppPreferences.preferences!!.registerOnSharedPreferenceChangeListener(owner.viewModel.featureListener)
                        // loadingStatus is seeded from the stored notification_inbox flag, false
                        // when it was never set.
                        owner.viewModel.loadingStatus.value =
                            AppPreferences.preferences!!.getBoolean("notification_inbox", false)
                        AppPreferences.preferences!!.edit().putString(
                            "app_version",
                            "3.7.26"
                        ).apply()

                        AppPreferences.preferences!!.edit().putString(
                            "recent_version_code",
                            "3.7.26"
                        ).apply()

                        // The version check and the data refresh run last, after every preference
                        // write.
                        owner.viewModel.checkAppVersion()
                        owner.viewModel.refreshData()
                    }

                    is Resource.Error -> {
                        LoadingIndicator.dismissDialog()
                        // Errors here show only a short toast; nothing is retried.
                        Toast.makeText(owner as MainActivity, networkStatus.throwable.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            1 -> {
                val networkStatus = result as Resource<*>
                when (networkStatus) {
                    is Resource.Loading -> LoadingIndicator.showDialogForActivity(owner as BaseActivity)
                    is Resource.Success -> {
                        LoadingIndicator.dismissDialog()
                        // On success the caller gets the ticket id, or -1 when none is set,
                        // together with ticket_success true, and the screen closes.
                        val resultIntent = Intent()
                        resultIntent.putExtra(
                            "ticket_id",
                            (owner as WebViewActivity).viewModel.ticketId ?: -1
                        )
                        resultIntent.putExtra("ticket_success", true)
                        owner.setResult(Activity.RESULT_OK, resultIntent)
                        owner.finish()
                    }

                    is Resource.Error -> {
                        LoadingIndicator.dismissDialog()
                        showError(owner as BaseActivity, networkStatus.throwable)
                    }
                }
            }

            2 -> {
                owner as FilterBottomSheet
                // Generic types are erased at runtime, so only the ArrayList part of this cast is
                // checked here.
                val items = result as ArrayList<FilterOption>
                owner.adapter.apply {
                    // The old options are replaced as a whole before the adapter refreshes.
                    options.clear()
                    options.addAll(items)
                    refresh()
                }
            }

            else -> {
                val state = result as FilterDialog.SeatMode?
                owner as FilterDialog
                when (state) {
                    // A null state is handled like NONE, leaving neither option selected.
                    FilterDialog.SeatMode.NONE, null -> {
                        owner.binding.optionOne.isSelected = false
                        owner.binding.optionTwo.isSelected = false
                    }

                    FilterDialog.SeatMode.FREE_SEATING -> {
                        owner.binding.optionOne.isSelected = true
                        owner.binding.optionTwo.isSelected = false
                    }

                    FilterDialog.SeatMode.RESERVATION -> {
                        owner.binding.optionOne.isSelected = false
                        owner.binding.optionTwo.isSelected = true
                    }

                    // ADJOIN and SEPARATED are FREE_SEATING and RESERVATION, handled above; the
                    // compiler cannot see through those aliases.
                    else -> Unit
                }
            }
        }

    }
}
