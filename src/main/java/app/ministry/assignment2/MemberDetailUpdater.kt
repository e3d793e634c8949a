/*
 * Observes the invited user's load on AddMemberFragment2 and redraws on each change. Loading dots
 * are added on Loading and removed on Success or Error, with errors passed to the fragment's
 * handleError.
 */
package app.ministry.assignment2

import androidx.lifecycle.Observer
import app.member.ui.AddMemberFragment2
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.response.UserResponse
import app.util3.formatLongDate

/**
 * The invited user's detail on AddMemberFragment2 (the only [kind] its screen passes is 2): loading
 * dots while the user loads, then the profile header and the personal rows.
 */
class MemberDetailUpdater(private val fragment: AddMemberFragment2, private val kind: Int) : Observer<Resource2<UserResponse>> {
    override fun onChanged(value: Resource2<UserResponse>) {
        // Values that arrive once the fragment's binding is null are dropped.
        val binding = fragment.binding ?: return
        when (value) {
            is Resource2.Loading -> LoadingIndicator.addLoadingDots(binding.container)
            is Resource2.Success -> {
                LoadingIndicator.removeLoadingDots(binding.container)
                // A success without a user only removes the dots.
                value.data?.user?.let { user ->
                    binding.memberProfile.setTitle(user.fullName)
                    binding.memberProfile.loadAvatar(user.document?.documentUrl ?: "")
                    // Each row pairs a label with a value that may be null, such as a missing
                    // birthdate.
                    fragment.addCollapsibleSection("Personal", listOf(
                        "Birthdate" to user.dob?.formatLongDate(),
                        "Phone Number" to user.phoneNumber,
                        "Email" to user.email,
                        "Gender" to user.gender))
                }
            }
            is Resource2.Error -> {
                LoadingIndicator.removeLoadingDots(binding.container)
                fragment.handleError(value.throwable, binding.container, null)
            }
        }
    }
}
