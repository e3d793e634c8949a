package app.account

import androidx.fragment.app.viewModels
import app.ui.BaseFragment

/** The account form, filled in steps: the next step opens once the current one is valid. */
class AccountFormFragment : BaseFragment() {
    @get:JvmName("viewModelDelegate")
    private val viewModel by viewModels<AccountFormViewModel>()

    fun getViewModel() = viewModel

    /** Shows the current step again (its observers rebuild it). */
    fun reloadAccount() {
        viewModel.currentStep.value = viewModel.currentStep.value
    }
}
