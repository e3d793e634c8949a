/*
 * Routes each emitted value to the handling for one of four fragments, chosen by the branch
 * number, and works either as a plain function or as a LiveData observer. Branch 0 fills a
 * province picker from an ApiResult. Branch 1 drives a loading dialog, then a success or error
 * dialog, from a Resource2. Branch 2 stores the loaded user on the small group view model. Any
 * other number renders the transition detail screen. Every branch casts target and value without
 * checking, so each branch must be paired with its own fragment and result type, or a
 * ClassCastException is thrown.
 */
package app.dashboard

import androidx.lifecycle.Observer

import app.menu.ApiResult
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.response.NextGenTransitionDetailResponse
import app.response.RegencyProvinceResponse
import app.response.UserResponse
import app.signup.ConfirmDialogFragment
import app.signup.SignupNavigationAction
import app.toast.ToastHelper
import app.ui.BaseFragment
import app.util3.formatLongDate
import id_.norrilor.android.feature.common.ui.CollapsibleCardView
// Shared result callback; branch selects which fragment's result stream is handled.
class TransitionDetailConsumer(
    val target: BaseFragment,
    val branch: Int
) : (Any?) -> Unit, Observer<Any?> {
    /** The same handling when it is registered as the LiveData observer itself. */
    override fun onChanged(value: Any?) { invoke(value) }
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                val fragment = target as EditPersonalInfoFragment
                val result = value as ApiResult<*>
                if (result is ApiResult.Success) {
                    // A null response or null province list becomes an empty list, so the picker
                    // gets no options instead of failing. Null names become empty strings, so the
                    // options stay one-to-one with the list.
                    val list = (result.data as RegencyProvinceResponse?)?.regencyProvinces ?: arrayListOf()
                    fragment.binding!!.provinceField.setOptions(list.map { it.name ?: "" })
                    // ProvinceSelectHandler gets the same list the options were built from. The
                    // observer is bound to the view lifecycle owner, so it stops when the view is
                    // destroyed.
                    fragment.binding!!.provinceField.singleDialog.resultLiveData.observe(
                        fragment.viewLifecycleOwner,
                        EditPersonalInfoFragment.ObserverAdapter(ProvinceSelectHandler(fragment, list))
                    )
                } else if (result is ApiResult.Error) {
                    ToastHelper.show(result.throwable, fragment.requireContext())
                }
            }

            1 -> {
                val fragment = target as ConfirmDialogFragment
                val result = value as Resource2<*>
                if (result is Resource2.Loading) {
                    // The modal loading dialog is dismissed on both Success and Error before the
                    // next dialog opens, so a final result never leaves it showing.
                    LoadingIndicator.showDialogForFragment(fragment)
                } else if (result is Resource2.Success) {
                    LoadingIndicator.dismissDialog()
                    fragment.showSuccessDialog(result.message, "Go To Homepage", SignupNavigationAction(fragment, 0))
                } else if (result is Resource2.Error) {
                    LoadingIndicator.dismissDialog()
                    fragment.handleErrorWithDialog(result.throwable, null)
                }
            }

            2 -> {
                val fragment = target as app.smallgroup4.SmallGroupDetailFragment
                val result = value as ApiResult<*>
                if (result is ApiResult.Success) {
                    // Only Success writes the user. Error and any other state leave the previous
                    // value in place.
                    fragment.smallGroupViewModel.user =
                        (result.data as UserResponse?)?.user
                }
            }

            else -> {
                val fragment = target as app.nextgen4.TransitionDetailFragment
                val result = value as Resource2<*>
                if (result is Resource2.Loading) {
                    // Loading dots are attached to the detail container. Success and Error both
                    // remove them first.
                    LoadingIndicator.addLoadingDots(fragment.binding!!.clNextGenTransitionDetailContainer)
                } else if (result is Resource2.Success) {
                    LoadingIndicator.removeLoadingDots(fragment.binding!!.clNextGenTransitionDetailContainer)
                    val request = (result.data as NextGenTransitionDetailResponse?)?.nextGenRequest
                    // A Success without a request stops here after the dots are removed, so no
                    // details card is added.
                    request ?: return
                    
                    val binding = fragment.binding!!
                    val user = request.user
                    val child = request.userFamilyChild
                    val member = request.nextGenSmallGroupMember
                    val mUser = member?.user
                    val mChild = member?.userFamilyChild
                    
                    // Transfers show the small group member's data instead of the requester's
                    val isTransfer = fragment.viewModel.transitionType == app.nextgen4.TransitionDetailFragment.TransitionType.TRANSFER
                    
                    // Each field tries the linked account first, then the child record, then the
                    // adult user. For example, a non-transfer child with no linked account but
                    // with a name shows that name, and the requester's full name is used only when
                    // the child gives neither.
                    val name = if (isTransfer) mChild?.user?.fullName ?: mChild?.name ?: mUser?.fullName else child?.user?.fullName ?: child?.name ?: user?.fullName
                    val email = if (isTransfer) mChild?.user?.email ?: mUser?.email else child?.user?.email ?: user?.email
                    val phone = if (isTransfer) mChild?.user?.phoneNumber ?: mUser?.phoneNumber else child?.user?.phoneNumber ?: user?.phone
                    val image = if (isTransfer) mChild?.user?.document?.documentUrl ?: mChild?.document?.documentUrl ?: mUser?.document?.documentUrl else child?.user?.document?.documentUrl ?: child?.document?.documentUrl ?: user?.document?.documentUrl

                    binding.memberProfile.apply {
                        setTitle(name)
                        // A missing image URL is passed as an empty string.
                        loadAvatar(image ?: "")
                        setPrimaryAction(app.nextgen4.PrimaryActionHandler(fragment))
                        setSecondaryAction(app.nextgen4.ShowContactDialog(phone, email, fragment, name))
                        setTertiaryAction(app.signup.SignupNavigationAction(fragment, 1))
                    }

                    val parentPhones = mutableListOf<String>()
                    // A non-blank parent phone on the request wins. Otherwise each spouse phone
                    // that is not null is added, so two spouse numbers give a two-line string and
                    // none give an empty string.
                    if (!request.parentPhone.isNullOrBlank()) request.parentPhone?.let { parentPhones.add(it) } else {
                        child?.userFamily?.maleSpouse?.phoneNumber?.let { parentPhones.add(it) }
                        child?.userFamily?.femaleSpouse?.phoneNumber?.let { parentPhones.add(it) }
                    }
                    val parentStr = parentPhones.joinToString("\n")

                    // The date is formatted only when one of the fallbacks is not null. Otherwise
                    // birthDate stays null.
                    val birthDate = if (isTransfer) (mChild?.user?.dob ?: mChild?.birthday ?: mUser?.birthday)?.let { formatLongDate(it) } 
                                    else (child?.user?.dob ?: child?.birthday ?: user?.birthDate)?.let { formatLongDate(it) }
                    val gender = if (isTransfer) mChild?.user?.gender ?: mChild?.gender ?: mUser?.gender else child?.user?.gender ?: child?.gender ?: user?.gender
                    val maritalStatus = if (isTransfer) mChild?.user?.maritalStatus?.name ?: mUser?.maritalStatus?.name else child?.user?.maritalStatus?.name ?: user?.maritalStatus?.name

                    val pItems = listOf(
                        "Birthdate" to birthDate,
                        "Phone Number" to phone,
                        "Parents Phone Number" to parentStr,
                        "Email" to email,
                        "Gender" to gender,
                        "Status" to maritalStatus
                    )

                    val pCard = CollapsibleCardView(fragment.requireContext()).apply {
                        setHeader("Personal")
                        // A null value is shown as "-". The parents' phone string is never null,
                        // so when it is empty the row is left blank instead.
                        pItems.forEach { (l, v) -> addDetailRow(l, v ?: "-", 0, null) }
                    }

                    // Passing childCount as the index appends the card at the end. Each Success
                    // adds a new card and keeps any card added earlier.
                    fragment.binding!!.detailsContainer.addView(pCard, fragment.binding!!.detailsContainer.childCount)
                } else if (result is Resource2.Error) {
                    LoadingIndicator.removeLoadingDots(fragment.binding!!.clNextGenTransitionDetailContainer)
                    // The error dialog is shown only after the dots are removed, so the spinner
                    // does not stay behind it.
                    fragment.handleErrorWithDialog(result.throwable, null)
                }
            }
        }
    }
}
