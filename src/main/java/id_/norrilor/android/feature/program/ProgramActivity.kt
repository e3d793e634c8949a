/*
 * Decides once, on first creation, which screen a program link opens. onCreate reads intent_type
 * and the intent_program_* extras, records the chosen ActivityState and the program name or id in
 * ProgramViewModel, builds the matching fragment with its argument bundle and hands it to
 * replaceScreen. The enum and its two alias objects hold the same three values, so
 * IntentType.Ticket, ProgramIntentType.Ticket and Type.Ticket all land in the same branch.
 */
package id_.norrilor.android.feature.program

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import app.course.CourseDetailFragment
import app.course.ProgramTransitionFragment
import app.course3.EventDetailFragment
import app.ticket.TicketDetailFragment
import app.ticket.TicketListFragment
import app.ui.BaseActivity
import app.ui.BaseFragment
import id_.norrilor.android.R

/**
 * Opens a program from a link: its detail (`intent_type` Program), one of its tickets (Ticket) or
 * a program group a facilitator leads (Facilitator), from the `intent_program_*` extras.
 */
class ProgramActivity : base.ToolbarActivity() {

    enum class IntentType { Program, Ticket, Facilitator }

    /** The intent types under the names the deep links use. */
    object ProgramIntentType {
        val Program = IntentType.Program
        val Ticket = IntentType.Ticket
        val Facilitator = IntentType.Facilitator
    }

    /** The intent types under the names the class screens use. */
    object Type {
        val Program = IntentType.Program
        val Ticket = IntentType.Ticket
        val Facilitator = IntentType.Facilitator
    }

    /** Which screen the activity was opened on. */
    enum class ActivityState { Program, Ticket, Facilitator }

    override fun getContainerId(): Int = R.id.program_container

    private val viewModel: ProgramViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is a bare FrameLayout given the id that getContainerId reports, so no layout
        // file is inflated.
        setContentView(FrameLayout(this).apply { id = R.id.program_container })
        // After a restore, the fragment manager brings back the screen already shown, and a view
        // model from viewModels() outlives a configuration change, so nothing is rebuilt.
        if (savedInstanceState != null) return
        // -1 marks an absent id, as the deep links write it.
        val programId = intent.getIntExtra("intent_program_id", -1)
        // An absent or unrecognised intent_type falls to the else branch, so a bare link opens the
        // program detail; with no intent_program_id, that detail gets event_id -1.
        val fragment: BaseFragment = when (intent.getSerializableExtra("intent_type")) {
            IntentType.Ticket -> {
                viewModel.programActivityState = ActivityState.Ticket
                // Without an id the ticket list opens; with id 42 the detail opens for
                // ticket_reference_id 42.
                if (programId == -1) {
                    TicketListFragment()
                } else {
                    TicketDetailFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("ticket_date", null)
                            putSerializable("ticket_reference_id", programId)
                            putBoolean("ticket_show_success", false)
                            putSerializable("for_specific_event", true)
                            putSerializable("popup_countdown", null)
                            putSerializable("popup_message", null)
                        }
                    }
                }
            }
            IntentType.Facilitator -> {
                viewModel.programActivityState = ActivityState.Facilitator
                viewModel.programName = intent.getStringExtra("intent_program_name")
                // A missing group id becomes null rather than -1, unlike programId above.
                viewModel.programId = intent.getSerializableExtra("intent_program_group_id") as Int?
                // A transitions link (isTransitions 1) opens the group's transitions, any other
                // the group itself.
                if (intent.getSerializableExtra("intent_is_transitions") as Int? == 1) {
                    ProgramTransitionFragment().apply {
                        arguments = Bundle().apply {
                            // The qualifier reads the activity's view model, which was just given
                            // the name and group id, rather than any member of the fragment being
                            // configured.
                            putString("program_name", this@ProgramActivity.viewModel.programName)
                            putSerializable("program_id", this@ProgramActivity.viewModel.programId)
                        }
                    }
                } else {
                    CourseDetailFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("program_group_id", viewModel.programId)
                        }
                    }
                }
            }
            else -> {
                viewModel.programActivityState = ActivityState.Program
                // Stored even when it is -1.
                viewModel.programId = programId
                EventDetailFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("event_id", programId)
                        putSerializable("from_external", true)
                    }
                }
            }
        }
        replaceScreen(fragment, false)
    }
}
