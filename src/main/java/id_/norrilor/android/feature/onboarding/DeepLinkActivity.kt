/*
 * Receives links opened in the app and sends each one to the screen it names. onCreate first
 * checks the stored user token and sends signed-out users to AuthActivity. Otherwise it resolves
 * the link through Firebase Dynamic Links, taking it from the "dynamic_link" string extra when
 * present and from the launching intent when not. routeDeepLink then matches the link path by
 * prefix to a target activity and copies query parameters into that activity's intent extras. A
 * missing link, a failed lookup or an unknown path opens MainActivity. One path instead loads the
 * profile and leaves the next step to the observer registered in onCreate.
 */
package id_.norrilor.android.feature.onboarding

import androidx.activity.viewModels
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import app.onboarding.InjectableActivity
import app.onboarding.ProfileViewModel2
import androidx.fragment.app.FragmentActivity
import app.data.dao.AppPreferences
import app.prayer.ui.PrayerPraiseType
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import java.io.Serializable
import id_.norrilor.android.feature.app.MainActivity
import id_.norrilor.android.feature.auth.AuthActivity
import id_.norrilor.android.feature.course.CourseActivity
import id_.norrilor.android.feature.devotion.DevotionDetailActivity
import id_.norrilor.android.feature.event.EventActivity
import id_.norrilor.android.feature.form.ApprovalFormActivity
import norrilor.android.feature.ministry.MinistryActivity
import id_.norrilor.android.feature.news.NewsActivity
import id_.norrilor.android.feature.nextgen.NextGenActivity
import id_.norrilor.android.feature.prayerpraise.history.PrayerPraiseHistoryActivity
import id_.norrilor.android.feature.program.ProgramActivity
import id_.norrilor.android.feature.program.ProgramActivity.ProgramIntentType
import id_.norrilor.android.feature.resources.ResourcesActivity
import app.norrilor.android.feature.smallgroup.SmallGroupActivity
import id_.norrilor.android.feature.support.SupportActivity

class DeepLinkActivity : InjectableActivity() {

    /**
     * Evaluated lazily, on first access. onCreate reads it before AppPreferences.userToken, so
     * getInstance runs with this activity as context before the token is read.
     */
    private val sessionLazy by lazy { AppPreferences.getInstance(this) }
    /**
     * Scoped to this activity. Only the /ministry/list branch calls loadProfile, and the profile
     * LiveData it feeds is observed in onCreate.
     */
    private val deepLinkViewModel by viewModels<ProfileViewModel2>()

    // Missing or non-numeric ids fall back to -1.
    fun routeDeepLink(deepLink: Uri) {
        // A Uri with no path gives an empty string here, which matches no prefix and falls to the
        // else branch.
        val path = deepLink.path.orEmpty()

        // Branches are tested top to bottom with startsWith, so a longer prefix must come before
        // any shorter prefix it extends. For example, "/small-group/edit/5" would be caught by
        // "/small-group" if that branch came first. Likewise "/programticket" and
        // "/programleaderapprovaldocument" both start with "/program", and every
        // "/ministry-assignment" path starts with "/ministry". Paths such as "/events" or
        // "/classes" also match "/event" and "/class".
        when {
            path.startsWith("/resources/audio-player") -> {
                // Worked case: "?id=12" gives 12, while "?id=abc" or no id at all gives -1.
                val audioId = deepLink.getQueryParameter("id")?.toIntOrNull() ?: -1
                navigateTo<ResourcesActivity> {
                    putExtra("intent_audio_id", audioId)
                    // Among all branches, only this one sets intent_from_deeplink.
                    putExtra("intent_from_deeplink", true)
                }
            }

            path.startsWith("/news") -> {
                val newsId = deepLink.getQueryParameter("id")?.toIntOrNull() ?: -1
                navigateTo<NewsActivity> {
                    putExtra("intent_id", newsId)
                }
            }

            path.startsWith("/devotion") -> {
                val devotionId = deepLink.getQueryParameter("id")?.toIntOrNull() ?: -1
                navigateTo<DevotionDetailActivity> {
                    putExtra("intent_reference_id", devotionId)
                }
            }

            // The whole Uri goes in as a Parcelable extra, so EventActivity reads the query
            // itself. No id is parsed or defaulted here.
            path.startsWith("/event") -> {
                navigateTo<EventActivity> {
                    putExtra("intent_uri_query", deepLink)
                }
            }

            path.startsWith("/class") -> {
                val id = deepLink.getQueryParameter("id")?.toIntOrNull() ?: -1
                navigateTo<CourseActivity> {
                    putExtra("intent_reference_id", id)
                    // An assignment id of -1 marks a plain class link. The
                    // /programticket/facilitator branch does the reverse: it fixes the reference
                    // id at -1 and passes the assignment id.
                    putExtra("intent_course_ticket_assignment_id", -1)
                    // A bare null would match several putExtra overloads. The cast picks the
                    // Serializable one, so the key is present with a null value.
                    putExtra("intent_from_external", null as Serializable?)
                }
            }

            // Both history branches open the same activity and differ only in the PrayerPraiseType
            // they pass.
            path.startsWith("/prayer/history") -> {
                navigateTo<PrayerPraiseHistoryActivity> {
                    putExtra("intent_page_type", PrayerPraiseType.PRAYER_REQUEST)
                }
            }

            path.startsWith("/praise/history") -> {
                navigateTo<PrayerPraiseHistoryActivity> {
                    putExtra("intent_page_type", PrayerPraiseType.PRAISE_REPORT)
                }
            }

            // This branch must stay above the plain "/nextgen-small-group" branch, which would
            // otherwise catch it.
            path.startsWith("/nextgen-small-group/appointment") -> {
                val id = deepLink.getQueryParameter("nextgensmallgroup_id")?.toIntOrNull()
                    ?: -1
                val memberId = deepLink.getQueryParameter("nextgensmallgroupmember_id")
                    ?.toIntOrNull() ?: -1
                // The flag is parsed as a number, so "1" gives 1, but "true" fails toIntOrNull and
                // gives -1.
                val isLeader =
                    deepLink.getQueryParameter("isleader")?.toIntOrNull() ?: -1

                // All three NextGen branches put the same six keys. Keys a route does not use are
                // set to null, so the key always exists in the intent.
                navigateTo<NextGenActivity> {
                    putExtra("redirect_to", "appointment")
                    putExtra("user_inbox_id", null as Serializable?)
                    putExtra("next_gen_id", id)
                    putExtra("next_gen_member_id", memberId)
                    putExtra("next_gen_invite_id", null as Serializable?)
                    putExtra("is_leader", isLeader)
                }
            }

            // Only the group id is read here. The member, invite, leader and inbox extras are all
            // null.
            path.startsWith("/nextgen-small-group/transition") -> {
                val id = deepLink.getQueryParameter("nextgensmallgroup_id")?.toIntOrNull()
                    ?: -1

                navigateTo<NextGenActivity> {
                    putExtra("redirect_to", "transition")
                    putExtra("user_inbox_id", null as Serializable?)
                    putExtra("next_gen_id", id)
                    putExtra("next_gen_member_id", null as Serializable?)
                    putExtra("next_gen_invite_id", null as Serializable?)
                    putExtra("is_leader", null as Serializable?)
                }
            }

            // This is the catch-all for NextGen paths, so it must follow the appointment and
            // transition branches.
            path.startsWith("/nextgen-small-group") -> {
                val inboxId = deepLink.getQueryParameter("userinbox_id")?.toIntOrNull()
                    ?: -1
                val id = deepLink.getQueryParameter("nextgensmallgroup_id")?.toIntOrNull()
                    ?: -1
                // The request id from the link is stored under next_gen_invite_id.
                val inviteId = deepLink.getQueryParameter("nextgensmallgrouprequest_id")
                    ?.toIntOrNull() ?: -1

                navigateTo<NextGenActivity> {
                    putExtra("redirect_to", "detail")
                    putExtra("user_inbox_id", inboxId)
                    putExtra("next_gen_id", id)
                    putExtra("next_gen_member_id", null as Serializable?)
                    putExtra("next_gen_invite_id", inviteId)
                    putExtra("is_leader", null as Serializable?)
                }
            }

            // Unlike the other small-group branches, this one reads the group id from the "id"
            // parameter, not "smallgroup_id".
            path.startsWith("/small-group/edit") -> {
                val id = deepLink.getQueryParameter("id")?.toIntOrNull() ?: -1
                navigateTo<SmallGroupActivity> {
                    putExtra("redirect_to", "edit")
                    putExtra("user_inbox_id", null as Serializable?)
                    putExtra("small_group_id", id)
                    putExtra("small_group_member_id", null as Serializable?)
                    putExtra("small_group_invite_id", null as Serializable?)
                }
            }

            // Appointment and transition read the same two parameters and differ only in the
            // redirect_to value.
            path.startsWith("/small-group/appointment") -> {
                val id = deepLink.getQueryParameter("smallgroup_id")?.toIntOrNull() ?: -1
                val memberId =
                    deepLink.getQueryParameter("smallgroupmember_id")?.toIntOrNull()
                        ?: -1
                navigateTo<SmallGroupActivity> {
                    putExtra("redirect_to", "appointment")
                    putExtra("user_inbox_id", null as Serializable?)
                    putExtra("small_group_id", id)
                    putExtra("small_group_member_id", memberId)
                    putExtra("small_group_invite_id", null as Serializable?)
                }
            }

            path.startsWith("/small-group/transition") -> {
                val id = deepLink.getQueryParameter("smallgroup_id")?.toIntOrNull() ?: -1
                val memberId =
                    deepLink.getQueryParameter("smallgroupmember_id")?.toIntOrNull()
                        ?: -1
                navigateTo<SmallGroupActivity> {
                    putExtra("redirect_to", "transition")
                    putExtra("user_inbox_id", null as Serializable?)
                    putExtra("small_group_id", id)
                    putExtra("small_group_member_id", memberId)
                    putExtra("small_group_invite_id", null as Serializable?)
                }
            }

            // This is the catch-all for small-group paths, so it must come after the edit,
            // appointment and transition branches.
            path.startsWith("/small-group") -> {
                val inboxId = deepLink.getQueryParameter("userinbox_id")?.toIntOrNull()
                    ?: -1
                val id = deepLink.getQueryParameter("smallgroup_id")?.toIntOrNull() ?: -1
                val inviteId = deepLink.getQueryParameter("smallgroupinvite_id")?.toIntOrNull()
                    ?: -1
                navigateTo<SmallGroupActivity> {
                    putExtra("redirect_to", "detail")
                    putExtra("user_inbox_id", inboxId)
                    putExtra("small_group_id", id)
                    putExtra("small_group_member_id", null as Serializable?)
                    putExtra("small_group_invite_id", inviteId)
                }
            }

            // No -1 fallback in this branch. A missing or non-numeric id stays a null Int?, which
            // goes through the Serializable overload and is stored as null.
            path.startsWith("/ministry-assignment/register-family") -> {
                val assignmentMemberId = deepLink.getQueryParameter("ministryassignmentmember_id")
                    ?.toIntOrNull()
                val assignmentId = deepLink.getQueryParameter("ministryassignment_id")
                    ?.toIntOrNull()
                val replacementId = deepLink.getQueryParameter("ministryassignmentreplacement_id")
                    ?.toIntOrNull()
                // Every MinistryActivity branch puts the same nine keys and sets the ones its
                // route does not use to null.
                navigateTo<MinistryActivity> {
                    putExtra("redirect_to", "assignment_registration")
                    putExtra("ministry_inbox_id", null as Serializable?)
                    putExtra("ministry_id", null as Serializable?)
                    putExtra("ministry_request_id", null as Serializable?)
                    // The String? cast picks the String overload, so the name keys always carry a
                    // String-typed value even when null.
                    putExtra("ministry_name", null as String?)
                    putExtra("ministry_campus_name", null as String?)
                    putExtra("ministry_assignment_id", assignmentId)
                    putExtra("ministry_assignment_member_id", assignmentMemberId)
                    putExtra("ministry_assignment_replacement_id", replacementId)
                    putExtra("ministry_assignment_date", null as String?)
                }
            }

            // This branch must precede the general "/ministry-assignment" branch. Its "id"
            // parameter is passed as the replacement id, not as an assignment id.
            path.startsWith("/ministry-assignment/replacement") -> {
                val id = deepLink.getQueryParameter("id")?.toIntOrNull()
                navigateTo<MinistryActivity> {
                    putExtra("redirect_to", "assignment_replacement")
                    putExtra("ministry_inbox_id", null as Serializable?)
                    putExtra("ministry_id", null as Serializable?)
                    putExtra("ministry_request_id", null as Serializable?)
                    putExtra("ministry_name", null as String?)
                    putExtra("ministry_campus_name", null as String?)
                    putExtra("ministry_assignment_id", null as Serializable?)
                    putExtra("ministry_assignment_member_id", null as Serializable?)
                    putExtra("ministry_assignment_replacement_id", id)
                    putExtra("ministry_assignment_date", null as String?)
                }
            }

            // This branch must stay ahead of every "/ministry" branch below, because
            // "/ministry-assignment" also starts with "/ministry". The date is passed through as
            // the raw query string without parsing, and the ids may be null.
            path.startsWith("/ministry-assignment") -> {
                val assignmentId = deepLink.getQueryParameter("id")?.toIntOrNull()
                val ministryId = deepLink.getQueryParameter("ministry_id")?.toIntOrNull()
                val date = deepLink.getQueryParameter("date")
                navigateTo<MinistryActivity> {
                    putExtra("redirect_to", "assignment")
                    putExtra("ministry_inbox_id", null as Serializable?)
                    putExtra("ministry_id", ministryId)
                    putExtra("ministry_request_id", null as Serializable?)
                    putExtra("ministry_name", null as String?)
                    putExtra("ministry_campus_name", null as String?)
                    putExtra("ministry_assignment_id", assignmentId)
                    putExtra("ministry_assignment_member_id", null as Serializable?)
                    putExtra("ministry_assignment_replacement_id", null as Serializable?)
                    putExtra("ministry_assignment_date", date)
                }
            }

            // This branch and the two leader-request branches all read "id" as the request id, may
            // pass null, and differ only in redirect_to.
            path.startsWith("/ministry/reject-invitation") -> {
                val requestId = deepLink.getQueryParameter("id")?.toIntOrNull()
                navigateTo<MinistryActivity> {
                    putExtra("redirect_to", "reject_invite")
                    putExtra("ministry_inbox_id", null as Serializable?)
                    putExtra("ministry_id", null as Serializable?)
                    putExtra("ministry_request_id", requestId)
                    putExtra("ministry_name", null as String?)
                    putExtra("ministry_campus_name", null as String?)
                    putExtra("ministry_assignment_id", null as Serializable?)
                    putExtra("ministry_assignment_member_id", null as Serializable?)
                    putExtra("ministry_assignment_replacement_id", null as Serializable?)
                    putExtra("ministry_assignment_date", null as String?)
                }
            }

            path.startsWith("/ministry/leader-request-approve") -> {
                val requestId = deepLink.getQueryParameter("id")?.toIntOrNull()
                navigateTo<MinistryActivity> {
                    putExtra("redirect_to", "approval")
                    putExtra("ministry_inbox_id", null as Serializable?)
                    putExtra("ministry_id", null as Serializable?)
                    putExtra("ministry_request_id", requestId)
                    putExtra("ministry_name", null as String?)
                    putExtra("ministry_campus_name", null as String?)
                    putExtra("ministry_assignment_id", null as Serializable?)
                    putExtra("ministry_assignment_member_id", null as Serializable?)
                    putExtra("ministry_assignment_replacement_id", null as Serializable?)
                    putExtra("ministry_assignment_date", null as String?)
                }
            }

            path.startsWith("/ministry/leader-request-reject") -> {
                val requestId = deepLink.getQueryParameter("id")?.toIntOrNull()
                navigateTo<MinistryActivity> {
                    putExtra("redirect_to", "reject")
                    putExtra("ministry_inbox_id", null as Serializable?)
                    putExtra("ministry_id", null as Serializable?)
                    putExtra("ministry_request_id", requestId)
                    putExtra("ministry_name", null as String?)
                    putExtra("ministry_campus_name", null as String?)
                    putExtra("ministry_assignment_id", null as Serializable?)
                    putExtra("ministry_assignment_member_id", null as Serializable?)
                    putExtra("ministry_assignment_replacement_id", null as Serializable?)
                    putExtra("ministry_assignment_date", null as String?)
                }
            }

            // Unlike the assignment branches, ministry_id falls back to -1 here. The names pass
            // through as given, or null when absent.
            path.startsWith("/ministry/request") -> {
                val ministryId = deepLink.getQueryParameter("ministry_id")?.toIntOrNull()
                    ?: -1
                val ministryName = deepLink.getQueryParameter("ministry_name")
                val campusName = deepLink.getQueryParameter("campus_name")
                navigateTo<MinistryActivity> {
                    putExtra("redirect_to", "transition")
                    putExtra("ministry_inbox_id", null as Serializable?)
                    putExtra("ministry_id", ministryId)
                    putExtra("ministry_request_id", null as Serializable?)
                    putExtra("ministry_name", ministryName)
                    putExtra("ministry_campus_name", campusName)
                    putExtra("ministry_assignment_id", null as Serializable?)
                    putExtra("ministry_assignment_member_id", null as Serializable?)
                    putExtra("ministry_assignment_replacement_id", null as Serializable?)
                    putExtra("ministry_assignment_date", null as String?)
                }
            }

            // Nothing is opened here. The profile result reaches the observer registered in
            // onCreate. Its success callback opens MainActivity, and its error callback passes the
            // result to catchUnauthorized with AuthActivity as the destination.
            path.startsWith("/ministry/list") -> {
                deepLinkViewModel.loadProfile()
            }

            // This is the catch-all for ministry paths, so it must stay after every longer
            // "/ministry" prefix above it.
            path.startsWith("/ministry") -> {
                val inboxId =
                    deepLink.getQueryParameter("userinbox_id")?.toIntOrNull() ?: -1
                val ministryId =
                    deepLink.getQueryParameter("ministry_id")?.toIntOrNull() ?: -1
                val requestId =
                    deepLink.getQueryParameter("ministryrequest_id")?.toIntOrNull()
                        ?: -1
                val ministryName = deepLink.getQueryParameter("ministry_name")
                navigateTo<MinistryActivity> {
                    putExtra("redirect_to", "detail")
                    putExtra("ministry_inbox_id", inboxId)
                    putExtra("ministry_id", ministryId)
                    putExtra("ministry_request_id", requestId)
                    putExtra("ministry_name", ministryName)
                    putExtra("ministry_campus_name", null as String?)
                    putExtra("ministry_assignment_id", null as Serializable?)
                    putExtra("ministry_assignment_member_id", null as Serializable?)
                    putExtra("ministry_assignment_replacement_id", null as Serializable?)
                    putExtra("ministry_assignment_date", null as String?)
                }
            }

            // This branch must precede "/programticket". The assignment id is nullable, and the
            // reference id is fixed at -1.
            path.startsWith("/programticket/facilitator") -> {
                val id = deepLink.getQueryParameter("id")?.toIntOrNull()
                navigateTo<CourseActivity> {
                    putExtra("intent_reference_id", -1)
                    putExtra("intent_course_ticket_assignment_id", id)
                    putExtra("intent_from_external", null as Serializable?)
                }
            }

            // This branch must precede "/program", which every path here also starts with. It
            // reads "program_id" rather than "id". A missing type becomes an empty string rather
            // than null.
            path.startsWith("/programticket") -> {
                val id = deepLink.getQueryParameter("program_id")?.toIntOrNull() ?: -1
                val type = deepLink.getQueryParameter("type") ?: ""
                navigateTo<ProgramActivity> {
                    putExtra("intent_program_id", id)
                    putExtra("intent_program_type", type)
                    putExtra("intent_type", ProgramIntentType.Ticket)
                }
            }

            // Placed before "/program" because this path starts with it too. Both ids fall back to
            // -1.
            path.startsWith("/programleaderapprovaldocument") -> {
                val inboxId = deepLink.getQueryParameter("userinbox_id")?.toIntOrNull()
                    ?: -1
                val approvalId =
                    deepLink.getQueryParameter("programticketapproval_id")?.toIntOrNull()
                        ?: -1

                navigateTo<ApprovalFormActivity> {
                    putExtra("inbox_id", inboxId)
                    putExtra("ticket_approval_id", approvalId)
                }
            }

            // The transition flag and group id stay nullable Int? values, so a missing one is
            // stored through the Serializable overload as null. The program name may also be null.
            path.startsWith("/program/group-facilitator") -> {
                val isTransitions = deepLink.getQueryParameter("isTransitions")?.toIntOrNull()
                val programName = deepLink.getQueryParameter("programname")
                val programGroupId = deepLink.getQueryParameter("programgroup_id")?.toIntOrNull()
                navigateTo<ProgramActivity> {
                    putExtra("intent_is_transitions", isTransitions)
                    putExtra("intent_program_name", programName)
                    putExtra("intent_program_group_id", programGroupId)
                    putExtra("intent_type", ProgramIntentType.Facilitator)
                }
            }

            // This is the general program route, reached only when none of the longer "/program"
            // prefixes above match. The id comes from "id".
            path.startsWith("/program") -> {
                val id = deepLink.getQueryParameter("id")?.toIntOrNull() ?: -1
                val type = deepLink.getQueryParameter("type") ?: ""
                navigateTo<ProgramActivity> {
                    putExtra("intent_program_id", id)
                    putExtra("intent_program_type", type)
                    putExtra("intent_type", ProgramIntentType.Program)
                }
            }

            // The parsed id is stored under the bare key "id".
            path.startsWith("/help") -> {
                val id = deepLink.getQueryParameter("id")?.toIntOrNull() ?: -1
                navigateTo<SupportActivity> {
                    putExtra("id", id)
                }
            }

            else -> openMainActivity()
        }
    }

    /**
     * Shared fallback target. It is used by the unmatched-path branch, the profile success
     * callback, and both link lookups when they fail or find no link.
     */
    fun openMainActivity() {
        navigateTo<MainActivity>()
    }

    /**
     * Runs the sign-in check before anything else, then registers the profile observer, then
     * starts link resolution. Routing happens later, in the lookup callbacks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A blank token sends the user to sign-in, and the return skips both the observer setup
        // and link resolution. Deep links opened while signed out are therefore not routed.
        // Reading the preferences first sets them up before the token is read.
        sessionLazy
        if (AppPreferences.userToken.isBlank()) {
            navigateTo<AuthActivity>()
            return
        }

        // Registered before the link lookup starts, so a profile load triggered by a
        // /ministry/list link has an observer to receive it. The observer is tied to this
        // activity's lifecycle.
        deepLinkViewModel.profile.observe(this) { result ->
            catchAllAndSetProgressState(result,
                isLoading = { },
                onSuccess = { openMainActivity() },
                onError = { _, _ ->
                    catchUnauthorized(result) { navigateTo<AuthActivity>() }
                })
        }

        // The string extra is set by DeepLinkIntentFactory. If the extra is missing or blank, the
        // link is read from the launching intent instead.
        val dynamicLink = intent.getStringExtra("dynamic_link")
        if (!dynamicLink.isNullOrBlank()) {
            FirebaseDynamicLinks.getInstance()
                .getDynamicLink(Uri.parse(dynamicLink))
                .addOnSuccessListener { pendingLinkData ->
                    val deepLink = pendingLinkData?.link
                    // The lookup result or its link can be null. Either case opens MainActivity
                    // instead of routing. These listeners run asynchronously, after onCreate has
                    // returned.
                    if (deepLink != null) routeDeepLink(deepLink) else openMainActivity()
                }
                .addOnFailureListener {
                    openMainActivity()
                }
        } else {
            // This overload reads link data from the intent that started the activity, for
            // launches that did not come through the factory.
            FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener { pendingLinkData ->
                    val deepLink = pendingLinkData?.link
                    if (deepLink != null) routeDeepLink(deepLink) else openMainActivity()
                }
                .addOnFailureListener {
                    openMainActivity()
                }
        }
    }

    companion object {
        /** The same intent as DeepLinkIntentFactory builds. */
        fun createIntent(host: FragmentActivity, link: String): Intent = DeepLinkIntentFactory.createIntent(host, link)
    }

    /**
     * Builds the intent that starts DeepLinkActivity with the link string attached. The companion
     * createIntent delegates here.
     */
    object DeepLinkIntentFactory {
        fun createIntent(host: FragmentActivity, dynamicLink: String): Intent {
            val intent = Intent(host, DeepLinkActivity::class.java)
            // The key must match the one onCreate reads with getStringExtra, or the link is
            // ignored and resolution falls back to the launching intent.
            intent.putExtra("dynamic_link", dynamicLink)
            return intent
        }
    }
}
