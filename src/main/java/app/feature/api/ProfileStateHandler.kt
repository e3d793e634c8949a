/*
 * Turns Resource states into screen updates for one of two fragments, chosen by type. It works
 * both as a plain function and as a LiveData Observer, because onChanged forwards to invoke. The
 * fragment is cast to the screen's type on each call, so a type that does not match the fragment
 * fails with ClassCastException. Loading shows a progress indicator. Success and Error first
 * remove that indicator, then show the result or the error.
 */
package app.feature.api

import androidx.lifecycle.viewModelScope
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.coroutines.CoroutineBuilders
import app.program.LoadDataCoroutine
import app.ui.BaseFragment
import app.program.UserConfirmationFragment
import id_.norrilor.android.data.model.User

// type 0 handles the invite screen, any other type the user confirmation screen
class ProfileStateHandler(
    private val fragment: BaseFragment,
    private val type: Int
) : (Resource<*>?) -> Unit, androidx.lifecycle.Observer<Resource<*>?> {

    override fun onChanged(value: Resource<*>?) = invoke(value)

    override fun invoke(state: Resource<*>?) {
        when (type) {
            0 -> {
                // On the invite screen, success shows a dialog, and closing it pops this fragment
                // off the back stack.
                val f = fragment as NextGenInviteFragment
                when (state) {
                    null -> {}
                    is Resource.Loading -> LoadingIndicator.addDialogForFragment(f)

                    is Resource.Success -> {
                        LoadingIndicator.dismissDialog()
                        f.showSuccessDialog(
                            message = state.message
                        ) {
                            f.parentFragmentManager.popBackStackImmediate()
                        }
                    }

                    is Resource.Error -> {
                        LoadingIndicator.dismissDialog()
                        // The error goes to a dialog while the invite screen stays open.
                        f.handleErrorWithDialog(state.exception, null)
                    }
                }
            }

            else -> {
                val f = fragment as UserConfirmationFragment
                when (state) {
                    // The screen clears its state to null on start; that changes nothing shown.
                    null -> {}
                    is Resource.Loading -> {
                        // A pull to refresh already shows the swipe spinner, so loading dots are
                        // added only when no refresh is running.
                        if (!f.binding!!.swipeRefresh.isRefreshing) {
                            LoadingIndicator.addLoadingDots(f.binding!!.container)
                        }
                    }

                    is Resource.Success<*> -> {
                        // Both indicators are cleared, because either one may be showing,
                        // depending on how loading began.
                        f.binding!!.swipeRefresh.isRefreshing = false
                        LoadingIndicator.removeLoadingDots(f.binding!!.container)
                        // The user is stored on the view model (user2, the user the follow-up load
                        // sends) before the fields are filled. Null data leaves every field without a
                        // value.
                        f.viewModel.user2 = state.data as User?

                        f.binding!!.phone.setText(f.viewModel.user2?.phone)
                        f.binding!!.address.setText(
                            f.viewModel.user2?.address
                        )
                        f.binding!!.province.setValue(
                            f.viewModel.user2?.userRegency?.userRegencyProvince?.name
                        )
                        f.binding!!.regency.setValue(
                            f.viewModel.user2?.userRegency?.name
                        )
                        f.binding!!.postalCode.setText(f.viewModel.user2?.postalCode)

                        // The follow-up load is launched on the view model's scope only after the
                        // fields are filled, and it is not awaited here.
                        CoroutineBuilders.launch(
                            f.viewModel.viewModelScope,
                            block = { LoadDataCoroutine(
                                viewModel = f.viewModel
                            )() }
                        )
                    }

                    is Resource.Error -> {
                        // Here errors are shown inside the container instead of in a dialog,
                        // unlike on the invite screen.
                        f.binding!!.swipeRefresh.isRefreshing = false
                        LoadingIndicator.removeLoadingDots(f.binding!!.container)
                        f.handleError(
                            state.exception,
                            f.binding!!.container,
                            null
                        )
                    }
                }
            }
        }
    }
}
