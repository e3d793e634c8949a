package app.profile2

import androidx.lifecycle.Observer
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.response.CertificateResponse
import id_.norrilor.android.feature.common.MessageDialog

/**
 * The certificates of a completed program on the profile (CardListFragment): one certificate
 * opens at once, several are offered as one dialog button each, none does nothing; a failure shows
 * the error in a dialog.
 */
class ParticipantAdapter(private val fragment: CardListFragment) : (Any?) -> Unit, Observer<Any?> {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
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
