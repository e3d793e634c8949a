/*
 * Reacts to results for several screens, either called directly as a function or registered as a
 * LiveData observer, since onChanged only forwards to invoke. The integer type chosen at
 * construction picks the class the held fragment is cast to and the shape the result is cast to: a
 * resource state for the member profile and next-gen member detail, a list of filter options for
 * the venue dropdown, a boolean for the audio player's speed button, and a nullable participant
 * for any other type. Resource states follow one pattern: Loading shows progress, Success removes
 * it before using the data, and Error removes it and passes the throwable to the fragment's error
 * dialog.
 */
package app.resources.player

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.course2.NextGenMemberFragment
import app.course2.OpenMemberIntentAction
import app.course2.OpenMemberRoleAction
import app.course2.RemoveUserConfirmAction
import app.eventfilter.FilterDialogFragment
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.pin.DelegatingClickListener as LambdaClickListener
import app.ministry7.MemberProfileFragment
import app.pin.DelegatingClickListener
import app.program.Participant
import app.program.SelectParticipantsFragment
import app.response.NextGenMemberDetailResponse
import app.util3.formatLongDate
import app.databinding.MemberProfileBinding
import app.model.Document
import app.model.SmallGroupUser
import id_.norrilor.android.feature.smallgroup.member.MemberProfileCompoundView
import id_.norrilor.android.R
import id_.norrilor.android.data.model.FilterOption
import id_.norrilor.android.feature.nextgen.NextGenActivity
import kotlinx.coroutines.launch

/**
 * The type and the fragment must agree: a mismatch is not caught here, but throws
 * ClassCastException at the cast once the first result arrives.
 */
class MemberUpdateHandler(val type: Int, val fragment: Fragment) : (Any?) -> Unit, androidx.lifecycle.Observer<Any?> {
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun invoke(result: Any?) {
        when (type) {
            1 -> {
                val fragment = fragment as MemberProfileFragment
                // A null result, or one that is not a Resource, fails this cast.
                when (val resource = result as Resource<*>) {
                    is Resource.Loading -> {
                        LoadingIndicator.showDialogForFragment(fragment)
                    }

                    is Resource.Success -> {
                        LoadingIndicator.dismissDialog()
                        val intent = Intent()
                        intent.putExtra("intent_ministry_id", fragment.viewModel.ministryId)
                        // The ministry id goes back to the target fragment as an OK result before
                        // the profile pops itself off the activity's back stack; with no target
                        // fragment the result is skipped, but the screen still closes.
                        fragment.targetFragment?.onActivityResult(
                            fragment.targetRequestCode,
                            Activity.RESULT_OK,
                            intent
                        )
                        fragment.requireActivity().supportFragmentManager.popBackStack()
                    }

                    is Resource.Error -> {
                        LoadingIndicator.dismissDialog()
                        fragment.handleErrorWithDialog(resource.throwable, null)
                    }
                }
            }

            3 -> {
                val fragment = fragment as NextGenMemberFragment
                // Unlike the profile branch, loading here shows as dots inside the detail
                // container rather than as a dialog, so Success and Error must both remove the
                // dots.
                when(val resource = result as Resource<NextGenMemberDetailResponse>){
                    is Resource.Loading -> LoadingIndicator.addLoadingDots(fragment.binding.clNextGenMemberDetailContainer)
                    is Resource.Success -> {
                        LoadingIndicator.removeLoadingDots(fragment.binding.clNextGenMemberDetailContainer)
                        val response = resource.data
                        // A success with null data only removes the dots and leaves the screen
                        // unfilled.
                        if (response != null) {
                            val member = response.member
                            val isRemovable = response.isRemovable

                            // Parent records are only read here, nothing is kept from them
                            if (!member?.child?.family?.father?.name.isNullOrBlank() &&
                                !member?.child?.family?.mother?.name.isNullOrBlank()
                            ) {
                                member!!.child!!.family?.father
                                member.child!!.family?.mother
                            } else if (!member?.child?.family?.father?.name.isNullOrBlank()) {
                                member!!.child!!.family?.father
                            } else if (!member?.child?.family?.mother?.name.isNullOrBlank()) {
                                member!!.child!!.family?.mother
                            }

                            val binding = fragment.binding
                            // A member with no child uses its user's full name. A child without a
                            // user account uses the child's own name. A child with an account uses
                            // that account's full name.
                            val name = if (member?.child == null) {
                                member?.user?.fullName
                            } else if (member!!.child!!.user == null) {
                                member.child!!.name
                            } else {
                                member.child!!.user?.fullName
                            }
                            // Unlike the name, the photo has no fallback to the child record: a
                            // child with no user account gets a null photo URL.
                            val photoUrl = if (member?.child == null) {
                                member?.user?.photo?.url
                            } else {
                                member!!.child!!.user?.photo?.url
                            }
                            val profileView = binding.memberProfileView
                            profileView.setName(name)
                            profileView.setPhotoUrl(photoUrl)
                            profileView.setRole(member?.role?.name)

                            // Actions are only offered for members with a lower role level
                            val userRoleLevel = fragment.viewModel.roleLevel ?: 0
                            // Example: a viewer at level 3 looking at a member at level 2 gets
                            // Manage Role plus the open button and possibly the remove button. A
                            // viewer at level 2 looking at level 1 gets the buttons without Manage
                            // Role. Equal levels get nothing. A null level counts as 0 on either
                            // side.
                            if (userRoleLevel > (member?.role?.level ?: 0)) {
                                if ((fragment.viewModel.roleLevel ?: 0) > 2) {
                                    profileView.addAction("Manage Role", OpenMemberRoleAction(member, fragment))
                                }
                                val actionBinding = profileView.binding
                                // A null or false isRemovable leaves the remove button at whatever
                                // visibility the layout gives it.
                                if (isRemovable == true) {
                                    val removeAction = RemoveUserConfirmAction(fragment)
                                    actionBinding.btnRemove.visibility = View.VISIBLE
                                    actionBinding.btnRemove.setOnClickListener(DelegatingClickListener(removeAction, 2))
                                }
                                val openAction = OpenMemberIntentAction(member, fragment)
                                actionBinding.btnAction.visibility = View.VISIBLE
                                // Both buttons get the same listener class, imported under two
                                // names, with the same second argument, each wrapping a different
                                // action.
                                actionBinding.btnAction.setOnClickListener(LambdaClickListener(openAction, 2))
                            }

                            val user = member?.user
                            val child = member?.child
                            val childUser = member?.child?.user
                            // For a child, gender and birthday come from the child's user account
                            // when it has one and from the child record otherwise, and no phone or
                            // email rows are added. Other members get four rows from their user.
                            // Birthdays are formatted only when present, and null values are
                            // passed on unchanged.
                            val personalInfo = if (child != null) {
                                arrayListOf(
                                    "Gender" to (if (childUser == null) child.gender else childUser.gender),
                                    "Birthday" to (if (childUser == null) {
                                        child.birthDate?.let { formatLongDate(it) }
                                    } else {
                                        childUser.birthDate?.let { formatLongDate(it) }
                                    })
                                )
                            } else {
                                arrayListOf(
                                    "Gender" to user?.gender,
                                    "Birthday" to user?.birthDate?.let { formatLongDate(it) },
                                    "Phone Number" to user?.phone,
                                    "Email" to user?.email
                                )
                            }
                            fragment.addInfoSection("Personal", personalInfo)

                            // The family section appears only for a child member, and only when
                            // the viewer's user type is PARENT; any of its four values may be
                            // null.
                            if (child != null && fragment.viewModel.userType == NextGenActivity.UserType.PARENT) {
                                fragment.addInfoSection(
                                    "Family",
                                    arrayListOf(
                                        "Father Name" to child.family?.father?.name,
                                        "Father Phone No." to child.family?.father?.phone,
                                        "Mother Name" to child.family?.mother?.name,
                                        "Mother Phone No." to child.family?.mother?.phone
                                    )
                                )
                            }
                        }
                    }
                    is Resource.Error -> {
                        LoadingIndicator.removeLoadingDots(fragment.binding.clNextGenMemberDetailContainer)
                        fragment.handleErrorWithDialog(resource.throwable, null)
                    }
                }
            }

            2 -> {
                val fragment = fragment as FilterDialogFragment
                // Only the option names reach the spinner, in list order, so spinner position i
                // shows the name of filterOptions[i].
                when(val filterOptions = result as ArrayList<FilterOption>) {
                    else -> {
                        val adapter = ArrayAdapter(
                            fragment.requireContext(),
                            R.layout.item_spinner,
                            filterOptions.map { it.name }
                        )
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        // binding!! throws if the dialog's binding is null when the options
                        // arrive.
                        fragment.binding!!.filterVenueDropdown.adapter = adapter
                    }
                }
            }

            0 -> {
                val fragment = fragment as AudioPlayerFragment2
                // True draws the up arrow above the speed button's text and false draws the down
                // arrow; a null result fails this cast.
                val updateResult = result as Boolean

                // Choose the arrow drawable based on the toggle state
                val drawable = if (updateResult) {
                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.svg_arrow_up)
                } else {

                    ContextCompat.getDrawable(fragment.requireContext(), R.drawable.svg_arrow_down)
                }

                // Passing null for the left, right and bottom slots clears any drawables
                // previously set there.
                fragment.binding.speedButton.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    drawable,
                    null,
                    null
                )
            }

            else -> {
                val fragment = fragment as SelectParticipantsFragment
                // A null participant passes a null record id to the view model; the item list is
                // refetched in the view model's scope either way.
                val result = result as Participant?
                fragment.viewModel.setSelectedParticipant(result?.recordId)
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    viewModel.fetchItems()
                }
            }
        }
    }
}

// The member header (MemberProfileCompoundView) under the names the member detail draws it by.
private fun MemberProfileCompoundView.setName(name: String?) = setTitle(name)

private fun MemberProfileCompoundView.setPhotoUrl(url: String?) = loadAvatar(url)

/** The member's role shows on the header's info line. */
private fun MemberProfileCompoundView.setRole(role: String?) = setNote(role)

/**
 * The action is passed on unchanged, so OpenMemberRoleAction must be usable as a () -> Any?
 * function.
 */
private fun MemberProfileCompoundView.addAction(label: String?, action: () -> Any?) = setActionLabel(label, action)

/** The header's secondary action button removes the member. */
private val MemberProfileBinding.btnRemove get() = btnTertiary

/** The header's primary action button opens the member. */
private val MemberProfileBinding.btnAction get() = btnSecondaryAction

/** The user's profile photo (its document). */
private val SmallGroupUser.photo: Document? get() = document
