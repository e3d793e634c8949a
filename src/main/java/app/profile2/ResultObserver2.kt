/*
 * Observes results for four screens through one class, with the type choosing both the target's
 * cast and how the result is read. Types 0, 2 and others read Resource2 states. Loading shows a
 * dialog or dots, and Error clears them and hands the throwable to the target's handleError. Type
 * 1 instead takes a nullable Boolean for an audio sheet. For type 2, Success stores the user and
 * then either opens the screen named by the intent's redirect_to extra or asks the view model to
 * load details.
 */
package app.profile2

import android.os.Bundle
import app.audio.ResourceDetailFragment
import app.feature.api.NextGenInviteFragment
import app.nextgen3.TransitionListFragment
import app.player.BundleFactory
import app.program.QuestionFormFragment
import app.response.UserResponse
import appointments.AppointmentListFragment
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.nextgen.NextGenActivity
import app.menu.LoadingIndicator
import app.menu.Resource2

/**
 * The target must be AccountInfoFragment for 0, ResourceDetailFragment for 1, NextGenActivity for
 * 2 and QuestionFormFragment otherwise.
 */
class ResultObserver2(private val target: Any, private val type: Int) :
    Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (type) {
            0 -> {
                when (result) {
                    is Resource2.Loading<*> -> {
                        LoadingIndicator.showDialog(target as AccountInfoFragment)
                    }

                    is Resource2.Success<*> -> {
                        val accountFragment = target as AccountInfoFragment
                        LoadingIndicator.dismissDialog()
                        // refresh runs from the success dialog's callback, not right away.
                        accountFragment.showSuccessDialog(result.message) {
                            accountFragment.viewModel.refresh()
                        }
                    }

                    is Resource2.Error<*> -> {
                        val accountFragment = target as AccountInfoFragment
                        LoadingIndicator.dismissDialog()
                        accountFragment.handleError(result.throwable, null)

                    }
                }
            }

            1 -> {
                val popupEligible = (result as Boolean?)
                val detailsFragment = target as ResourceDetailFragment

                // The value is forwarded only when the sheet exists and is attached; otherwise it
                // is dropped.
                if (detailsFragment.audioSheet != null && detailsFragment.audioSheet!!.isAdded) {
                    detailsFragment.audioSheet!!.likedLiveData.value = popupEligible!!
                }
            }

            2 -> {
                val nextGenActivity = target as NextGenActivity
                val nextGenId: Int
                val memberId: Int
                val navigateScreen: String?
                val isLeader: Boolean
                val userInboxId: Int

                when (result) {
                    is Resource2.Loading<*> -> {
                        LoadingIndicator.addLoadingDots(nextGenActivity.binding.contentLayout)
                    }

                    is Resource2.Success<*> -> {
                        // The age-group name is compared after lowercasing, so "NextGen" gives
                        // CHILD. Any other name, or a null anywhere in the chain, gives PARENT.
                        nextGenActivity.viewModel.listAdapter =
                            when ((result.data as UserResponse?)?.user?.churchAge?.churchAgeGroup?.name?.lowercase()) {
                                "nextgen" -> NextGenActivity.UserType.CHILD
                                else -> NextGenActivity.UserType.PARENT
                            }

                        nextGenActivity.viewModel.selectedItem = (result.data as UserResponse?)?.user

                        // Each missing int extra defaults to -1.
                        navigateScreen = nextGenActivity.intent.getStringExtra("redirect_to")
                        userInboxId = nextGenActivity.intent.getIntExtra("user_inbox_id", -1)
                        nextGenId = nextGenActivity.intent.getIntExtra("next_gen_id", -1)
                        memberId = nextGenActivity.intent.getIntExtra("next_gen_member_id", -1)
                        val nextGenInviteId =
                            nextGenActivity.intent.getIntExtra("next_gen_invite_id", -1)
                        // Only a positive extra counts as leader, so a missing one (-1) gives
                        // false.
                        isLeader = nextGenActivity.intent.getIntExtra("is_leader", -1) > 0

                        // A null, empty or whitespace-only redirect_to takes the details-loading
                        // branch.
                        if (navigateScreen.isNullOrBlank().not()) {
                            // No selections load follows this path, so its dots go here; the
                            // other path's go when the selections arrive (LoadTokenBlock kind 2).
                            LoadingIndicator.removeLoadingDots(nextGenActivity.binding.contentLayout)
                            // "detail" opens NextGenInviteFragment and "appointment" opens
                            // AppointmentListFragment. Any other non-blank value opens
                            // TransitionListFragment.
                            val fragment = when (navigateScreen) {
                                "detail" -> {
                                    // The invite id is added separately because
                                    // BundleFactory.create takes only two values.
                                    val bundle = BundleFactory.create(
                                        userInboxId,
                                        nextGenId,
                                        "user_inbox_id",
                                        "next_gen_id"
                                    )
                                    bundle.putSerializable("next_gen_invite_id", nextGenInviteId)
                                    NextGenInviteFragment().apply { arguments = bundle }
                                }

                                "appointment" -> {
                                    val bundle = BundleFactory.create(
                                        nextGenId,
                                        memberId,
                                        "intent_next_gen_id",
                                        "intent_next_gen_member_id"
                                    )
                                    bundle.putSerializable(
                                        "intet_is_leader",
                                        isLeader
                                    )
                                    AppointmentListFragment().apply { arguments = bundle }
                                }

                                else -> {
                                    val bundle = Bundle()
                                    bundle.putInt("intent_next_gen_id", nextGenId)
                                    bundle.putString("intent_next_gen_name", "")
                                    TransitionListFragment().apply { arguments = bundle }
                                }
                            }
                            // Popping with a null name and INCLUSIVE removes every back-stack
                            // entry, so the redirected screen is not layered over earlier ones.
                            nextGenActivity.supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
                            // The new fragment replaces the current content only after the back stack is popped
                            // has run.
                            ScreenNavigator.replaceWith(nextGenActivity, fragment)
                        } else {
                            // The dots stay up on this path.
                            nextGenActivity.viewModel.loadNextGenDetails()
                        }
                    }

                    is Resource2.Error<*> -> {
                        // Unlike the Success branch, Error always removes the dots.
                        LoadingIndicator.removeLoadingDots(nextGenActivity.binding.contentLayout)
                        nextGenActivity.handleError(result.throwable, nextGenActivity.binding.contentLayout)
                    }
                }
            }

            else -> {
                when (result) {
                    is Resource2.Loading<*> -> {
                        val questionsFragment = target as QuestionFormFragment
                        LoadingIndicator.showDialog(questionsFragment)
                    }

                    is Resource2.Success<*> -> {
                        val questionsFragment = target as QuestionFormFragment
                        // The dialog is dismissed before the two popBackStack calls run.
                        LoadingIndicator.dismissDialog()
                        // Two calls remove the two most recent back-stack entries, returning past
                        // the form and the screen beneath it.
                        questionsFragment.requireActivity().supportFragmentManager.popBackStack()
                        questionsFragment.requireActivity().supportFragmentManager.popBackStack()
                    }

                    is Resource2.Error<*> -> {
                        val questionsFragment = target as QuestionFormFragment
                        LoadingIndicator.dismissDialog()
                        questionsFragment.handleError(result.throwable, null)
                    }
                }
            }
        }
    }
}
