package app.course2

import app.menu.LoadingIndicator
import app.menu.Resource2
import app.response.UserResponse
import app.util3.formatLongDate

class MemberDetailStateHandler(private val fragment: NextGenMemberFragment) : (Resource2<UserResponse?>) -> Unit {
    override fun invoke(state: Resource2<UserResponse?>) {
        // Loading adds dots to the detail container; Success and Error both remove them before
        // doing anything else.
        when (state) {
            is Resource2.Loading -> {
                LoadingIndicator.addLoadingDots(fragment.binding!!.clNextGenMemberDetailContainer)
            }

            is Resource2.Success -> {
                LoadingIndicator.removeLoadingDots(fragment.binding!!.clNextGenMemberDetailContainer)
                // Null data leaves the screen unchanged apart from removing the dots.
                state.data?.let {
                    val user = it.user
                    fragment.binding!!.memberProfile.apply {
                        setTitle(user?.fullName)
                        // With no avatar document, an empty URL is passed.
                        loadAvatar(user?.document?.documentUrl ?: "")
                    }

                    // Each Success appends a new section. Rows keep the listed order because toMap
                    // returns an insertion-ordered map. Missing fields are passed as null values.
                    fragment.addSection(
                        "Personal",
                        arrayOf(
                            "Birthdate" to user?.dob?.formatLongDate(),
                            "Phone Number" to user?.phoneNumber,
                            "Email" to user?.email,
                            "Gender" to user?.gender,
                            "Status" to user?.maritalStatus?.name)
                            .toMap()
                    )
                }
            }

            is Resource2.Error -> {
                LoadingIndicator.removeLoadingDots(fragment.binding!!.clNextGenMemberDetailContainer)
                fragment.handleErrorWithDialog(state.throwable)
            }
        }
    }
}
