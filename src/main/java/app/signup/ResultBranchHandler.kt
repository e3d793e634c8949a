/*
 * Renders a Resource stream on one of two screens picked by branch. Branch 0 ignores Loading,
 * stores a church contact email in the sign-up contact fragment's view model on success, and shows
 * a toast on error. Any other branch drives a member profile screen: it shows a loading dialog,
 * then builds a header and two collapsible sections from the returned user, or shows an error
 * dialog. onChanged forwards to invoke, so one instance can serve as an Observer or as a function.
 */
package app.signup

import androidx.lifecycle.Observer

import app.applicants.MemberProfileFragment as InviteVolunteerFragment
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.response.ChurchContactResponse
import app.response.UserResponse
import app.toast.ToastHelper
import app.ui.BaseFragment
import app.util3.formatLongDate
import app.util3.formatYear
import kotlinx.coroutines.runBlocking

/**
 * branch decides which fragment type is expected. Branch 0 needs SignUpContactCheckFragment and any other
 * value needs InviteVolunteerFragment. A mismatched pair throws ClassCastException on the first
 * emission.
 */
class ResultBranchHandler(
    private val fragment: BaseFragment,
    private val branch: Int,
) : (Any?) -> Unit, Observer<Any?> {
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(p1: Any?) {

        val resource = p1 as Resource<*>
        when (branch) {
            0 -> {
                // Branch 0 shows no loading UI, so Loading returns before the fragment cast.
                if (resource !is Resource.Loading) {
                    val signUpFragment = fragment as SignUpContactCheckFragment
                    if (resource is Resource.Success) {
                        // churchName receives the response's contactEmail; a null response sets it
                        // to null.
                        signUpFragment.viewModel.churchName =
                            (resource.data as ChurchContactResponse?)?.contactEmail
                    } else if (resource is Resource.Error) {
                        ToastHelper.showError(resource.throwable, signUpFragment.context, 0)
                    }
                }
            }

            else -> {
                // This cast runs for every state, including Loading, so a wrong fragment type
                // fails on the first emission.
                val profileFragment = fragment as InviteVolunteerFragment
                if (resource is Resource.Loading) {
                    LoadingIndicator.showDialog(profileFragment)
                } else if (resource is Resource.Success) {
                    LoadingIndicator.dismissDialog()

                    val data = resource.data as UserResponse?
                    if (data != null) {
                        data.user.apply {
                            profileFragment.binding.header.apply {
                                title = fullName
                                // A missing document URL passes an empty string to loadAvatar.
                                loadAvatar(document?.documentUrl ?: "")
                            }
                            // Values may be null, for example a missing dob gives a null Birthday
                            // entry.
                            profileFragment.addCollapsibleSection(
                                0,
                                "Personal",
                                listOf(
                                    "Birthday" to dob?.formatLongDate(),
                                    "Phone Number" to phoneNumber,
                                    "Email" to email,
                                    "Gender" to gender,
                                    "Status" to maritalStatus?.label,
                                )
                            )
                            val viewModel = profileFragment.viewModel
                            // runBlocking holds the calling thread until currentPeriodLabel
                            // returns. LiveData observers run on the main thread, so the UI waits
                            // for this call. The label is then prefixed with "Current ".
                            val sectionTitle = "Current " + runBlocking {
                                viewModel.currentPeriodLabel()
                            }
                            val items = ArrayList<Pair<String, String>>()
                            // Each membership can add up to two rows: a member row from smallGroup
                            // and a leader row from smallGroups. Both share the createdAt year. A
                            // null createdAt makes since null, and the row reads "null - now".
                            smallGroupMembers?.forEach { member ->
                                val since = member.createdAt?.formatYear()
                                member.smallGroup?.let {
                                    items.add("Member of ${it.name}" to "$since - now")
                                }
                                member.smallGroups?.let {
                                    items.add("Leader of ${it.name}" to "$since - now")
                                }
                            }
                            // Section 1 is added even when items is empty, for example when
                            // smallGroupMembers is null.
                            profileFragment.addCollapsibleSection(1, sectionTitle, items)
                        }
                    }
                } else if (resource is Resource.Error) {
                    LoadingIndicator.dismissDialog()
                    profileFragment.handleErrorWithDialog(resource.throwable, null)
                }
            }
        }

    }
}
