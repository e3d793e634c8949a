/*
 * Routes an intent to one ministry screen. Every builder in the companion funnels into intentOf,
 * which writes the redirect string plus the id and name extras. onCreate registers the view model
 * observers and then, on first creation only, hands the intent to open. open copies the ministry,
 * date and replacement ids into the shared view model, then either starts a load or commits the
 * fragment the redirect names, with that fragment's arguments.
 */
package norrilor.android.feature.ministry

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.applicants.ApplicantsFragment
import app.applicants.RejectCandidateFragment
import app.databinding.ActivityMinistryBinding
import app.inject.CancelInvitationFragment
import app.menu.Resource2
import app.ministry.ActionHandler
import app.ministry.CourseViewModel
import app.ministry.EventObserver
import app.ministry.HiltBaseActivity
import app.ministry.MinistryEventHandler
import app.ministry.assignment.AssignmentDetailsFragment
import app.ministry2.MinistryAssignmentFragment
import app.ministry5.AssistMeFragment
import app.ministry6.MinistryProfileFragment
import id_.norrilor.android.R
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * Host of the ministry screens. The intent's "redirect_to" names the first screen, with the
 * "ministry_*" extras as its arguments; without it the user's own ministries are loaded and the
 * "My Ministry" screen (or the empty one) is shown.
 */
class MinistryActivity : HiltBaseActivity() {

    /**
     * These constants only supply a redirect string for open. "detail" matches no branch there, so
     * DETAIL falls to the else branch and opens the member profile; CAMPUS gives the ministry list
     * with a back button, and DECLINE gives the invitation cancel.
     */
    enum class MinistryType(val redirectTo: String) { CAMPUS("campus"), DETAIL("detail"), DECLINE("reject_invite") }

    /**
     * Both modes write "detail", so Starter.build opens the same profile screen whichever mode is
     * passed.
     */
    enum class Mode(val redirectTo: String) { INVITE("detail"), REQUEST("detail") }

    /**
     * ASSISTME reaches AssistMeFragment; DETAIL, the default of newIntent, falls to the profile.
     */
    enum class Destination(val redirectTo: String) { DETAIL("detail"), ASSISTME("assist_me") }

    /**
     * "campus_ministries" makes open read the ministry id extra as the campus id of the campus's
     * ministry list.
     */
    enum class LaunchSource(val redirectTo: String) { LIST("campus_ministries") }

    /**
     * Scoped to the activity, so it outlives a configuration change; open writes the intent's ids
     * into it.
     */
    val viewModel: CourseViewModel by viewModels()
    lateinit var binding: ActivityMinistryBinding

    /** Shows a load's error as an empty page inside [group] (the screen's container). */
    fun showErrorInView(throwable: Throwable, group: android.view.ViewGroup) = showEmptyPage(throwable, group)

    override fun getContainerId(): Int = R.id.ministry_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMinistryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbar.toolbar, binding.toolbar)

        // These observers follow the activity's lifecycle and are registered before open runs, so
        // a value the view model posts after a load started there is delivered once the activity
        // is started. A null assignment is skipped rather than handed to ActionHandler.
        viewModel.events.observe(this, Observer { EventObserver(this, 0).invoke(it) })
        viewModel.assignmentLiveData.observe(this, Observer { if (it != null) ActionHandler(this, 0).invoke(it) })
        viewModel.course.observe(this, Observer { MinistryEventHandler(this, 0).invoke(it) })

        // On recreation the fragment manager restores the fragment already in the container, so
        // open runs only on first creation; running it again would replace that fragment and start
        // the loads anew.
        if (savedInstanceState == null) open(intent)
    }

    private fun open(intent: Intent) {
        // Ids travel as Serializable extras (see intentOf); an absent key yields null, so each id
        // stays nullable here.
        val ministryId = intent.getSerializableExtra(EXTRA_MINISTRY_ID) as Int?
        val requestId = intent.getSerializableExtra(EXTRA_REQUEST_ID) as Int?
        val assignmentId = intent.getSerializableExtra(EXTRA_ASSIGNMENT_ID) as Int?
        val assignmentDate = intent.getStringExtra(EXTRA_ASSIGNMENT_DATE)
        // Stored before the branch. The two early-returning branches hand the view model itself to
        // their load, and the replacement branch reads replacementId back, so all of them see the
        // intent's values.
        viewModel.ministryId = ministryId
        viewModel.assignmentDate = assignmentDate
        viewModel.replacementId = intent.getSerializableExtra(EXTRA_REPLACEMENT_ID) as Int?

        val arguments = Bundle()
        // Example: createIntent with LaunchSource.LIST and ministryId 12 writes
        // "campus_ministries", so the campus list opens with campus_id 12. An unknown value, or
        // "detail", reaches the else branch.
        val fragment: Fragment = when (intent.getStringExtra(EXTRA_REDIRECT_TO)) {
            null -> {
                // No redirect: the user's ministries load in the view model's scope, and no
                // fragment is committed here.
                viewModel.viewModelScope.launch { app.ministry.LoadMinistriesBlock(viewModel)() }
                return
            }
            "assignment_registration" -> {
                // The assignment loads with a possibly null id; as in the null case, nothing is
                // committed.
                viewModel.loadAssignment(assignmentId)
                return
            }
            "campus" -> MinistryFragment().also { arguments.putBoolean("show_back_button", true) }
            "assist_me" -> AssistMeFragment()
            "campus_ministries" -> app.ministry.MinistryFragment().also {
                // An absent id becomes -1, since putInt cannot hold null.
                arguments.putInt("campus_id", ministryId ?: -1)
                arguments.putString("campus_name", intent.getStringExtra(EXTRA_NAME))
            }
            "transition" -> ApplicantsFragment().also {
                arguments.putInt("ministry_id", ministryId ?: -1)
                arguments.putString("ministry_campus", intent.getStringExtra(EXTRA_CAMPUS_NAME))
            }
            // The leader's approval of a member's request (deep link leader-request-approve); the
            // ministry's acceptance (AcceptCandidateFragment) is opened from the applicant's profile.
            "approval" -> app.ministry.NotesFragment().also { arguments.putInt("request_id", requestId ?: -1) }
            "reject" -> RejectCandidateFragment().also { arguments.putInt("request_id", requestId ?: -1) }
            "reject_invite" -> CancelInvitationFragment().also { arguments.putInt("request_id", requestId ?: -1) }
            "assignment" -> MinistryAssignmentFragment().also {
                // putSerializable keeps a missing id or date as null instead of a -1 sentinel.
                arguments.putSerializable("intent_ministry_id", ministryId)
                arguments.putSerializable("intent_date", assignmentDate)
            }
            "assignment_replacement" -> AssignmentDetailsFragment().also {
                arguments.putSerializable("intent_ministry_assignment_id", viewModel.replacementId)
            }
            else -> MinistryProfileFragment().also {
                arguments.putSerializable("intent_ministry_id", ministryId)
                arguments.putParcelable(EXTRA_MEMBER_ROLE, intent.getParcelableExtra<Parcelable>(EXTRA_MEMBER_ROLE))
            }
        }
        // Arguments must be set before the transaction; replace removes whatever the container
        // held, and commit applies the change asynchronously.
        fragment.arguments = arguments
        supportFragmentManager.beginTransaction().replace(getContainerId(), fragment).commit()
    }

    /** The builder Java callers reach as a static: `Starter.build(...)`. */
    object Starter {
        /**
         * JvmStatic on the object lets Java call MinistryActivity.Starter.build without going
         * through INSTANCE.
         */
        @JvmStatic
        fun build(
            context: Context,
            ministryName: String?,
            campusName: String?,
            ministryId: Int?,
            assignmentDate: String?,
            requestId: Int?,
            inboxId: Int?,
            mode: Mode
        ): Intent = intentOf(context, mode.redirectTo, inboxId, ministryId, requestId, ministryName, campusName, null, null, null, assignmentDate)
    }

    /**
     * intentOf writes these keys and open reads them, so renaming one side alone leaves open
     * reading null.
     */
    companion object {
        const val EXTRA_REDIRECT_TO = "redirect_to"
        const val EXTRA_INBOX_ID = "ministry_inbox_id"
        const val EXTRA_MINISTRY_ID = "ministry_id"
        const val EXTRA_REQUEST_ID = "ministry_request_id"
        const val EXTRA_NAME = "ministry_name"
        const val EXTRA_CAMPUS_NAME = "ministry_campus_name"
        const val EXTRA_ASSIGNMENT_ID = "ministry_assignment_id"
        const val EXTRA_ASSIGNMENT_MEMBER_ID = "ministry_assignment_member_id"
        const val EXTRA_REPLACEMENT_ID = "ministry_assignment_replacement_id"
        const val EXTRA_ASSIGNMENT_DATE = "ministry_assignment_date"
        const val EXTRA_MEMBER_ROLE = "intent_ministry_member_role"

        /** Request code of the screens opened from here. */
        const val companionValue = 0

        /** The ten keys every opener writes, as the deep links write them. */
        private fun intentOf(
            context: Context,
            redirectTo: String,
            inboxId: Int?,
            ministryId: Int?,
            requestId: Int?,
            ministryName: String?,
            campusName: String?,
            assignmentId: Int?,
            assignmentMemberId: Int?,
            replacementId: Int?,
            assignmentDate: String?
        ): Intent = Intent(context, MinistryActivity::class.java).apply {
            putExtra(EXTRA_REDIRECT_TO, redirectTo)
            // The Serializable casts select putExtra's Serializable overload, which accepts a null
            // Int; open reads these back with getSerializableExtra.
            putExtra(EXTRA_INBOX_ID, inboxId as Serializable?)
            putExtra(EXTRA_MINISTRY_ID, ministryId as Serializable?)
            putExtra(EXTRA_REQUEST_ID, requestId as Serializable?)
            putExtra(EXTRA_NAME, ministryName)
            putExtra(EXTRA_CAMPUS_NAME, campusName)
            putExtra(EXTRA_ASSIGNMENT_ID, assignmentId as Serializable?)
            putExtra(EXTRA_ASSIGNMENT_MEMBER_ID, assignmentMemberId as Serializable?)
            putExtra(EXTRA_REPLACEMENT_ID, replacementId as Serializable?)
            putExtra(EXTRA_ASSIGNMENT_DATE, assignmentDate)
        }

        /**
         * Every parameter but the context is optional; with all defaults the intent opens the
         * profile with no ministry id.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            ministryId: Int? = null,
            ministryName: String? = null,
            campusName: String? = null,
            inboxId: Int? = null,
            requestId: Int? = null,
            assignmentDate: String? = null,
            destination: Destination = Destination.DETAIL
        ): Intent = intentOf(context, destination.redirectTo, inboxId, ministryId, requestId, ministryName, campusName, null, null, null, assignmentDate)

        @JvmStatic
        fun createIntent(
            context: Context,
            ministryId: Int?,
            ministryName: String?,
            campusName: String?,
            inboxId: Int?,
            requestId: Int?,
            assignmentDate: String?,
            source: LaunchSource
        ): Intent = intentOf(context, source.redirectTo, inboxId, ministryId, requestId, ministryName, campusName, null, null, null, assignmentDate)

        /** Opens the ministry's profile. */
        @JvmStatic
        fun create(context: Context, ministryName: String?, campusName: String?, ministryId: Int?): Intent =
            intentOf(context, "detail", null, ministryId, null, ministryName, campusName, null, null, null, null)

        /**
         * The role is added after intentOf through putExtra's Parcelable overload, even when it is
         * null. EmptyMinistryFragment passes only type CAMPUS, which gives "campus" with every id
         * null.
         */
        @JvmStatic
        fun intentFor(
            context: Context,
            ministryId: Int? = null,
            roleType: Parcelable? = null,
            requestId: Int? = null,
            inboxId: Int? = null,
            type: MinistryType
        ): Intent = intentOf(context, type.redirectTo, inboxId, ministryId, requestId, null, null, null, null, null, null)
            .putExtra(EXTRA_MEMBER_ROLE, roleType)
    }
}
