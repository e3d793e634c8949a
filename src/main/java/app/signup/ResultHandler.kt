/*
 * Reacts to Resource2 updates for one of two screens chosen by kind, and works both as a plain
 * function and as a LiveData Observer, whose onChanged forwards to invoke. Kind 0 serves the OTP
 * step: on success it either opens the login screen with the returned user's email and phone or
 * pops back. Any other kind, which is what the one-argument constructor picks, refreshes the
 * anomaly list. Loading shows an indicator, and both Success and Error clear it first.
 */
package app.signup

import anomaly.ui.AnomalyFragment
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.response.SmallGroupAnomalyResponse
import app.response.UserResponse2
import app.ui.BaseFragment
import id_.norrilor.android.data.model.SmallGroupAnomaly

class ResultHandler(val target: BaseFragment, val kind: Int): (Any?) -> Any, androidx.lifecycle.Observer<Any?> {
    /** AnomalyFragment registers it with its branch (the else) by default. */
    constructor(target: BaseFragment) : this(target, 1)
    /** The same handling when it is registered as the LiveData observer itself. */
    override fun onChanged(value: Any?) { invoke(value) }


    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val rr = p1 as Resource2<*>
                val screen = target as OtpFragment
                if (rr is Resource2.Loading<*>) {
                    LoadingIndicator.showDialogForFragment(screen)
                } else if (rr is Resource2.Success<*>) {
                    LoadingIndicator.dismissDialog()
                    val response1 = rr.data as UserResponse2?
                    val email = response1?.user?.email
                    val phoneNumber = response1?.user?.phone
                    val viewModel = screen.viewModel
                    val loginMode = viewModel.loginMode
                    // Only LOGIN mode moves on to a new auth screen built from the view model's
                    // name and church plus the response's contact data; every other mode just pops
                    // the fragment back stack.
                    if (loginMode == OtpFragment.LoginMode.LOGIN) {
                        val args = AuthScreenArgs.AuthScreenArgsBuilder.create(
                                viewModel.fullName,
                                email,
                                phoneNumber,
                                viewModel.churchId,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                AuthScreenArgs.AuthMode.LOGIN
                        )
                        screen.navigationController.replaceScreen(args)
                    } else {
                        screen.requireActivity().supportFragmentManager.popBackStack()
                    }
                } else if (rr is Resource2.Error<*>) {
                    LoadingIndicator.dismissDialog()
                    // Errors are shown in a dialog only after the loading dialog is dismissed.
                    screen.handleErrorWithDialog(rr.throwable, null)
                }
            }
            else -> {
                val rr = p1 as Resource2<*>
                val screen = target as AnomalyFragment
                if (rr is Resource2.Loading<*>) {
                    // If a pull-to-refresh is running, its spinner already shows progress, so the
                    // container dots are not added on top.
                    if (!screen.binding!!.refreshLayout.isRefreshing) {
                        LoadingIndicator.showDialogForContainer(screen.binding!!.rootLayout)
                    }
                } else if (rr is Resource2.Success<*>) {
                    screen.binding!!.refreshLayout.setRefreshing(false)
                    LoadingIndicator.removeLoadingDots(screen.binding!!.rootLayout)
                    val response1 = rr.data as SmallGroupAnomalyResponse?
                    screen.viewModel.anomalies = response1?.smallGroups
                    // A null smallGroups list clears the adapter instead of leaving stale rows.
                    val anomalies = screen.viewModel.anomalies ?: ArrayList<SmallGroupAnomaly>()
                    val prev = screen.adapter
                    // The adapter's own list is emptied and refilled in place, then refresh
                    // redraws it; the adapter object itself is kept.
                    val current = prev.anomalies
                    current.clear()
                    current.addAll(anomalies)
                    prev.refresh()
                } else if (rr is Resource2.Error<*>) {
                    // On error both indicators stop, but the old rows stay and no message is
                    // shown.
                    screen.binding!!.refreshLayout.setRefreshing(false)
                    LoadingIndicator.removeLoadingDots(screen.binding!!.rootLayout)
                }
            }
        }
        return Unit
    }
}
