/*
 * Renders Resource2 view states into one of four fragment types, with the integer branch deciding
 * which fragment the target is cast to and how each state is handled. Loading adds progress dots
 * or a dialog, and Error removes that indicator and passes the throwable to the fragment's error
 * handler. Success either fills the fragment's views directly or stores the payload on a view
 * model and calls back into the fragment or view model. In the last branch, success also turns the
 * selected merchandise into payment additionals and navigates to the next registration screen.
 */
package app.ministry

import app.menu.LoadingIndicator
import app.menu.Resource2
import app.ministry.assignment.ReplacementDetailFragment as MinistryAssignmentModels
import app.program.MerchandiseFragment
import app.program.UserConfirmationFragment
import app.response.MinistryApplicantDetailResponse
import app.response.MinistryAssignmentReplacementsDetailResponse
import app.response.SmallGroupDetailResponse
import app.smallgroup5.SmallGroupFragment
import app.ticket.RegistrationType
import app.ticket.AdditionalAdapter.TicketPaymentAdditional
import app.ui.BaseFragment
import app.util3.dpToPx
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.data.model.MinistryMember2
import id_.norrilor.android.feature.common.ScreenNavigator

/**
 * A single observer function whose behaviour is fixed by branch at construction: 0 expects a
 * NotesFragment, 1 a MinistryAssignmentModels, 2 a SmallGroupFragment, and any other value a
 * MerchandiseFragment. A target that does not match its branch fails the cast with a
 * ClassCastException on the first emission.
 */
class ViewStateObserver(val target: BaseFragment, val branch: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                // A null emission passes the nullable cast and is ignored in the when below, so no
                // view changes until a real state arrives.
                val viewState = value as Resource2<*>?
                val frag = target as NotesFragment

                when (viewState) {
                    null -> {}
                    is Resource2.Loading<*> -> {
                        LoadingIndicator.addLoadingDots(frag.binding.approvalContainer)
                    }
                    is Resource2.Success<*> -> {
                        LoadingIndicator.removeLoadingDots(frag.binding.approvalContainer)
                        // The ministry request carries the applicant's user, small groups and
                        // ministry, while the ministry members list only supplies the names for
                        // the members line.
                        val memberList = (viewState.data as MinistryApplicantDetailResponse?)?.ministryRequest
                        // Keeps only members whose role level is 4; a missing list or an absent
                        // role yields an empty list, so the members text becomes an empty string.
                        val coupleMemberList = (viewState.data as MinistryApplicantDetailResponse?)?.ministryMembers?.filter { it.ministryMemberRole?.level == 4 } ?: listOf()
                        val memberListAdapter = ArrayList<MinistryMember2>(coupleMemberList)
                        // A ministry request with a next-gen small group is treated as a child,
                        // which drives the checkbox gating further down.
                        val isChild = memberList?.nextGenSmallGroup != null

                        val photoUrl = memberList?.user?.document?.documentUrl
                        val name = memberList?.user?.fullName

                        // Both membership lists go into one list as "role - group" lines, regular
                        // groups first. A missing role or group shows as "null" because it is
                        // interpolated directly.
                        val smallGroups = arrayListOf<String>()

                        memberList?.user?.smallGroupMembers?.forEach {
                            smallGroups.add("${it.smallGroupMemberRole?.roleName} - ${it.smallGroup?.name}")
                        }

                        memberList?.user?.nextGenSmallGroupMembers?.forEach {
                            smallGroups.add("${it.memberRole?.roleName} - ${it.nextGen?.name}")
                        }

                        val ministryName = memberList?.ministry?.name
                        val membersName = memberListAdapter.map { it.user?.fullName }.joinToString(", ")

                        // Loads the photo with a centre crop and corners of 10 dp converted to
                        // pixels, showing the placeholder drawable while loading or when the url
                        // is null.
                        Glide.with(frag).load(photoUrl).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(10.dpToPx())).placeholder(R.drawable.placeholder_image)).into(frag.binding.photoImage)
                        frag.binding.nameText.text = name
                        frag.binding.notesText.text = smallGroups.joinToString("\n")
                        frag.binding.ministryText.text = ministryName
                        frag.binding.membersText.text = membersName

                        // For a child, the button starts disabled and follows the checkbox state,
                        // so the user must tick it before continuing. Otherwise the checkbox is
                        // hidden and the button is enabled at once.
                        if (isChild) {
                            frag.binding.checkbox.visibility = View.VISIBLE
                            frag.binding.button.isEnabled = false
                            frag.binding.checkbox.setOnCheckedChangeListener { compoundButton, b ->
                                frag.binding.button.isEnabled = b;
                            }
                        } else {
                            frag.binding.checkbox.visibility = View.GONE
                            frag.binding.button.isEnabled = true
                        }
                    }
                    is Resource2.Error<*> -> {
                        LoadingIndicator.removeLoadingDots(frag.binding.approvalContainer)
                        frag.handleError(viewState.throwable, frag.binding.approvalContainer, null)
                    }
                }
            }
            1 -> {


                val viewState = value as Resource2<*>?
                val frag = target as MinistryAssignmentModels

                when (viewState) {
                    null -> {}
                    is Resource2.Loading<*> -> {
                        LoadingIndicator.addLoadingDots(frag.binding.container)
                    }
                    is Resource2.Success<*> -> {
                        LoadingIndicator.removeLoadingDots(frag.binding.container)
                        // The replacement is stored on the view model before loadReplacement is
                        // called, so that method can read it; a null payload stores null.
                        frag.replacementViewModel.replacement = (viewState.data as MinistryAssignmentReplacementsDetailResponse?)?.ministryAssignmentReplacement
                        frag.loadReplacement()
                    }
                    is Resource2.Error<*> -> {
                        LoadingIndicator.removeLoadingDots(frag.binding.container)
                        frag.handleError(viewState.throwable, frag.binding.container, null)
                    }
                }
            }
            2 -> {
                val viewState = value as Resource2<*>?
                val frag = target as SmallGroupFragment

                when (viewState) {
                    null -> {}
                    is Resource2.Loading<*> -> {
                        // Uses the not-null assertion on binding, so a state emitted while binding
                        // is null throws.
                        LoadingIndicator.addLoadingDots(frag.binding!!.container)
                    }
                    is Resource2.Success<*> -> {
                        // The small group from the payload becomes the view model's filter state,
                        // and loadSmallGroupFilters is called right after so it sees the new
                        // value.
                        frag.viewModel.filterState = (viewState.data as SmallGroupDetailResponse?)?.smallGroup
                        frag.viewModel.loadSmallGroupFilters()

                    }
                    is Resource2.Error<*> -> {
                        LoadingIndicator.removeLoadingDots(frag.binding!!.container)
                        frag.handleErrorWithDialog(viewState.throwable, null)
                    }

                }
            }
            else -> { // 3
                val viewState = value as Resource2<*>?
                val frag = target as MerchandiseFragment

                when (viewState) {
                    null -> {}
                    is Resource2.Loading<*> -> {
                        // This branch blocks the screen with a dialog instead of inline dots, and
                        // both Success and Error dismiss it.
                        LoadingIndicator.showDialogForFragment(frag)
                    }
                    is Resource2.Success<*> -> {
                        LoadingIndicator.dismissDialog()

                        // For hybrid programs, the scheduled flag comes from the hybrid type's
                        // setting rather than from the course itself.
                        val isHybrid = frag.viewModel.course?.programType?.isHybrid == true
                        val isScheduledCourse =
                            if (isHybrid) frag.viewModel.hybridType?.setting?.isScheduled
                            else frag.viewModel.course?.isScheduled

                        val additionalList = arrayListOf<TicketPaymentAdditional>()
                        // Each selected item is matched to its merchandise and variant by id. An
                        // unmatched item still produces an entry, but with null id, price and
                        // option.
                        frag.viewModel.selectedMerchandiseView.value?.forEach { selectedMerch ->
                            val itemMerchandise =
                                frag.viewModel.merchandiseList?.find { it.id == selectedMerch.merchandiseId }
                            val itemMerchandiseVariant =
                                itemMerchandise?.variants?.find { it.id == selectedMerch.variantId }

                            // Only the first selection per merchandise id is kept, always with pax
                            // 1. For example, selections (id 7, variant S) and (id 7, variant M)
                            // give one entry with option S.
                            if (additionalList.none { it.merchandiseId == itemMerchandise?.id })
                                additionalList.add(
                                    TicketPaymentAdditional(
                                        merchandiseId = itemMerchandise?.id,
                                        pax = 1,
                                        price = itemMerchandise?.price,
                                        image = null,
                                        option = itemMerchandiseVariant?.name,
                                    )
                                )
                        }


                        // The list is stored on the view model before navigation because both
                        // screen factories below read selectedMerchandiseList from there.
                        frag.viewModel.selectedMerchandiseList=additionalList
                        // scheduled programs go to the confirmation screen, the rest to registration
                        val screen = if (isScheduledCourse!=null && isScheduledCourse) {


                            UserConfirmationFragment.ArgsFactory.newInstance(
                                frag.viewModel.course,
                                frag.viewModel.preform,
                                frag.viewModel.userId,
                                frag.viewModel.user2Couple,
                                frag.viewModel.user2Relation,
                                frag.viewModel.family,
                                frag.viewModel.extraParticipants,
                                frag.viewModel.selectedSeats,
                                frag.viewModel.selectedMerchandiseList,
                                frag.viewModel.merchandiseJsonList.toString(),
                                frag.viewModel.fromScanQr,
                                frag.viewModel.fromExternal,
                                frag.viewModel.hybridType,
                                frag.viewModel.waitingList,
                                frag.viewModel.programType
                            )
                        } else {
                            // The registration path passes null for userForm, parentRelation and
                            // schedule, and takes the other arguments from the same view model
                            // fields as the confirmation path.
                            RegistrationType.ChildRegistrationFactory.newInstance(
                                course = frag.viewModel.course,
                                forms = frag.viewModel.preform,
                                user = frag.viewModel.userId,
                                user2 = frag.viewModel.user2Couple,
                                user3 = frag.viewModel.family,
                                extraParticipant = frag.viewModel.extraParticipants,
                                userForm = null,
                                parentRelation = null,
                                programType = frag.viewModel.programType,
                                user2Relation = frag.viewModel.user2Relation,
                                selectedSeats = frag.viewModel.selectedSeats,
                                selectedMerchandises = frag.viewModel.selectedMerchandiseList,
                                additionalJsonList = frag.viewModel.merchandiseJsonList.toString(),
                                fromScanQr = frag.viewModel.fromScanQr,
                                fromExternal = frag.viewModel.fromExternal,
                                fromWaitingList = frag.viewModel.waitingList,
                                hybridType = frag.viewModel.hybridType,
                                schedule = null
                            )
                        }
                        // Navigation uses the hosting activity, so the fragment must still be
                        // attached when success arrives, or requireActivity throws.
                        ScreenNavigator.navigate(frag.requireActivity(), screen, false)
                    }
                    is Resource2.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        // The fragment's reload is handed to the error dialog as its retry action,
                        // unlike the other branches, which pass null.
                        frag.handleErrorWithDialog(viewState.throwable, frag.reload)
                    }
                }
            }
        }
    }
}
