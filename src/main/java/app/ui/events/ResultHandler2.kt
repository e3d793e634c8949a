/*
 * Reacts to values, either as an Observer or when called as a function, and routes each value by
 * an integer kind to the screen cast from the held fragment. Kind 0 updates the audio sheet for a
 * repeat mode, kinds 1 and 3 and above follow a Resource2 load state, and kind 2 rebuilds the
 * child picker list. onChanged only forwards to invoke, so the same instance can observe data or
 * be passed as a callback. For Resource2 values, Loading shows a loading dialog, Success and Error
 * dismiss it, and Success then moves on to the next screen.
 */
package app.ui.events

import androidx.lifecycle.Observer
import android.app.Activity
import android.os.Bundle
import android.content.Intent
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import id_.norrilor.android.R
import app.account.edit.EditAccountFragment
import app.family.CallbackClickListener
import app.family.SelectableItemView
import app.form2.TimeDropdownContextProvider
import app.member.ui.ChooseChildFragment
import app.member.ui.ChildSelectionViewModel
import app.member.ui.UpdateSelectedChildAction
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.profile2.PhoneCodeFragment
import app.program.AdditionalServicesFragment
import app.program.UserConfirmationFragment
import app.ticket.RegistrationType
import app.util3.formatLongDate
import java.util.ArrayList

class ResultHandler2(
    val type: Int,
    val fragment: Fragment
) : (Any?) -> Unit, Observer<Any?> {
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun invoke(result: Any?) {
        when (type) {
            0 -> {
                // A null or unknown mode falls to the else branch and shows the repeat-off icon.
                val repeatMode = result as Int?
                val fragment = fragment as AudioPlayerSheet
                // 0 = repeat off, 1 = repeat one, 2 = repeat all
                val drawable = when (repeatMode) {
                    0 -> {
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.exo_icon_repeat_off)
                    }

                    1 -> {
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.exo_icon_repeat_one)
                    }

                    2 -> {
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.exo_icon_repeat_all)
                    }
                    else -> {
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.exo_icon_repeat_off)
                    }
                }
                fragment.binding!!.imageFavorite.setImageDrawable(drawable)
                // The navigation buttons are refreshed from the current played value; this step is
                // skipped while that value is null.
                fragment.played.getValue()?.let {
                    fragment.updateNavigationButtons(it)
                }
                // The mode reaches repeatData only when viewModel?.isAdded is true; a null viewModel
                // skips it.
                if (fragment.viewModel?.isAdded == true && repeatMode != null) {
                    // The !! cannot fail, because the condition above has already checked
                    // repeatMode for null.
                    fragment.viewModel?.repeatData?.setValue(repeatMode!!)
                }
            }
            1 -> {
                val fragment2 = fragment as EditAccountFragment
                // Each Resource2 case is tested with its own if rather than a when; a null result
                // matches none of them and changes nothing.
                val result = result as Resource2<*>?
                if (result is Resource2.Success<*>) {
                    LoadingIndicator.dismissDialog()
                    // If account data is missing, the id falls back to -1 and the phone to an
                    // empty string, and those values are still passed on to PhoneCodeFragment.
                    val userId = fragment2.viewModel.account?.userId ?: -1
                    val phone = fragment2.viewModel.account?.phoneNumber ?: ""
                    val bundle = Bundle()
                    bundle.putInt("user_id", userId)
                    bundle.putString("phone", phone)
                    val accountInfoFragment = PhoneCodeFragment()
                    accountInfoFragment.setArguments(bundle)
                    fragment2.navigationController.replaceScreen(accountInfoFragment)
                }

                if (result is Resource2.Loading<*>) {
                    LoadingIndicator.showDialogForFragment(fragment2)
                }

                if (result is Resource2.Error<*>) {
                    LoadingIndicator.dismissDialog()
                    fragment2.showError(result.throwable, null)
                }
            }
            2 -> {
                val items = result as ArrayList<*>?
                val fragment2 = fragment as ChooseChildFragment
                (fragment2.binding!!.divider as LinearLayout).removeAllViews()
                if (items.isNullOrEmpty()) {
                    fragment2.showEmptyPage(fragment2.binding!!.root, message = "No child registered.")
                } else {
                    // counter numbers the rows from 1 in list order, so the labels read CHILD 1,
                    // CHILD 2 and so on.
                    var counter = 0
                    for (item in items) {
                        counter++
                        val selection = item as ChildSelectionViewModel.ChildSelection
                        val child = selection.child
                        val childSelected = selection.selected == true
                        val selectableItemView = SelectableItemView(fragment2.requireContext()).apply {
                            label = "CHILD $counter"
                            // When the child has a linked user, the photo, name, gender, birth
                            // date and category come from that user; otherwise they come from the
                            // child record. The category is "age - grade" with "-" for a null
                            // part, or "-" alone when both names are blank, and falls back to the
                            // plain churchAge name when there is no grade. Example: age Teens with
                            // a null grade name gives "Teens - -".
                            if (child?.user != null) {
                                val category = child.user?.let { user ->
                                    user.churchAgeGrade?.let { grade ->
                                        if (grade.churchAge?.name.isNullOrBlank() && grade.name.isNullOrBlank()) {
                                            "-"
                                        } else {
                                            "${user.churchAgeGrade?.churchAge?.name ?: "-"} - ${user.churchAgeGrade?.name ?: "-"}"
                                        }
                                    } ?: user.churchAge?.name ?: "-"
                                } ?: "-"

                                this.image = child.user?.document?.documentUrl
                                this.name = child.user?.fullName ?: "-"
                                this.setDetails(child.user?.gender ?: "-", child.user?.dob?.formatLongDate() ?: "-")
                                this.category = category
                            } else {
                                val category = child?.let { c ->
                                    c.churchAgeGrade?.let { grade ->
                                        if (grade.churchAge?.name.isNullOrBlank() && grade.name.isNullOrBlank()) {
                                            "-"
                                        } else {
                                            "${c.churchAgeGrade?.churchAge?.name ?: "-"} - ${c.churchAgeGrade?.name ?: "-"}"
                                        }
                                    } ?: c.churchAge?.name ?: "-"
                                } ?: "-"

                                this.image = child?.document?.documentUrl
                                this.name = child?.name ?: "-"
                                this.setDetails(child?.gender ?: "-", child?.birthday?.formatLongDate() ?: "-")
                                this.category = category
                            }
                        }.also {
                            it.hideBiological = true
                            it.setIsSelected(childSelected)
                            // Each row's click passes its selection and the selected state the row
                            // was drawn with to UpdateSelectedChildAction.
                            it.binding.root.setOnClickListener(
                                CallbackClickListener(UpdateSelectedChildAction(fragment2, selection, childSelected), 0)
                            )
                        }
                        (fragment2.binding!!.divider as LinearLayout).addView(selectableItemView)
                    }
                }
            }
            else -> {
                val result = result as Resource2<*>?
                val fragment2 = fragment as AdditionalServicesFragment
                // On success this kind repeats the final steps of ButtonClickListener's
                // additional-services branch, with the same isEnabled and free checks.
                if (result is Resource2.Success<*>) {
                    LoadingIndicator.dismissDialog()
                    if (fragment2.viewModel.isEnabled == true) {
                        val data = Intent().apply {
                            putExtra("additionals", fragment2.viewModel.serializeSelection())
                        }
                        fragment2.getTargetFragment()?.onActivityResult(fragment2.getTargetRequestCode(), Activity.RESULT_OK, data)
                        fragment2.requireActivity().supportFragmentManager.popBackStack()
                    } else {
                        val ticketViewBuilder =
                            if ((if (fragment2.viewModel.course?.programType?.isHybrid == true) {
                                    fragment2.viewModel.programHybridType?.programHybridTypeSetting?.isFree
                                } else {
                                    fragment2.viewModel.course?.isFree
                                }) == true
                            ) UserConfirmationFragment.ArgsFactory.newInstance(
                                fragment2.viewModel.course,
                                fragment2.viewModel.courseName,
                                fragment2.viewModel.courseId,
                                fragment2.viewModel.user,
                                fragment2.viewModel.userName,
                                fragment2.viewModel.userEmail,
                                fragment2.viewModel.additionalMerchandises,
                                fragment2.viewModel.selectedCode,
                                null,
                                fragment2.viewModel.serializeSelection(),
                                fragment2.viewModel.isCourseLoaded,
                                fragment2.viewModel.isBusy,
                                fragment2.viewModel.programHybridType,
                                fragment2.viewModel.isSaved,
                                fragment2.viewModel.registrationInfo
                            ) else RegistrationType.ChildRegistrationFactory.newInstance(
                                fragment2.viewModel.course,
                                fragment2.viewModel.courseName,
                                fragment2.viewModel.courseId,
                                fragment2.viewModel.user,
                                fragment2.viewModel.userEmail,
                                fragment2.viewModel.additionalMerchandises,
                                null,
                                null,
                                fragment2.viewModel.registrationInfo,
                                fragment2.viewModel.userName,
                                fragment2.viewModel.selectedCode,
                                null,
                                fragment2.viewModel.serializeSelection(),
                                fragment2.viewModel.isCourseLoaded,
                                fragment2.viewModel.isBusy,
                                fragment2.viewModel.isSaved,
                                fragment2.viewModel.programHybridType,
                                null
                            )
                        fragment2.navigationController.replaceScreen(ticketViewBuilder)
                    }
                }

                if (result is Resource2.Loading<*>) {
                    LoadingIndicator.showDialogForFragment(fragment2)
                }

                if (result is Resource2.Error<*>) {
                    LoadingIndicator.dismissDialog()
                    // Unlike kind 1, the error display here gets a TimeDropdownContextProvider
                    // built with kind 1.
                    fragment2.showError(result.throwable, TimeDropdownContextProvider(fragment2, 1))
                }
            }
        }
    }
}
