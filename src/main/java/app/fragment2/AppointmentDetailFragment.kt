/*
 * Shows one appointment as an editable form and saves it through AppointmentDetailViewModel.
 * onCreateView inflates the binding, which onViewCreated then relies on: it copies the fragment
 * arguments into the view model, fills the views from the passed appointment, and observes three
 * LiveData streams. The members stream drives the progress, content and error views and fills the
 * type list. The createResult and updateResult streams drive the save button and pop the back
 * stack once a save succeeds. Whether the save button creates or updates depends on whether an
 * appointment arrived under "data".
 */
package app.fragment2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ResourcesAppointmentBinding
import app.menu.Resource2 as Resource
import app.fragment2.BaseInjectedFragment
import app.ui.setupToolbar
import app.util3.time24HourNullable
import dagger.hilt.android.AndroidEntryPoint
import id_.norrilor.android.data.model.AppointmentDetail

@AndroidEntryPoint
class AppointmentDetailFragment : BaseInjectedFragment() {

    /**
     * Set in onCreateView, which the fragment framework calls before onViewCreated, so every use
     * in onViewCreated finds it initialized.
     */
    lateinit var binding: ResourcesAppointmentBinding
    val viewModel: AppointmentDetailViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(title = "Details")

        // Bundle.getInt returns 0 for a missing key, so these ids are null only when the fragment
        // has no arguments at all.
        viewModel.nextGenId = arguments?.getInt("next_gen_id")
        viewModel.nextGenMemberId = arguments?.getInt("next_gen_member_id")
        // A non-null value here makes submitAppointment update this appointment instead of
        // creating a new one.
        viewModel.selectedAppointment = arguments?.getParcelable<AppointmentDetail>("data")

        // Without an appointment in the arguments the fields stay empty (a new appointment).
        viewModel.selectedAppointment?.let { appt ->
            binding.appointmentNameView.text = appt.appointmentName
            binding.dateView.setDate(appt.date)
            binding.timeView.setValue(appt.time?.time24HourNullable)
            binding.typeNameView.text = appt.typeName
            binding.notesView.text = appt.notes
        }

        // members is observed twice: here only to switch between the progress bar, the main layout
        // and the error text.
        viewModel.members.observe(viewLifecycleOwner) {
            observeVisibility(
                state = it,
                progressBar = binding.progressBar,
                mainLayout = binding.mainLayout,
                errorText = binding.errorText
            )
        }

        // Creation uses the shared submit-button helper; on success the screen closes by popping
        // itself off the back stack.
        viewModel.createResult.observe(viewLifecycleOwner) {
            observeForSubmitButton(
                state = it,
                btnSubmit = binding.saveButton,
                progressBar = binding.progressBar,
                onSuccess = {
                    parentFragmentManager.popBackStack()
                }
            )
        }

        // Updates are handled inline. Loading disables the button and adds a spinner, Success
        // closes the screen, and any other value, including null, re-enables the button.
        viewModel.updateResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    binding.saveButton.apply {
                        isEnabled = false
                        replaceDrawableWithProgress(this)
                    }
                }
                is Resource.Success -> {
                    binding.saveButton.apply {
                        isEnabled = true
                        text = "Success"
                    }
                    parentFragmentManager.popBackStack()
                }
                else -> {
                    binding.saveButton.apply {
                        isEnabled = true
                        // Index 0 is the start drawable, where replaceDrawableWithProgress puts
                        // the spinner; only that spinner is stopped before all compound drawables
                        // are cleared.
                        val start = compoundDrawables[0]
                        if (start is androidx.swiperefreshlayout.widget.CircularProgressDrawable) {
                            start.stop()
                            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        }
                    }
                }
            }
        }

        // The appointment types fill the type dropdown the form's category is picked from.
        viewModel.members.observe(viewLifecycleOwner, app.resources3.ResourceStateObserver(this, 1)::invoke)
        // Reads the form's fields back, asks to confirm, then saves a new appointment or updates
        // the selected one.
        binding.saveButton.setOnClickListener(app.signup.FormClickListener2(this, 2))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ResourcesAppointmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** While the update runs the button shows a spinning progress drawable at its start. */
    fun replaceDrawableWithProgress(button: android.widget.Button) {
        // The drawable must be started, or it is drawn but does not animate.
        val progress = androidx.swiperefreshlayout.widget.CircularProgressDrawable(button.context)
        progress.setStyle(androidx.swiperefreshlayout.widget.CircularProgressDrawable.DEFAULT)
        progress.start()
        button.setCompoundDrawablesWithIntrinsicBounds(progress, null, null, null)
    }
}
