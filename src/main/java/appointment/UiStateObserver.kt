/*
 * Routes each value emitted by an observed stream to one screen or view model, choosing the
 * handling by the integer kind fixed when the observer is built. One instance serves both as a
 * plain Kotlin function and as a LiveData Observer, and onChanged only forwards to invoke, so both
 * registration styles behave the same. Every branch casts target and value to the types its kind
 * expects, so a wrong pairing of kind, target and emitted type fails with a cast exception on the
 * first emission. Kinds 0, 1 and 3 react to Resource2 loading, success and error states by
 * toggling loading indicators, binding data or navigating, kind 2 forwards a history event to an
 * adapter, and every other kind multiplies an Int by a view model's meal source.
 */
package appointment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import app.checkin.ui.CourseHistoryEvent
import app.course.detail.CourseDetailFragment
import app.course.list.ChildSelectionFragment
import app.course.list.RegisterFragment
import app.devotion.DetailImageCallback
import app.devotion.ShareDevotionListener
import app.files.vm.FilterFragment
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.program.ChildSelectFragment
import app.program.MerchandiseFragment
import app.program.QuestionFormFragment
import app.program.SelectParticipantsFragment
import app.program.TicketSummaryFragment
import app.program.UserConfirmationFragment
import app.program.inject.TicketPaymentSummaryFragment
import app.response.AppointmentResponse
import app.response.InformationResponse
import app.response.ProgramPreFormResponse
import app.ui.BaseFragment
import app.util3.monthDayYear
import com.bumptech.glide.Glide
import app.ticket.RegistrationType
import app.ticket.RegistrationViewModel
import id_.norrilor.android.R
import id_.norrilor.android.data.model.SmallGroupAttendee
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.devotion.DevotionDetailActivity
import com.bumptech.glide.request.RequestOptions
import seating.ui.SeatingFragment
import app.youtube.YoutubeHelper
import java.util.Locale

/**
 * Keeps no state beyond the constructor pair: target is the object the chosen branch writes to,
 * and kind picks the branch, with 0 to 3 handled explicitly and any other number, negative ones
 * included, falling to the meal branch.
 */
class UiStateObserver(
    val target: Any,
    val kind: Int
) : (Any?) -> Unit, androidx.lifecycle.Observer<Any?> {
    /** The same handling when it is registered as the LiveData observer itself. */
    override fun onChanged(value: Any?) { invoke(value) }


    /**
     * Nothing is cached between calls, so each emission rebuilds what it shows from the value
     * alone; for example, a second successful kind 0 emission replaces the attendee list instead
     * of appending to it.
     */
    override fun invoke(value: Any?) {
        when (kind) {

            // Appointment loaded: fill the attendee list
            0 -> {
                // Resource2<*> is a non-null type here, so a null emission throws at this cast
                // instead of reaching the when.
                val state = value as Resource2<*>
                val fragment = target as AttendeeListFragment
                when (state) {
                    is Resource2.Loading -> {
                        // Dots go on clParticipantAdd; both Success and Error remove them from the
                        // same view, so each Loading is expected to be followed by one terminal
                        // state.
                        LoadingIndicator.addLoadingDots(fragment.binding.clParticipantAdd)
                    }
                    is Resource2.Success -> {
                        LoadingIndicator.removeLoadingDots(fragment.binding.clParticipantAdd)
                        val vm = fragment.viewModel
                        // The payload is cast as nullable, so a Success carrying null data is
                        // accepted and simply leads to an empty list.
                        val data = state.data as AppointmentResponse?
                        val appointment = data?.appointment
                        val attendees = appointment?.attendees
                        val result = ArrayList<SmallGroupAttendee>()
                        // If the response, its appointment or its attendee list is null, result
                        // stays empty and the adapter is still given that empty list, which clears
                        // any attendees shown before.
                        if (data != null && appointment != null && attendees != null) {
                            for (attendee in attendees) {
                                // Each attendee is mapped field by field; the second name comes
                                // from the member's user2 and falls back to an empty string, and
                                // the role name stays null when there is no member or role.
                                result.add(
                                    SmallGroupAttendee(
                                        attendee.id,
                                        attendee.smallGroupMember?.id,
                                        attendee.user?.userId,
                                        when {
                                            // The display name prefers the small-group member's
                                            // user, then the attendee's own user, then the
                                            // attendee's plain name; for example, an attendee
                                            // whose member has no user but who has a user gets
                                            // that user's fullName. The photo URL follows the same
                                            // first two choices but has no third fallback.
                                            attendee.smallGroupMember?.user != null ->
                                                attendee.smallGroupMember!!.user!!.fullName
                                            attendee.user != null -> attendee.user!!.fullName
                                            else -> attendee.name
                                        },
                                        attendee.smallGroupMember?.user2?.fullName ?: "",
                                        if (attendee.smallGroupMember?.user != null)
                                            attendee.smallGroupMember!!.user!!.document?.documentUrl
                                        else attendee.user?.document?.documentUrl,
                                        attendee.smallGroupMember?.smallGroupMemberRole?.roleName
                                    )
                                )
                            }
                        }
                        // The view model keeps its own copy of the mapped list, and the adapter
                        // receives that stored copy; the let only satisfies the nullable property
                        // type, since the property was assigned a non-null list just before.
                        vm.attendeeList = ArrayList(result)
                        vm.attendeeList?.let { fragment.attendeeAdapter.setAttendees(it) }
                    }
                    is Resource2.Error -> {
                        LoadingIndicator.removeLoadingDots(fragment.binding.clParticipantAdd)
                        val error = state.throwable
                        // The error is reported against the same container the dots were on, with
                        // null as the third argument.
                        fragment.handleError(error, fragment.binding.clParticipantAdd, null)
                    }
                }
            }

            // Pre-form loaded: open the registration screen that fits the course
            1 -> {
                // Kind 1 expects a CourseDetailFragment target and a Resource2 carrying the
                // course's pre-form.
                val state = value as Resource2<*>
                val fragment = target as CourseDetailFragment
                when (state) {
                    is Resource2.Loading -> {}
                    is Resource2.Success -> {
                        // The dialog is closed before the next screen is built; Error closes it
                        // too, while Loading leaves it as it is.
                        LoadingIndicator.dismissDialog()
                        val course = fragment.viewModel.course
                        val preForm = state.data as ProgramPreFormResponse?

                        val nextScreen: BaseFragment = when {
                            // The course key differs by destination, being stored under event,
                            // course, course_data or event_info, so a branch's keys must stay
                            // matched to the screen it builds.
                            course?.programType?.isHybrid == true -> {
                                val bundle = Bundle()
                                bundle.putParcelable("event", fragment.viewModel.course)
                                bundle.putParcelable("profile", fragment.viewModel.user)
                                // Putting null still writes the key into the Bundle, so the key is
                                // present with a null value rather than absent.
                                bundle.putSerializable("from_scanqr", null)
                                bundle.putSerializable("from_external", fragment.viewModel.isFromExternal)
                                bundle.putSerializable("type", RegistrationType.ChildRegistrationType.Class)
                                val screen = TicketPaymentSummaryFragment()
                                screen.arguments = bundle
                                screen
                            }
                            // A missing family or child count counts as 0, so a couple course only
                            // takes this path when the user has at least one child; otherwise it
                            // falls through to the later checks.
                            fragment.viewModel.course?.isCouple() == true
                                && (fragment.viewModel.user?.userFamily?.userFamilyChildsCount ?: 0) > 0 -> {
                                val bundle = Bundle()
                                bundle.putParcelable("course", fragment.viewModel.course)
                                bundle.putSerializable("from_ticket_summary", null)
                                bundle.putParcelable("profile", fragment.viewModel.user)
                                bundle.putParcelableArrayList("preform", preForm?.programPreFormQuestions)
                                bundle.putParcelableArrayList("extra_participants", null)
                                bundle.putSerializable("from_scanqr", null)
                                bundle.putSerializable("from_external", fragment.viewModel.isFromExternal)
                                bundle.putSerializable("select_seat", null)
                                bundle.putParcelable("hybrid_type", null)
                                bundle.putSerializable("child_registration_type", RegistrationType.ChildRegistrationType.Class)
                                val screen = ChildSelectFragment()
                                screen.arguments = bundle
                                screen
                            }
                            fragment.viewModel.course?.isTicketed() == true -> {
                                val bundle = Bundle()
                                bundle.putParcelable("course", fragment.viewModel.course)
                                bundle.putSerializable("from_ticket_summary", null)
                                bundle.putParcelable("profile", fragment.viewModel.user)
                                bundle.putParcelableArrayList("preform", preForm?.programPreFormQuestions)
                                bundle.putSerializable("from_scanqr", null)
                                bundle.putSerializable("from_external", fragment.viewModel.isFromExternal)
                                bundle.putParcelable("hybrid_type", null)
                                bundle.putSerializable("child_registration_type", RegistrationType.ChildRegistrationType.Class)
                                val screen = ChildSelectionFragment()
                                screen.arguments = bundle
                                screen
                            }
                            fragment.viewModel.course?.isChildAllowed() == true
                                || fragment.viewModel.course?.isCustomForm() == true -> {
                                val bundle = Bundle()
                                bundle.putParcelable("course_data", fragment.viewModel.course)
                                bundle.putParcelable("profile", fragment.viewModel.user)
                                bundle.putParcelableArrayList("preform", preForm?.programPreFormQuestions)
                                bundle.putSerializable("from_scanqr", null)
                                bundle.putSerializable("from_external", fragment.viewModel.isFromExternal)
                                bundle.putParcelable("hybrid_type", null)
                                bundle.putSerializable("couple_registration_type", RegistrationType.ChildRegistrationType.Class)
                                val screen = RegisterFragment()
                                screen.arguments = bundle
                                screen
                            }
                            fragment.viewModel.course?.isMealsRequired() == true
                                || fragment.viewModel.course?.isSeatSelection == true -> {
                                val bundle = Bundle()
                                bundle.putParcelable("course", fragment.viewModel.course)
                                bundle.putParcelable("profile", fragment.viewModel.user)
                                bundle.putParcelableArrayList("preform", preForm?.programPreFormQuestions)
                                bundle.putParcelable("hybrid_type", null)
                                bundle.putSerializable("from_scanqr", null)
                                bundle.putSerializable("from_external", fragment.viewModel.isFromExternal)
                                bundle.putSerializable("from_ticket_summary", null)
                                bundle.putSerializable("registration_type", RegistrationType.ChildRegistrationType.Class)
                                val screen = SelectParticipantsFragment()
                                screen.arguments = bundle
                                screen
                            }
                            // A null pre-form or an empty question list makes isNullOrEmpty true,
                            // so this branch only runs when at least one question exists; a
                            // non-blank course code then picks the ticket summary, otherwise the
                            // question form.
                            !preForm?.programPreFormQuestions.isNullOrEmpty() -> {
                                if (!fragment.viewModel.course?.getCourseCode().isNullOrBlank()) {
                                    TicketSummaryFragment.Factory.newInstance(
                                        fragment.viewModel.course,
                                        null, null, null, null, null, null,
                                        fragment.viewModel.isFromExternal,
                                        null, null,
                                        RegistrationType.ChildRegistrationType.Class
                                    )
                                } else {
                                    QuestionFormFragment.Factory.newInstance(
                                        fragment.viewModel.course,
                                        null, null, null, null, null, null,
                                        fragment.viewModel.isFromExternal,
                                        null, null,
                                        RegistrationType.ChildRegistrationType.Class
                                    )
                                }
                            }
                            // Status is compared in lower case, so WAITING LIST and Waiting List
                            // both block seating, while a null status passes the check and allows
                            // it.
                            fragment.viewModel.course?.isSeatingEnabled() == true
                                && fragment.viewModel.course?.status?.lowercase() != "waiting list" -> {
                                SeatingFragment.Factory.newInstance(
                                    fragment.viewModel.course,
                                    null, null, null, null, null, null, null,
                                    fragment.viewModel.isFromExternal,
                                    null,
                                    RegistrationType.ChildRegistrationType.Class
                                )
                            }
                            fragment.viewModel.course?.isUserConfirmationRequired() == true -> {
                                // The flag is either true or null and never false; the merchandise
                                // and fallback branches build the same value inline.
                                val isWaitingList: Boolean? =
                                    if (fragment.viewModel.course?.status?.lowercase() == "waiting list") true else null
                                val bundle = Bundle()
                                bundle.putParcelable("event_info", fragment.viewModel.course)
                                bundle.putString("preform", null)
                                bundle.putSerializable("user_2_id", null)
                                bundle.putParcelable("user_2_data", null)
                                bundle.putSerializable("user_2_relation", null)
                                bundle.putString("family", null)
                                bundle.putParcelableArrayList("extra_participants", null)
                                // This path always marks the spouse booking as skipped and leaves
                                // every other participant-related key null.
                                bundle.putSerializable("is_skip_spouse_booking", true)
                                bundle.putSerializable("is_spouse_booking", null)
                                bundle.putSerializable("selected_seats", null)
                                bundle.putSerializable("from_scanqr", null)
                                bundle.putSerializable("from_external", fragment.viewModel.isFromExternal)
                                bundle.putParcelable("hybrid_type", null)
                                bundle.putSerializable("waiting_list", isWaitingList)
                                bundle.putSerializable("program_type", RegistrationType.ChildRegistrationType.Class)
                                val screen = UserConfirmationFragment()
                                screen.arguments = bundle
                                screen
                            }
                            fragment.viewModel.course?.isMerchandiseEnabled() == true -> {
                                MerchandiseFragment.Factory.newInstance(
                                    fragment.viewModel.course,
                                    null, null, null, null, null, null, null, null, null, null,
                                    fragment.viewModel.isFromExternal,
                                    null,
                                    if (fragment.viewModel.course?.status?.lowercase() == "waiting list") true else null,
                                    RegistrationType.ChildRegistrationType.Class
                                )
                            }
                            else -> {
                                // Reached only when none of the earlier course flags or pre-form
                                // checks matched.
                                RegistrationType.Factory.newInstance(
                                    fragment.viewModel.course,
                                    null, null, null, null, null, null, null,
                                    RegistrationType.ChildRegistrationType.Class,
                                    null, null, null, null, null,
                                    fragment.viewModel.isFromExternal,
                                    if (fragment.viewModel.course?.status?.lowercase() == "waiting list") true else null,
                                    null, null
                                )
                            }
                        }

                        // The new screen receives the detail fragment and the value 1 through
                        // requestTarget before it is shown, so this call has to come before the
                        // replacement.
                        nextScreen.requestTarget(1, fragment)
                        ScreenNavigator.NavigatorDefaults.replaceScreen(
                            fragment.navigationController, nextScreen, false, 14
                        )
                    }
                    is Resource2.Error -> {
                        // On failure the dialog is closed and nothing else happens, so the user
                        // stays on the course detail screen with no message from this branch.
                        LoadingIndicator.dismissDialog()
                    }
                }
            }

            // Pass the history entry on to the adapter
            2 -> {
                (target as FilterFragment).adapter.submit(value as CourseHistoryEvent)
            }

            // Devotion detail loaded: bind texts, description and media
            3 -> {
                // Kind 3 expects a DevotionDetailActivity target and a Resource2 carrying an
                // InformationResponse.
                val state = value as Resource2<*>
                val activity = target as DevotionDetailActivity
                when (state) {
                    is Resource2.Loading -> {
                        LoadingIndicator.addLoadingDots(activity.binding.container)
                    }
                    is Resource2.Success -> {
                        LoadingIndicator.removeLoadingDots(activity.binding.container)
                        val data = state.data as InformationResponse?
                        val information = data?.information
                        // With no information the views keep their previous contents, although the
                        // loading dots have already been removed.
                        if (information != null) {
                            // The same name string is shown in nameView and handed to
                            // ShareDevotionListener; a missing name gives an empty title and an
                            // empty string for the listener.
                            val shareUrl = information.name ?: ""
                            activity.binding.categoryView.text = information.category
                            activity.binding.nameView.text = shareUrl
                            val createdAt = information.createdAt
                            // A missing creation date leaves the date view blank instead of
                            // formatting null.
                            activity.binding.dateView.text = if (createdAt != null)
                                monthDayYear.format(createdAt)
                            else ""
                            // A null description is passed as an empty string, so the markdown
                            // call always receives text.
                            activity.presenter.setMarkdown(
                                activity.binding.descriptionView,
                                information.description ?: ""
                            )
                            // LinkMovementMethod lets links in the rendered description respond to
                            // taps; it is set after the markdown has been applied to the view.
                            activity.binding.descriptionView.movementMethod = LinkMovementMethod.getInstance()
                            // The listener is attached to the root view, so a tap anywhere on the
                            // screen that no child consumes reaches it.
                            activity.binding.root.setOnClickListener(
                                ShareDevotionListener(activity, shareUrl)
                            )
                            val url = information.document?.documentUrl ?: ""
                            val typeName = information.document?.documentType
                                ?.typeName ?: ""
                            // The type name is lower-cased with the default locale, so Video and
                            // VIDEO both count as video; a missing document gives an empty URL and
                            // an empty type, which goes to the else branch.
                            if ("video" == typeName.lowercase(Locale.getDefault())) {
                                // For video documents the image shown is a thumbnail built from
                                // the id extracted from the document URL, not the URL itself; the
                                // same request is then sent both to DetailImageCallback, together
                                // with the id, and to the image view.
                                val videoId = YoutubeHelper.extractVideoId(url)
                                val thumbUrl = YoutubeHelper.buildThumbnailUrl(videoId)
                                val request = Glide.with(activity)
                                    .load(thumbUrl)
                                    .apply(RequestOptions().placeholder(R.color.image_placeholder_color))
                                request.into(DetailImageCallback(activity, videoId))
                                request.into(activity.binding.imageView)
                            } else {
                                // Any other document type loads its URL directly into the image
                                // view, showing the placeholder colour while loading.
                                Glide.with(activity)
                                    .load(url)
                                    .apply(RequestOptions().placeholder(R.color.image_placeholder_color))
                                    .into(activity.binding.imageView)
                            }
                        }
                    }
                    is Resource2.Error -> {
                        // Dots are removed first so the empty page is not covered by the loading
                        // indicator.
                        LoadingIndicator.removeLoadingDots(activity.binding.container)
                        val error = state.throwable
                        activity.showEmptyPage(error, activity.binding.container)
                    }
                }
            }

            // Multiply the new value by the meal source and publish it
            else -> {
                // The value must be a non-null Int, so a null emission throws here. A null meal
                // source counts as 0; for example, 3 with a meal source of 250 publishes 750, and
                // 3 with no meal source publishes 0.
                val meal = value as Int
                val vm = target as RegistrationViewModel
                vm.mediator.setValue(meal * (vm.mealSource.getValue() ?: 0))
            }
        }
    }
}
