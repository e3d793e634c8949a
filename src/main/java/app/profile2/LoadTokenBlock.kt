/*
 * Routes values emitted by LiveData to screen-specific handlers. The handler is chosen by the
 * integer given at construction, and each handler casts both the target and the emitted value to
 * the types it expects, so a wrong pairing fails with a ClassCastException on the first emission.
 * The object serves as a plain Kotlin function and as an Observer, and onChanged simply forwards
 * to invoke. The handlers do six jobs: fill or hide an email label, rebuild and push a shuffled
 * audio order, pick the first next-gen screen from a selection response and intent extras, show a
 * loader, store a church name, and check event quota before routing a registration onward.
 */
package app.profile2

import android.os.Bundle
import androidx.lifecycle.Observer
import android.view.View
import app.checkout.RegistrationSummaryFragment
import app.collections.ListUtils
import app.course.WaitingListConfirmAction
import app.family.WaitingListCancelAction
import app.files.vm.FilterFragment
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.nextgen.view.NextGenFragment as NextGenMemberFragment
import app.nextgen.ui.NextGenListFragment
import app.nextgen2.NextGenFragment
import app.program.AdditionalServicesFragment
import app.program.BackStackClearer
import app.program.PaymentFragment
import app.program.UserConfirmationFragment
import app.resources.player.AudioPlayerFragment
import app.response.EventQuotaResponse
import app.response.NextGenSelectionResponse
import app.smallgroup.ui.MemberProfileFragment
import app.text.StringChecks
import app.program.QuestionFormFragment
import app.ui.BaseFragment
import com.google.gson.Gson
import id_.norrilor.android.data.model.Church
import id_.norrilor.android.data.model.FamilyParticipantData
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.nextgen.NextGenActivity
import app.norrilor.android.feature.smallgroup.SmallGroupActivity
import java.util.Locale

/**
 * Shared observer callback; [kind] selects which screen's handling runs on [target].
 */
class LoadTokenBlock(val target: Any, val id: Int) : (Any?) -> Any?, Observer<Any?> {
    /** The screen's number, as the branches below name it. */
    val kind: Int get() = id

    /** The same handling when it is registered as the LiveData observer itself. */
    override fun onChanged(value: Any?) { invoke(value) }

    /**
     * Dispatches on kind. Ids 0 to 4 have their own branches, and every other id, including
     * negatives, falls into the quota handler under else. Each branch works only through side
     * effects on target and its view model.
     */
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast to String? accepts a null emission, which the visibility check below
                // treats like a blank address.
                val state = obj as String?
                target as AccountInfoFragment
                // The non-null assertion throws if the fragment's binding is null when the value
                // arrives.
                val binding = target.binding!!

                // The text is assigned before the visibility decision, so a null emission also
                // clears any earlier address.
                binding.pjnEmailUser.text = state

                // Null, empty and whitespace-only values (as StringChecks.isBlank judges them)
                // collapse the label with GONE so it takes no layout space. Any other value makes
                // it visible again, which undoes an earlier hide.
                if (state == null || StringChecks.isBlank(state)) {
                    binding.pjnEmailUser.visibility = View.GONE
                } else {
                    binding.pjnEmailUser.visibility = View.VISIBLE
                }
            }

            1 -> {
                // The cast is to a non-null Boolean, so a null emission throws here instead of
                // being treated as false.
                val state = obj as Boolean
                target as app.audio.ResourceDetailFragment

                var totalResult = arrayListOf<Int>()

                val listAudioId = arrayListOf<Int>()
                // Collects every id except the current one. For example, audioIds [3, 5, 7] with
                // currentAudioId 5 gives [3, 7]. A null audioIds list gives an empty list instead
                // of failing.
                listAudioId.addAll(
                    target.viewModel.audioIds?.filterNot { it == target.viewModel.currentAudioId?.toInt() }
                        ?.toList() ?: arrayListOf()
                )

                // The current item stays first, the rest follow in shuffled order
                target.viewModel.currentAudioId?.toInt()?.let { totalResult.add(it) }

                // Continuing the example, the shuffled tail might be [7, 3], which gives [5, 7,
                // 3]. When currentAudioId is null, nothing is put first and the result is just the
                // shuffled ids.
                totalResult.addAll(ListUtils.shuffled(listAudioId))

                // The new order is stored on the view model even when no audio sheet is attached,
                // so it is rebuilt on every emission whether or not it is shown.
                target.viewModel.shuffledAudioIds = totalResult

                val cd = target.audioSheet
                // The sheet gets updates only when it exists and is currently added to its
                // fragment manager, so the sheet is never touched while detached.
                if (cd != null && cd.isAdded) {
                    target.audioSheet?.apply {
                        // True selects the freshly shuffled order and false selects the original
                        // audioIds order. If the selected list is null, audioList keeps its
                        // previous value.
                        val youList = if (state == true) target.viewModel.shuffledAudioIds else target.viewModel.audioIds
                        youList?.let { this.audioList = it }
                        // The list is assigned before the flag is published, so anything observing
                        // shuffleLiveData already sees the matching list. Setting LiveData.value
                        // must happen on the main thread.
                        this.shuffleLiveData.value = state
                    }
                }
            }

            2 -> {
                val state = obj as Resource2<*>
                // Loading emissions are ignored completely: the target is not cast and the loader
                // is left as it is.
                if (state !is Resource2.Loading<*>) {
                    target as NextGenActivity
                    if (state is Resource2.Success<*>) {
                        LoadingIndicator.hide(target.binding.pjnRootLayout)

                        // Both lists come from the same response. A Success without data makes
                        // both null, which the checks below treat as empty.
                        val nextGenList = (state.data as NextGenSelectionResponse?)?.selections
                        val nextGenSelectionRequestList = (state.data as NextGenSelectionResponse?)?.requests

                        // Missing extras fall back to false, -1 and null, which sends a launch
                        // without search extras down the non-search path.
                        val fromSearch: Boolean =
                            target.intent.getBooleanExtra("next_gen_from_search", false)
                        val isNextGenId: Int = target.intent.getIntExtra("next_gen_id", -1)
                        val isNextGenSearch: String? = target.intent.getStringExtra("next_gen_search")


                        // From search with non-blank text, a FilterFragment opens in SEARCH mode
                        // when any selections or requests exist, and in JOIN mode otherwise. From
                        // search without text, a NextGenListFragment uses the id from the intent
                        // with the same SEARCH or JOIN split. The non-search cases follow below.
                        val myFragment: BaseFragment? = if (fromSearch) {
                            if (isNextGenSearch != null && !StringChecks.isBlank(isNextGenSearch)) {
                                if (!nextGenSelectionRequestList.isNullOrEmpty() || !nextGenList.isNullOrEmpty()) {
                                    FilterFragment().apply {
                                        setArguments(Bundle().apply {
                                            putSerializable("intent_page_type", FilterFragment.PageType.SEARCH)
                                            putParcelable("intent_user_data", target.viewModel.user)
                                            putBoolean("intent_from_select_child", false)
                                            putSerializable("intent_child_id", target.viewModel.user?.userId)
                                            putSerializable("intent_grade", null)
                                            putSerializable("intent_gender", null)
                                            putSerializable("intent_service", null)
                                            putSerializable("intent_show_filter", false)
                                            putSerializable("intent_search", isNextGenSearch)
                                        })
                                    }
                                } else {
                                    FilterFragment().apply {
                                        setArguments(Bundle().apply {
                                            putSerializable("intent_page_type", FilterFragment.PageType.JOIN)
                                            putParcelable("intent_user_data", target.viewModel.user)
                                            putBoolean("intent_from_select_child", false)
                                            putSerializable("intent_child_id", target.viewModel.user?.userId)
                                            putSerializable("intent_grade", null)
                                            putSerializable("intent_gender", null)
                                            putSerializable("intent_service", null)
                                            putSerializable("intent_show_filter", false)
                                            putSerializable("intent_search", isNextGenSearch)
                                        })
                                    }
                                }
                            } else {
                                if (!nextGenSelectionRequestList.isNullOrEmpty() || !nextGenList.isNullOrEmpty()) {
                                    NextGenListFragment().apply {
                                        setArguments(Bundle().apply {
                                            putInt("next_gen_id", isNextGenId)
                                            putSerializable("page_type", FilterFragment.PageType.SEARCH)
                                            putParcelable("user_profile_data", target.viewModel.user)
                                            putBoolean("is_from_select_child", false)
                                            putSerializable("child_id", target.viewModel.user?.userId)
                                        })
                                    }
                                } else {
                                    NextGenListFragment().apply {
                                        setArguments(Bundle().apply {
                                            putInt("next_gen_id", isNextGenId)
                                            putSerializable("page_type", FilterFragment.PageType.JOIN)
                                            putParcelable("user_profile_data", target.viewModel.user)
                                            putBoolean("is_from_select_child", false)
                                            putSerializable("child_id", target.viewModel.user?.userId)
                                        })
                                    }

                                }
                            }
                        } else {
                            // In the CHILD view the outcome depends on which lists are filled. Any
                            // other view type always opens NextGenFragment with the current user.
                            if (target.viewModel.viewType == NextGenActivity.ViewType.CHILD) {

                                // This covers pending requests with no confirmed selections. It is
                                // checked before the broader any-non-empty case, which would
                                // otherwise catch it.
                                if (!nextGenSelectionRequestList.isNullOrEmpty() && nextGenList.isNullOrEmpty()) {

                                    // Only the first request's next-gen id is used. When that
                                    // request has no next-gen or no id, the list opens with -1.
                                    val nextGenChecking =
                                        nextGenSelectionRequestList[0].nextGen?.id ?: -1

                                    NextGenListFragment().apply {
                                        setArguments(Bundle().apply {
                                            putInt("next_gen_id", nextGenChecking)
                                            putSerializable("page_type", FilterFragment.PageType.JOIN)
                                            putParcelable("user_profile_data", target.viewModel.user)
                                            putBoolean("is_from_select_child", false)
                                            putSerializable("child_id", target.viewModel.user?.userId)
                                        })
                                    }

                                } else if (!nextGenSelectionRequestList.isNullOrEmpty() || !nextGenList.isNullOrEmpty()) {

                                    // Exactly one selection and no requests opens that member's
                                    // detail screen, filled from the selection's ids, role and
                                    // flags.
                                    if (nextGenSelectionRequestList.isNullOrEmpty() && nextGenList?.size == 1) {

                                        val selection = nextGenList!![0]
                                        val roleLevel = selection.role?.level

                                        // Only role levels 1 to 4 open the member detail screen
                                        if (roleLevel != 1 && roleLevel != 2 && roleLevel != 3 && roleLevel != 4) {
                                            // Returning null here means no screen is pushed, even
                                            // though the back stack is still cleared below.
                                            null
                                        } else {
                                            NextGenMemberFragment().apply {
                                                setArguments(Bundle().apply {
                                                    putSerializable("next_gen_id", selection.nextGen?.id)
                                                    putSerializable("intent_next_gen_member_id", selection.memberId)
                                                    putSerializable("intent_user_id", selection.userId)
                                                    putSerializable("intent_user_role_id", selection.role?.id)
                                                    putSerializable("intent_user_role_level", selection.role?.level)
                                                    putSerializable("intent_user_is_assistant", selection.isAssistant)
                                                    putSerializable("intent_user_is_leader", selection.isLeader)
                                                    putParcelable("intent_user_profile_data", target.viewModel.user)
                                                    putSerializable("intent_view_type", target.viewModel.viewType)
                                                })
                                            }
                                        }
                                    } else {

                                        // This is reached with several selections, or with
                                        // selections and requests together. Unlike the non-CHILD
                                        // case, user_data is passed as null here.
                                        NextGenFragment().apply {
                                            setArguments(Bundle().apply {
                                                putSerializable("view_type", target.viewModel.viewType)
                                                putParcelable("user_data", null)
                                            })
                                        }
                                    }
                                } else {
                                    // When both lists are empty, a JOIN filter page opens with the
                                    // filter shown and no search text. This is the only branch
                                    // that sets intent_show_filter to true.
                                    FilterFragment().apply {
                                        setArguments(Bundle().apply {
                                            putSerializable("intent_page_type", FilterFragment.PageType.JOIN)
                                            putParcelable("intent_user_data", target.viewModel.user)
                                            putBoolean("intent_from_select_child", false)
                                            putSerializable("intent_child_id", target.viewModel.user?.userId)
                                            putSerializable("intent_grade", null)
                                            putSerializable("intent_gender", null)
                                            putSerializable("intent_service", null)
                                            putSerializable("intent_show_filter", true)
                                            putSerializable("intent_search", null)
                                        })
                                    }
                                }
                            } else {
                                NextGenFragment().apply {
                                    setArguments(Bundle().apply {
                                        putSerializable("view_type", target.viewModel.viewType)
                                        putParcelable("user_data", target.viewModel.user)
                                    })
                                }
                            }
                        }

                        // The whole back stack is popped inclusively before replacing, so the
                        // chosen screen becomes the root. When myFragment is null, the stack is
                        // still emptied and nothing new is shown.
                        target.supportFragmentManager.popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
                        if (myFragment != null) {
                            ScreenNavigator.NavigatorDefaults.replaceScreen(
                                activity = target,
                                fragment = myFragment,
                                isStillHaveParent = false,
                                flags = 12
                            )
                        }

                    } else if (state is Resource2.Error<*>) {
                        // The loader is hidden before the error is shown, so the error is not
                        // covered by the loading overlay.
                        LoadingIndicator.hide(target.binding.pjnRootLayout)
                        target.showError(state.error, target.binding.pjnRootLayout)
                    }
                }
            }

            3 -> {
                val state = obj as Boolean

                if (state) {
                    // Only a true emission acts. False does nothing in this branch, so the loader
                    // stays until something else hides it.
                    LoadingIndicator.show((target as SmallGroupActivity).binding.pjnRootLayout)
                }
            }

            4 -> {
                // The non-null cast makes a null emission throw before the church name is touched.
                val dataResponse = obj as Church

                target as MemberProfileFragment

                target.viewModel.churchName = dataResponse.name
            }


            else -> {
                // As in branch 2, Loading emissions are skipped and the target is not cast until a
                // result arrives.
                val state = obj as Resource2<*>
                if (state !is Resource2.Loading<*>) {

                    target as UserConfirmationFragment
                    if (state is Resource2.Success<*>) {

                        // This hide call passes no root layout, unlike the next-gen handler, which
                        // passes its own.
                        LoadingIndicator.hide()

                        val data = state.data as EventQuotaResponse?
                        val isWaitingList = data?.isWaitingList

                        // A Success without data gives both quotas 0. Any participant count is at
                        // least 1, so that case always takes the over-quota path below.
                        val kuotaAvailable = data?.availableQuota ?: 0
                        val kuotaTotal = data?.totalQuota ?: 0

                        // Counts the extra participants held on the view model. A null list counts
                        // as 0.
                        val childDataExist =
                            target.viewModel.participants?.size ?: 0
                        val targetSection = target.viewModel.participantJson
                        // With non-blank participant JSON on a family registration, the main count
                        // is the number of families parsed from it, or 0 if there are none. In
                        // every other case it is 1. Malformed JSON makes Gson throw a
                        // JsonSyntaxException here.
                        val mainParticipantCount =
                            if (!targetSection.isNullOrEmpty() && !StringChecks.isBlank(targetSection)) {

                                if (target.viewModel.course?.isFamilyRegistration == true) {
                                    val migratrionData =
                                        Gson().fromJson(
                                            target.viewModel.participantJson,
                                            FamilyParticipantData::class.java
                                        ).families

                                    (migratrionData?.count() ?: 0)

                                } else {
                                    target.viewModel.participants?.isEmpty()
                                    1
                                }
                            } else {
                                1
                            }

                        // Example: two extra participants plus one main participant gives 3. With
                        // availableQuota 3 the registration proceeds, and with availableQuota 2 it
                        // goes to the waiting-list check.
                        val jmlhPeserta = childDataExist + mainParticipantCount

                        if (jmlhPeserta <= kuotaAvailable) {
                            // True leads to the additional-form, payment or summary screen. False
                            // or null leads to the question form.
                            if (target.viewModel.needsConfirmation == true) {

                                // Hybrid programs read isPaid from the selected hybrid type's
                                // setting, and all others read it from the course. A null result
                                // counts as not paid at the check below.
                                val needPaymentFirst: Boolean? =
                                    if (target.viewModel.course?.programType?.isHybrid == true) {
                                        (target.viewModel.hybridType?.setting?.isPaid)
                                    } else {
                                        target.viewModel.course?.isPaid
                                    }

                                // A question form or an additional form takes precedence over
                                // payment. Payment is checked only when neither form is present.
                                val myFragment: BaseFragment =
                                    if (target.viewModel.course?.hasQuestionForm == true ||
                                        target.viewModel.course?.hasAdditionalForm == true
                                    ) {

                                        // The waiting-list argument is true only when the course
                                        // status, lowercased with Locale.ROOT, equals "waiting
                                        // list". Otherwise it is null rather than false.
                                        AdditionalServicesFragment.newInstance(
                                            null,
                                            null,
                                            target.viewModel.course,
                                            target.viewModel.userData(),
                                            target.viewModel.scheduleId,
                                            target.viewModel.couple,
                                            target.viewModel.note,
                                            target.viewModel.participantJson,
                                            target.viewModel.participants,
                                            null,
                                            target.viewModel.needsConfirmation,
                                            target.viewModel.isGuest,
                                            target.viewModel.hybridType,
                                            if (target.viewModel.course?.status?.lowercase(Locale.ROOT) == "waiting list") true else null,
                                            target.viewModel.entryPoint
                                        )

                                    } else {

                                        if (needPaymentFirst == true) {
                                            PaymentFragment.newInstance(
                                                target.viewModel.course,
                                                target.viewModel.userData(),
                                                target.viewModel.scheduleId,
                                                target.viewModel.couple,
                                                target.viewModel.note,
                                                target.viewModel.participantJson,
                                                target.viewModel.participants,
                                                null,
                                                null,
                                                null,
                                                target.viewModel.needsConfirmation,
                                                target.viewModel.isGuest,
                                                target.viewModel.hybridType,
                                                if (target.viewModel.course?.status?.lowercase(Locale.ROOT) == "waiting list") true else null,
                                                target.viewModel.entryPoint
                                            )
                                        } else {

                                            // This factory takes entryPoint before note, and the
                                            // waiting-list flag before hybridType, unlike the
                                            // payment and additional-services factories.
                                            // Reordering arguments must follow each signature.
                                            RegistrationSummaryFragment.newInstance(
                                                target.viewModel.course,
                                                target.viewModel.userData(),
                                                target.viewModel.scheduleId,
                                                target.viewModel.couple,
                                                target.viewModel.participantJson,
                                                target.viewModel.participants,
                                                null,
                                                null,
                                                target.viewModel.entryPoint,
                                                target.viewModel.note,
                                                null,
                                                null,
                                                null,
                                                target.viewModel.needsConfirmation,
                                                target.viewModel.isGuest,
                                                if (target.viewModel.course?.status?.lowercase(Locale.ROOT) == "waiting list") true else null,
                                                target.viewModel.hybridType,
                                                null
                                            )
                                        }
                                    }

                                // The navigation controller is passed as the activity argument,
                                // unlike the next-gen handler, which passes the activity itself.
                                ScreenNavigator.NavigatorDefaults.replaceScreen(
                                    activity = target.navigationController,
                                    fragment = myFragment,
                                    isStillHaveParent = false,
                                    flags = 14
                                )
                            } else {
                                // Used when confirmation is not required. It takes no payment or
                                // waiting-list arguments.
                                val myFragment =
                                    QuestionFormFragment.newInstance(
                                        target.viewModel.course,
                                        null,
                                        target.viewModel.userData(),
                                        target.viewModel.scheduleId,
                                        target.viewModel.couple,
                                        target.viewModel.note,
                                        target.viewModel.participantJson,
                                        target.viewModel.participants,
                                        target.viewModel.isGuest,
                                        target.viewModel.hybridType,
                                        target.viewModel.entryPoint
                                    )

                                ScreenNavigator.NavigatorDefaults.replaceScreen(
                                    activity = target.navigationController,
                                    fragment = myFragment,
                                    isStillHaveParent = false,
                                    flags = 14
                                )
                            }

                        } else {
                            // Over the available quota but within the total, with the waiting list
                            // enabled, the user is offered a waiting-list dialog. Example:
                            // available 0, total 10 and 3 participants with isWaitingList true
                            // shows the dialog. A null isWaitingList, or more participants than
                            // the total, shows the sold-out alert instead.
                            if (jmlhPeserta <= kuotaTotal && isWaitingList == true) {
                                // The dialog text and button label come from the course's
                                // waiting-list fields. The confirm and cancel actions are both
                                // built around this fragment.
                                BaseFragment.showConfirmDialog(
                                    target,
                                    target.viewModel.course?.waitingListTitle,
                                    target.viewModel.course?.waitingListDescription,
                                    target.viewModel.course?.waitingListButtonLabel,
                                    WaitingListConfirmAction(target, 1),
                                    WaitingListCancelAction(target, 1),
                                    24
                                )

                            } else {
                                // The alert message embeds the course name, and its action is
                                // built around this fragment to clear the back stack.
                                BaseFragment.showAlert(
                                    target,
                                    "Mohon maaf kuota tiket ${target.viewModel.course?.name} baru saja habis.",
                                    null,
                                    BackStackClearer(target),
                                    6
                                )
                            }
                        }
                    } else if (state is Resource2.Error<*>) {
                        // Mirrors the success path by hiding the loader before the error is
                        // reported, with no root layout given.
                        LoadingIndicator.hide()
                        target.showError(state.error, null)
                    }
                }
            }
        }

        // Unit is returned so the object meets the (Any?) -> Any? function type it implements.
        return Unit
    }
}
