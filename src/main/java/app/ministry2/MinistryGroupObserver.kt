/*
 * Drives three fragments from one observer, picked by caseId. Case 0 loads ministry assignment
 * groups into an adapter, case 1 shows a qualification string on the sign-up screen, and any other
 * value reports a request result on RegistrationFragment through a success or error dialog.
 * onChanged passes the value through uncast, and each branch casts it itself: to Resource for case
 * 0 and the fallback, and to String for case 1.
 */
package app.ministry2

import androidx.lifecycle.Observer

import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.response.MinistryAssignmentListResponse
import app.signup.SignUpFragment2
import app.ministry6.RegistrationFragment
import app.ui.BaseFragment
import app.ministry5.ConditionalBackAction

// caseId selects which fragment this observer serves
class MinistryGroupObserver(private val target: BaseFragment, private val caseId: Int) :
    (Any?) -> Unit, Observer<Any?> {
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(data: Any?) {
        when (caseId) {
            0 -> (target as MinistryAssignmentFragment).run {
                // A non-Resource value throws ClassCastException here.
                val resource = data as Resource<*>
                when (resource) {
                    is Resource.Loading -> {
                        LoadingIndicator.addLoadingDots(binding.root)
                    }

                    is Resource.Success -> {
                        LoadingIndicator.removeLoadingDots(binding.root)
                        // A null response leaves groups null, which leads to the empty state
                        // below.
                        assignmentViewModel.groups = (resource.data as MinistryAssignmentListResponse?)?.ministryAssignmentGroups
                        // filterEnabled comes from isLeader. A null value counts as false when the
                        // adapter is updated.
                        assignmentViewModel.filterEnabled = (resource.data as MinistryAssignmentListResponse?)?.isLeader

                        // Null groups reach the adapter as an empty list.
                        groupAdapter.update(
                            assignmentViewModel.groups.orEmpty(),
                            assignmentViewModel.filterEnabled == true
                        )
                        if (!assignmentViewModel.groups.isNullOrEmpty()) {
                            binding.emptyState.gone()
                            binding.content.visible()
                            binding.footer.visible()
                        } else {
                            binding.emptyState.visible()
                            binding.content.gone()
                            binding.footer.gone()
                        }
                    }

                    is Resource.Error -> {
                        LoadingIndicator.removeLoadingDots(binding.root)
                        handleError(resource.throwable, view = binding.root)
                    }
                }
                Unit
            }

            1 -> (target as SignUpFragment2).run {
                // A null value fails this non-null cast, so the check below acts only on the empty
                // string.
                val qualification = data as String

                binding.congregationLength.setText(qualification)
                // An empty string hides the field; any other text shows it.
                if(qualification.isNullOrEmpty()){
                    binding.congregationLength.gone()
                }else{
                    binding.congregationLength.visible()
                }
            }

            else -> (target as RegistrationFragment).run {
                val resource = data as Resource<*>
                when (resource) {
                    is Resource.Loading -> {
                        // The request runs behind a modal dialog tied to this fragment.
                        LoadingIndicator.showDialogForFragment(fragment = this@run)
                    }
                    is Resource.Success -> {
                        LoadingIndicator.dismissDialog()
                        // The positive button runs ConditionalBackAction with this fragment and 1.
                        BaseFragment.showSuccessDialog(
                            this,
                            resource.message,
                            onPositive = ConditionalBackAction(this, 1)
                        )
                    }
                    is Resource.Error -> {
                        LoadingIndicator.dismissDialog()
                        handleErrorWithDialog(resource.throwable)
                    }
                }
            }
        }
    }
}
