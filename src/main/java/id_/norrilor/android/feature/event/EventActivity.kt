/*
 * Shows event and ticket screens and chooses the first fragment from the launching intent's
 * extras. onCreate checks for and binds the container and toolbar, then a when block tries, in
 * order: a date extra, the intent type (Ticket or Program), and a URI extra. It falls back to
 * EventsFragment, and each chosen fragment gets its arguments in a Bundle. IntentFactory builds an
 * intent for the Program path. openEventDetail clears the back stack and swaps in an event detail.
 * Activity results are forwarded to the current fragment.
 */
package id_.norrilor.android.feature.event

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import androidx.fragment.app.FragmentActivity
import checkin.CameraCheckInViewModel
import app.databinding.ToolbarBinding
import app.course3.EventDetailFragment
import app.events.ui.BaseHiltActivity
import app.events.ui.EventsFragment
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.program.ProgramActivity
import app.ticket.TicketDetailFragment
import app.ticket.TicketListFragment
import app.ui.BaseFragment
import java.util.Date

class EventActivity : BaseHiltActivity(), CameraCheckInViewModel {
    object IntentFactory {
        /**
         * Stores the id under intent_reference_id and the type under intent_type, both read back
         * by onCreate's Program branch. intent_from_external is always true from here, so that
         * branch passes from_external = true on to EventDetailFragment.
         */
        fun createIntent(context: FragmentActivity, id: Int?, type: ProgramActivity.IntentType?): Intent {
            val fromExternal: Boolean? = true
            val intent = Intent(context, EventActivity::class.java)
            intent.putExtra("intent_reference_id", id)
            intent.putExtra("intent_type", type)
            intent.putExtra("intent_from_external", fromExternal)
            return intent
        }
    }

    override fun getContainerId(): Int = R.id.event_container

    /**
     * Assigned only in onCreate after both required views are found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: EventActivityBinding

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result after the activity's own handling; if there is no current fragment,
        // the call is skipped.
        getCurrentFragment()?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.event_activity, null, false)
        // Tracks the id reported when a required child view is missing.
        var missingId = R.id.event_container
        // missingId moves forward before each lookup, so the exception below names the first view
        // that is absent.
        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.event_container) != null) {
            missingId = R.id.event_toolbar
            val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.event_toolbar)
            if (toolbarView != null) {
                val toolbarBinding = ToolbarBinding.bind(toolbarView)
                binding = EventActivityBinding(view as LinearLayout, toolbarBinding)
                setContentView(binding.root)
                setupToolbar(binding.nested.toolbar, binding.nested)
                // Pick the start screen from the launching intent's extras.
                val fragment: BaseFragment = when {
                    // Branch order decides the screen. A date extra wins over any intent_type, and
                    // a Ticket or Program type wins over intent_uri_query, so an intent carrying
                    // both a type and a URI never reaches the URI branch.
                    intent.hasExtra("intent_date") -> {
                        val date = intent.getSerializableExtra("intent_date") as Date?
                        val popupMessage = intent.getStringExtra("intent_popup")
                        // getIntExtra never returns null, so a missing countdown is passed on as
                        // 0, not null.
                        val popupCountdown: Int? = intent.getIntExtra("intent_popup_countdown", 0)
                        val args = Bundle()
                        args.putSerializable("ticket_date", date)
                        // This path opens the ticket detail by date with ticket_show_success true;
                        // the reference id and for_specific_event are left null.
                        args.putSerializable("ticket_reference_id", null)
                        args.putBoolean("ticket_show_success", true)
                        args.putSerializable("for_specific_event", null)
                        args.putSerializable("popup_countdown", popupCountdown)
                        args.putSerializable("popup_message", popupMessage)
                        val ticketDetailFragment = TicketDetailFragment()
                        ticketDetailFragment.arguments = args
                        ticketDetailFragment
                    }
                    intent.getSerializableExtra("intent_type") == ProgramActivity.IntentType.Ticket -> {
                        // -1 is the default when intent_program_id is absent and opens the ticket
                        // list. Any other value opens the detail for that id, with
                        // for_specific_event true and ticket_show_success false.
                        val referenceId = intent.getIntExtra("intent_program_id", -1)
                        if (referenceId == -1) {
                            TicketListFragment()
                        } else {
                            val forSpecificEvent: Boolean? = true
                            val args = Bundle()
                            args.putSerializable("ticket_date", null)
                            args.putSerializable("ticket_reference_id", referenceId)
                            args.putBoolean("ticket_show_success", false)
                            args.putSerializable("for_specific_event", forSpecificEvent)
                            args.putSerializable("popup_countdown", null)
                            args.putSerializable("popup_message", null)
                            val ticketDetailFragment = TicketDetailFragment()
                            ticketDetailFragment.arguments = args
                            ticketDetailFragment
                        }
                    }
                    intent.getSerializableExtra("intent_type") == ProgramActivity.IntentType.Program -> {
                        // When intent_reference_id is absent, event_id is -1. from_external
                        // defaults to false and is true when the intent came from IntentFactory.
                        val referenceId: Int? = intent.getIntExtra("intent_reference_id", -1)
                        val fromExternal: Boolean? =
                            intent.getBooleanExtra("intent_from_external", false)
                        val args = Bundle()
                        args.putSerializable("event_id", referenceId)
                        args.putSerializable("from_external", fromExternal)
                        val eventDetailFragment = EventDetailFragment()
                        eventDetailFragment.arguments = args
                        eventDetailFragment
                    }
                    intent.hasExtra("intent_uri_query") -> {
                        // A missing extra becomes Uri.EMPTY. Its path has no segments, so the
                        // check below fails and EventsFragment is shown.
                        val url: Uri = intent.getParcelableExtra("intent_uri_query") ?: Uri.EMPTY
                        // Only the second path segment is compared. For example, /x/ticket?id=12
                        // has segments [x, ticket], so the ticket detail opens for reference id
                        // 12; without an id query parameter the reference id is -1.
                        if (url.pathSegments.getOrNull(1) == "ticket") {
                            val referenceId = url.getQueryParameter("id")?.toInt() ?: -1
                            val forSpecificEvent: Boolean? = true
                            val args = Bundle()
                            args.putSerializable("ticket_date", null)
                            args.putSerializable("ticket_reference_id", referenceId)
                            args.putBoolean("ticket_show_success", false)
                            args.putSerializable("for_specific_event", forSpecificEvent)
                            args.putSerializable("popup_countdown", null)
                            args.putSerializable("popup_message", null)
                            val ticketDetailFragment = TicketDetailFragment()
                            ticketDetailFragment.arguments = args
                            ticketDetailFragment
                        } else EventsFragment()
                    }
                    else -> EventsFragment()
                }
                // Runs only after setContentView, so the container is attached when the fragment
                // is placed.
                replaceScreen(fragment, false)
                return
            }
        }
        // Reached only when the container or toolbar lookup failed.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        const val defaultPosition = 0
    }

    /**
     * Uses the same event_id and from_external keys as the Program branch of onCreate; either
     * value may be null.
     */
    fun openEventDetail(eventId: Int?, fromExternal: Boolean?) {
        val eventDetailFragment = EventDetailFragment()
        val args = Bundle()
        args.putSerializable("event_id", eventId)
        args.putSerializable("from_external", fromExternal)
        eventDetailFragment.arguments = args
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry before the detail
        // replaces the current screen.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        replaceScreen(eventDetailFragment, false)
    }
}
