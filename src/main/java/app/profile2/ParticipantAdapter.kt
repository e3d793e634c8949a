package app.profile2

import androidx.lifecycle.Observer
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.response.CertificateResponse
import app.smallgroup.ui.RefreshLoadAction
import app.smallgroup.ui.SmallGroupTransitionFragment
import app.ui.BaseFragment
import id_.norrilor.android.feature.common.MessageDialog

/**
 * Shared result observer; kind selects the screen. Kind 0: the certificates of a completed program
 * on the profile (CardListFragment): one certificate opens at once, several are offered as one
 * dialog button each, none does nothing; a failure shows the error in a dialog. Kind 1: the small
 * group transition screen's delete result: success shows the server's message and reloads the
 * list as its pull-to-refresh does; a failure shows the error in a dialog.
 */
class ParticipantAdapter(private val target: BaseFragment, private val kind: Int) : (Any?) -> Unit, Observer<Any?> {

    constructor(fragment: CardListFragment) : this(fragment, 0)

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        if (kind == 1) {
            val fragment = target as SmallGroupTransitionFragment
            when (val state = value as Resource2<*>?) {
                is Resource2.Loading<*> -> LoadingIndicator.showDialogForFragment(fragment)
                is Resource2.Success<*> -> {
                    LoadingIndicator.dismissDialog()
                    fragment.showSuccessDialog(title = null, message = state.message)
                    RefreshLoadAction(fragment).onRefresh()
                }
                is Resource2.Error<*> -> {
                    LoadingIndicator.dismissDialog()
                    fragment.handleErrorWithDialog(state.throwable, null)
                }
                else -> {}
            }
            return
        }
        val fragment = target as CardListFragment
        when (val state = value as Resource2<*>?) {
            is Resource2.Loading<*> -> LoadingIndicator.showDialogForFragment(fragment)
            is Resource2.Success<*> -> {
                LoadingIndicator.dismissDialog()
                val certificates = (state.data as CertificateResponse?)?.certificates
                if (certificates.isNullOrEmpty()) return
                if (certificates.size == 1) {
                    fragment.openUrl(certificates[0].certificateUrl.orEmpty())
                } else {
                    MessageDialog.Builder(fragment.requireContext()).apply {
                        certificates.forEach { certificate ->
                            addButton(certificate.name) { _, _ -> fragment.openUrl(certificate.certificateUrl.orEmpty()) }
                        }
                    }.show()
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
