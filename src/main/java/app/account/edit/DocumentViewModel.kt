package app.account.edit

import android.view.View
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ui.events.DispatchClickListener
import app.ui.events.ProfileClickListener
import app.ui.events.WaitingListClickListener
import id_.norrilor.android.data.model.User

/**
 * Observes the signed-in user on the account screen ([kind] 0, EditAccountFragment): while it
 * loads a dialog shows; once loaded the e-mail and phone are kept as the screen's contact info and
 * shown, each with its verify action while unverified and its change action, and the delete
 * action is wired; a failure shows the error in a dialog.
 */
class DocumentViewModel(private val target: Any, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as EditAccountFragment
                when (val state = value as Resource2<*>?) {
                    is Resource2.Loading<*> -> LoadingIndicator.showDialogForFragment(fragment)
                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        val user = state.data as User? ?: return
                        val emailVerified = user.isEmailVerified == true
                        val phoneVerified = user.isPhoneVerified == true
                        fragment.viewModel.contactInfo = EditAccountFragment.Data(
                            user.id, user.email.orEmpty(), emailVerified, user.phone.orEmpty(), phoneVerified
                        )
                        fragment.accountBinding.apply {
                            email.text = user.email ?: "-"
                            phone.text = user.phone ?: "-"
                            verifyEmail.visibility = if (emailVerified) View.GONE else View.VISIBLE
                            verifyPhone.visibility = if (phoneVerified) View.GONE else View.VISIBLE
                            verifyEmail.setOnClickListener(DispatchClickListener(fragment, 1))
                            changeEmail.setOnClickListener(WaitingListClickListener(1, fragment))
                            verifyPhone.setOnClickListener(OnsiteScreen(fragment, 0))
                            changePhone.setOnClickListener(ClickHandler(fragment, 0))
                            deleteAccount.setOnClickListener(
                                ProfileClickListener(ProfileClickListener.KIND_PROFILE_LOAD, fragment)
                            )
                        }
                    }
                    is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        fragment.handleErrorWithDialog(state.throwable, null)
                    }
                    else -> {}
                }
            }
        }
    }
}
