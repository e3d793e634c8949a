/*
 * Handles a click in one of three ways picked by kind: checking the email field of a
 * ChangeEmailFragment and launching LoadPhoneLambda with the typed text, opening an
 * AppointmentDetailFragment for a NextGenFragment's appointment, or calling a stored function. The
 * email path posts Loading to resultLive before its coroutine starts, and the appointment path
 * copies the view model's ids and appointment into the new fragment's arguments.
 */
package app.profile2

import android.util.Patterns
import android.view.View
import androidx.lifecycle.viewModelScope
import app.appointment.NextGenFragment
import app.fragment2.AppointmentDetailFragment
import app.player.BundleFactory
import app.menu.Resource2
import app.text.StringUtils
import app.util3.formatTime24
import id_.norrilor.android.data.model.AppointmentDetail
import id_.norrilor.android.feature.common.ScreenNavigator
import kotlinx.coroutines.launch

class AccountClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    /**
     * kind decides what target must be: 0 an ChangeEmailFragment, 1 a NextGenFragment, anything
     * else a no-argument function; any mismatch throws ClassCastException.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = target as ChangeEmailFragment
                // A null binding throws IllegalArgumentException here.
                val binding = requireNotNull(fragment.binding)

                val input = binding.emailField.text.toString()

                // Blank text shows the missing-address message through searchText and returns, so
                // no request is launched.
                if (StringUtils.isBlank(input) && !Patterns.EMAIL_ADDRESS.matcher(input).matches()) {
                    fragment.viewModel.searchText.setValue("Please input your email address")
                    return
                }

                // Non-blank text that fails Patterns.EMAIL_ADDRESS, for example "abc", gets the
                // invalid-address message instead.
                if(!StringUtils.isBlank(input) && !Patterns.EMAIL_ADDRESS.matcher(input).matches()) {
                    fragment.viewModel.searchText.setValue("Please input valid email address")
                    return
                }

                val viewModel = fragment.viewModel
                // Loading is posted on the calling thread before launch, so observers show
                // progress before the request runs.
                viewModel.resultLive.setValue(Resource2.Loading())

                viewModel.viewModelScope.launch {
                    LoadPhoneLambda(viewModel, input)()
                }
            }
            1 -> {
                val fragment2 = target as NextGenFragment
                val nextGenId = fragment2.viewModel.nextGenId
                val nextGenMemberId = fragment2.viewModel.nextGenMemberId
                val appointment = fragment2.viewModel.nextGenAppointment

                // With no appointment every field below is null, yet the detail is still built and
                // passed on.
                val appointmentId = appointment?.id

                val appointmentName = appointment?.appointmentName

                val appointmentTimeString = appointment?.datetime

                // Time text is derived from datetime by formatTime24, and is null when datetime is
                // null.
                val appointmentTime = appointmentTimeString?.formatTime24()

                val appointmentTypeId = appointment?.type?.id

                val appointmentType = appointment?.type?.name

                val appointmentDescription = appointment?.description

                val appointmentDetail = AppointmentDetail(appointmentId, appointmentName, appointmentTimeString, appointmentTime, appointmentTypeId, appointmentType, appointmentDescription)

                val fragment = AppointmentDetailFragment().apply {
                    // The ids go under "next_gen_id" and "next_gen_member_id", and the detail is
                    // added under "data" in the same bundle.
                    arguments = BundleFactory.bundleOf(nextGenId, nextGenMemberId, "next_gen_id", "next_gen_member_id").apply {
                        putParcelable("data", appointmentDetail)
                    }
                }
                ScreenNavigator.replaceScreen(fragment2.requireActivity(), fragment)
            }
            else -> (target as () -> Unit).invoke()
        }
    }
}
