/*
 * Reacts to results chosen by kind. Kind 0 shows update notes on MainActivity in a bottom sheet
 * the user cannot dismiss. Kind 1 opens the web view's URL outside the app after a request
 * succeeds, with a loading dialog while it runs. Any other kind puts a string into a
 * FilterBottomSheet label.
 */
package app.di2

import android.os.Bundle
import app.changelog.WhatsNewBottomSheet
import app.devotion.FilterBottomSheet
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.response.UpdateNotesResponse
import app.ui.BaseActivity
import app.ui.showError
import id_.norrilor.android.feature.app.MainActivity
import id_.norrilor.android.feature.common.WebViewActivity

class ResultHandler(private val owner: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val networkStatus = result as Resource<*>
                // For update notes, Loading and Error are ignored, so no dialog or message
                // appears.
                when (networkStatus) {
                    is Resource.Loading -> {
                    }

                    is Resource.Success -> {
                        (networkStatus.data as UpdateNotesResponse?)?.applicationChanges?.let {
                            // The sheet appears only for a non-empty list; a null response or null
                            // list shows nothing.
                            if (it.isNotEmpty()) {
                                val activity = owner as MainActivity
                                val bundle = Bundle()
                                bundle.putParcelableArrayList("update_notes", it)
                                val dialog = WhatsNewBottomSheet()
                                dialog.arguments = bundle
                                dialog.isCancelable = false
                                dialog.show(activity.supportFragmentManager, "update_notes")
                            }
                        }
                    }

                    is Resource.Error -> {
                    }
                }
            }
            1 -> {
                val networkStatus = result as Resource<*>
                when (networkStatus) {
                    is Resource.Loading -> LoadingIndicator.showDialogForActivity(owner as BaseActivity)
                    is Resource.Success -> {
                        LoadingIndicator.dismissDialog()
                        (owner as WebViewActivity).openExternalUrl(owner.viewModel.url ?: "")
                    }

                    is Resource.Error -> {
                        LoadingIndicator.dismissDialog()
                        showError(owner as BaseActivity, networkStatus.throwable)
                    }
                }
            }
            else -> {
                // Each call replaces whatever the label showed before.
                val text = result as String
                (owner as FilterBottomSheet).binding!!.selectedText.text = text
            }
        }
    }
}
