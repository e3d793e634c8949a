/*
 * Shows and pre-fills the appointment form and connects it to DocumentViewModel. onCreateView
 * inflates the binding, and onViewCreated then copies the arguments into the view model, fills the
 * fields and registers observers for the type list, the submit and action results, and the submit
 * button. binding is lateinit, so it is read only after onCreateView has set it.
 */
package appointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ResourcesAppointmentBinding
import app.ui.events.FormSubmitClickListener as FragmentClickListener
import app.util3.parseTime24
import id_.norrilor.android.data.model.AppointmentDetail

class AppointmentDetailFragment :
    HiltAppointmentDetailFragmentBase() {
    lateinit var binding: ResourcesAppointmentBinding

    val viewModel: DocumentViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        bundle: Bundle?,
    ) {
        super.onViewCreated(view, bundle)

        setupToolbar("Details")

        // Bundle.getInt returns 0 for a missing key, so these ids become null only when there are
        // no arguments at all.
        viewModel.smallGroupId = arguments?.getInt("small_group_id")
        viewModel.smallGroupMemberId = arguments?.getInt("small_group_member_id")
        viewModel.appointmentDetail =
            arguments?.getParcelable<AppointmentDetail>("data")

        // The fields are filled only when an AppointmentDetail was passed under "data"; otherwise
        // the form stays empty.
        viewModel.appointmentDetail?.let { appointmentDetail ->
            binding.appointmentNameField.setText(appointmentDetail.appointmentName)
            binding.dateField.setDate(appointmentDetail.date)
            binding.timeField.setValue(
                appointmentDetail.time?.parseTime24(),
            )
            binding.appointmentTypeField.setText(
                appointmentDetail.typeName,
            )
            binding.notesField.setText(
                appointmentDetail.notes,
            )
        }

        // Each observer is bound to viewLifecycleOwner, so it stops receiving updates when the
        // view is destroyed.
        viewModel.appointmentTypesResult.observe(
            viewLifecycleOwner,
            AppointmentDetailObserver(
                this,
                0,
            ),
        )

        viewModel.submitResult.observe(
            viewLifecycleOwner,
            SubmitResultObserver(this),
        )

        viewModel.actionResult.observe(
            viewLifecycleOwner,
            ActionResultObserver(this),
        )

        // The click listener gets kind 1 together with this fragment.
        binding.submitButton.setOnClickListener(
            FragmentClickListener(1, this),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?,
    ): View {
        binding = ResourcesAppointmentBinding.inflate(inflater, group)
        return binding.root
    }
}
