/*
 * Handles clicks for three hosts, picked by type. From the prompt screen it opens LoginActivity.
 * From the login screen it swaps the main container to EditProfileFragment, passing the email
 * argument on as "username". From the volunteer screen it checks the selected positions against
 * the requirements, then moves to the registration screen or shows a message. Each branch casts
 * host to the class it expects, so type and host must agree.
 */
package app.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.form.EditProfileFragment
import app.login.LoginFragment
import app.ui.BaseFragment
import id_.norrilor.android.R
import id_.norrilor.android.feature.auth.login.LoginActivity
import id_.norrilor.android.feature.common.ScreenNavigator
import ministry.ui.MinistryVolunteerFragment
import ministry.ui.VolunteerRegistrationFragment2 as VolunteerRegistrationFragment

class MinistryClickListener(
    val host: BaseFragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {

            0 -> {
                // RegistrationPromptFragment
                (host as RegistrationPromptFragment).apply {
                    startActivity(Intent(context, LoginActivity::class.java))
                }
            }

            1 -> {
                // LoginFragment
                (host as LoginFragment).apply {
                    // A missing "email" argument passes an empty username to the edit screen.
                    val username = arguments?.getString("email") ?: ""
                    // If the fragment is detached, activity is null and the click does nothing.
                    activity?.supportFragmentManager?.apply {
                        beginTransaction().apply {
                            // The first two animations run when moving forward and the last two
                            // when this entry is popped.
                            setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                            replace(
                                R.id.main,
                                EditProfileFragment().apply {
                                    arguments = Bundle().apply {
                                        putString("username", username)
                                    }
                                }
                            )
                            // The back-stack entry lets back undo the replace and return to the
                            // login screen.
                            addToBackStack(null)
                            commit()
                        }
                    }
                }
            }

            else -> {
                // MinistryVolunteerFragment
                (host as MinistryVolunteerFragment).apply {
                    // Only positions whose isRequirePortfolio is exactly true count; null and
                    // false are both left out.
                    val allRequiredPositions = state.selectedPositions
                        .filter { it.isRequirePortfolio == true }

                    // Compares counts only, not which entries match: 2 portfolio positions with 2
                    // requirements continues, while 2 with 1 shows the message.
                    if (allRequiredPositions.size == state.requirementsList.size) {
                        // The top back-stack entry is popped first, and the registration screen is
                        // then requested with addToBackStack = false.
                        requireActivity().supportFragmentManager.popBackStack()

                        val ministry = state.selectedMinistry
                        val positions = state.selectedPositions
                        val savedReqs = state.requirementsList

                        // The registration screen receives the ministry and two Parcelable
                        // ArrayLists under these three keys.
                        val bundle = Bundle().apply {
                            putParcelable("ministry", ministry)
                            putParcelableArrayList("selected_positions", positions)
                            putParcelableArrayList("saved_requirements", savedReqs)
                        }
                        navigationController.replaceScreen(
                            VolunteerRegistrationFragment().apply { arguments = bundle },
                            addToBackStack = false
                        )
                    } else {
                        // On a count mismatch only this message appears and no navigation happens.
                        showSuccessDialog(null, message = "Please input all requirements")
                    }
                }
            }
        }
    }
}
