/*
 * Shows one event's detail screen. onCreateView inflates the binding and onDestroyView drops it,
 * so the views exist only between those two calls. onViewCreated titles the toolbar with the event
 * type and hides the eligibility view. It then routes each of four view-model LiveData streams to
 * a handler object built around this fragment, and only after that reads the event id and external
 * flag from the arguments and starts loading. A successful result for request code 1 reloads the
 * screen with the event id sent back.
 */
package app.course3

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.coroutines.CoroutineBuilders.runBlockingLoop
import app.databinding.EventDetailBinding
import app.di2.EventStateHandler
import app.di2.ResultHandler2
import app.di2.ResultRouter
import app.selection.CountdownConfirmDialogFragment
import io.noties.markwon.Markwon as MarkdownRenderer

class EventDetailFragment : InjectableFragment() {

    @JvmField
    var viewModelFactory: MarkdownRenderer? = null

    /** The injected Markdown renderer (set by the component as viewModelFactory). */
    val markwon: MarkdownRenderer get() = viewModelFactory!!

    /** The course's popup message dialog while it is shown. */
    var infoDialog: CountdownConfirmDialogFragment? = null

    /**
     * Non-null only between onCreateView and onDestroyView; the !! below relies on onViewCreated
     * running inside that window.
     */
    var binding: EventDetailBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            "View ${runBlockingLoop { viewModel.getEventType() }}"
        )

        val fragmentBinding = binding!!

        fragmentBinding.eventEligibilityView.visibility = View.GONE
        fragmentBinding.swipeRefresh.setOnRefreshListener(FragmentRefreshListener(this))

        viewModel.events.observe(viewLifecycleOwner) {
            // A new ResourceObserver is built for every emission, and this fragment is passed so
            // it can act on the screen.
            ResourceObserver(this, 0).invoke(it)
        }

        // The eligibility answer: the Get Ticket button follows the course's registration state.
        viewModel.transitions.observe(viewLifecycleOwner) {
            EventStateHandler(this, 3).invoke(it)
        }

        viewModel.userLiveData.observe(viewLifecycleOwner) {
            ResultHandler2(this, 3).invoke(it)
        }

        viewModel.family.observe(viewLifecycleOwner) {
            app.di2.ResultRouter(this, 3)
                .invoke(it)
        }

        viewModel.apply {
            // With no arguments, requestId stays null and loadEvents receives -1.
            requestId = arguments?.getInt("event_id")
            enabled = arguments?.getBoolean("from_external")
            loadEvents(requestId ?: -1)
            // These three values are reset to null each time the view is created, after the
            // observers are attached.
            familyData.value = null
            userData.value = null
            pendingResults.value = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and any result other than RESULT_OK change nothing; null data or a
        // missing extra reloads with -1.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                val eventId = data?.getIntExtra("event_id", -1)
                viewModel.apply {
                    loadEvents(eventId ?: -1)
                }
            }
        }
    }

    /**
     * Asks before joining the waiting list of a full event: the event's title, subtitle and
     * description, then onConfirm (join) or onCancel.
     */
    fun showWaitingListDialog(
        title: String?,
        subtitle: String?,
        description: String?,
        onConfirm: (() -> Any?)?,
        onCancel: (() -> Any?)?
    ) = showConfirmationDialog(
        title = title,
        message = listOfNotNull(subtitle, description).joinToString("\n"),
        onConfirm = onConfirm,
        onNegative = onCancel
    )

    /**
     * Created lazily on first access and scoped to this fragment, so it outlives view recreation
     * and configuration changes.
     */
    val viewModel: TransitionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EventDetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding destroyed views until the next
        // onCreateView.
        binding = null
    }
}
