/*
 * Shows one appointment's details and attendee list and wires the screen to its view model.
 * onCreateView inflates the layout and builds the binding by hand, failing at once if any needed
 * view is absent. onViewCreated then reads the ids from the arguments, starts the appointment
 * fetch and attaches observers to three streams. Replies come back through handlers:
 * AppointmentEventHandler reacts to message, which cancelAppointment fills through loadSeats, and
 * SeatListHandler reacts to state, whose success dialog refetches the appointment.
 */
package app.appointment

import id_.norrilor.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.coroutines.CoroutineBuilders
import app.databinding.AppointmentDetailBinding
import app.feature.api.FetchByIdOnlyLambda
import app.menu.CoroutineRunner
import app.menu.toResource
import app.ministry4.StateObserver
import app.pin.SeatSelectionClickListener
import app.player.LiveDataUtils
import app.resources.audio.NoInjectionHiltFragment

class NextGenFragment : NoInjectionHiltFragment() {
    /**
     * Set only in onCreateView, which runs before onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AppointmentDetailBinding
    /**
     * Scoped to the fragment and created lazily on first access, so it outlives a destroyed view
     * while the fragment itself stays.
     */
    val viewModel: NextGenViewModel by this.viewModels()
    val adapter = NextGenAttendeeAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Appointment")
        val b = binding
        b.rvAttendees.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@NextGenFragment.adapter
        }
        b.btnCancel.setOnClickListener(SeatSelectionClickListener(this, 1))
        val args = arguments
        // Bundle.getInt yields 0 for a missing key, so only null arguments give null ids; for
        // example, a bundle without "intent_appointment_id" leaves pendingCode at 0.
        viewModel.pendingId = args?.getInt("intent_next_gen_id")
        viewModel.pendingStatus = args?.getInt("intent_next_gen_member_id")
        viewModel.pendingCode = args?.getInt("intent_appointment_id")
        // The coroutine reads pendingCode, so the assignments above must come first.
        CoroutineBuilders.launchWithContext(viewModel.viewModelScope) {
            LiveDataUtils.postResult(null, viewModel.mutableResult)
            val code = viewModel.pendingCode
            val result = CoroutineRunner.safeCall(FetchByIdOnlyLambda(viewModel.repository, code))
            viewModel.mutableResult.setValue(result.toResource())
        }
        // Cleared before observing because LiveData hands its latest value to a new observer; a
        // reply kept in the view model from an earlier view would otherwise reopen its dialog.
        viewModel.mutableState.setValue(null)
        viewModel.mutableMessage.setValue(null)
        // viewLifecycleOwner removes these observers when the view is destroyed, so a recreated
        // view does not stack duplicate observers.
        viewModel.result.observe(viewLifecycleOwner, StateObserver(this, 1)::invoke)
        viewModel.message.observe(viewLifecycleOwner, AppointmentEventHandler(this, 0)::invoke)
        viewModel.state.observe(viewLifecycleOwner, SeatListHandler(this, 0)::invoke)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView = inflater.inflate(R.layout.appointment_detail, container, false)
        // Holds the id of the view whose lookup failed; it starts as btn_cancel because that
        // lookup comes first.
        var missingId = R.id.btn_cancel
        val button = ViewBindings.findChildViewById<AppCompatButton>(rootView, R.id.btn_cancel)
        if (button != null) {
            // The cast happens only after the first lookup succeeds; a layout with another root
            // type throws ClassCastException here.
            val root = rootView as ConstraintLayout
            val header = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.attendees_container)
            if (header != null) {
                // This card and the two label texts are checked for presence but not kept in the
                // binding.
                if (ViewBindings.findChildViewById<CardView>(rootView, R.id.cv_appointment_detail) != null) {
                    val image = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.btn_back)
                    if (image != null) {
                        val recycler = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rv_attendees)
                        if (recycler != null) {
                            val firstText = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_appointment_type)
                            if (firstText != null) {
                                val secondText = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_appointment_description)
                                if (secondText != null) {
                                    if (ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_appointment_description_label) != null) {
                                        val thirdText = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_appointment_name)
                                        if (thirdText != null) {
                                            val fourthText = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.list_header_text1)
                                            if (fourthText != null) {
                                                if (ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_appointment_type_label) != null) {
                                                    val fifthText = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.tv_appointment_date)
                                                    if (fifthText != null) {
                                                        // The arguments are positional, with root passed
                                                        // twice, and must match the binding constructor's
                                                        // order.
                                                        binding = AppointmentDetailBinding(
                                                            root,
                                                            button,
                                                            root,
                                                            header,
                                                            image,
                                                            recycler,
                                                            firstText,
                                                            secondText,
                                                            thirdText,
                                                            fourthText,
                                                            fifthText
                                                        )
                                                        return root
                                                    }
                                                    missingId = R.id.tv_appointment_date
                                                } else {
                                                    missingId = R.id.tv_appointment_type_label
                                                }
                                            } else {
                                                missingId = R.id.list_header_text1
                                            }
                                        } else {
                                            missingId = R.id.tv_appointment_name
                                        }
                                    } else {
                                        missingId = R.id.tv_appointment_description_label
                                    }
                                } else {
                                    missingId = R.id.tv_appointment_description
                                }
                            } else {
                                missingId = R.id.tv_appointment_type
                            }
                        } else {
                            // Each else branch records the view its own lookup failed on; for
                            // example, with no rv_attendees the nesting stops here and the
                            // exception names rv_attendees.
                            missingId = R.id.rv_attendees
                        }
                    } else {
                        missingId = R.id.btn_back
                    }
                } else {
                    missingId = R.id.cv_appointment_detail
                }
            } else {
                missingId = R.id.attendees_container
            }
        }

        // getResourceName gives the full package:type/entry name, so the message names the exact
        // view.
        val missingViewName = rootView.resources.getResourceName(missingId)
        // Reached on every failed lookup, so a broken layout fails view creation instead of
        // leaving binding unset.
        throw NullPointerException("Missing required view with ID: $missingViewName")
    }

    /** Cancels the shown appointment (loadSeats posts the answer to viewModel.message). */
    fun cancelAppointment() {
        CoroutineBuilders.launchWithContext(viewModel.viewModelScope) { loadSeats(viewModel) }
    }
}
