/*
 * Callback that acts according to kind. Kind 0 closes the invite screen by popping the activity's
 * back stack. Any other kind checks the transfer reason on TransferMemberFragment and passes it to
 * startLoading only when it is non-blank and at least 30 characters long.
 */
package app.ministry7

import android.widget.Toast
import app.smallgroup5.TransferMemberFragment
import app.ui.BaseFragment

class ReasonSubmitHandler(private val target: BaseFragment, private val kind: Int) :
        Function0<Unit> {

        override fun invoke() {
            val s: BaseFragment = target
            when (kind) {
                0 -> {
                    val f: InviteVolunteerFragment = s as InviteVolunteerFragment
                    f.requireActivity().supportFragmentManager.popBackStack()
                }
                else -> {
                    val f: TransferMemberFragment = s as TransferMemberFragment
                    // binding!! throws if the view has been destroyed.
                    val rt: CharSequence? = f.binding!!.reason.text
                    if (rt.isNullOrBlank()) {
                        Toast.makeText(
                            f.requireContext(),
                            "Please input reason",
                            Toast.LENGTH_LONG
                        )
                            .show()
                    } else {
                        // For example, a reason of 29 characters gets the minimum-length toast,
                        // while one of 30 characters is submitted.
                        if (rt.length < 30) {
                            Toast.makeText(
                                f.requireContext(),
                                "Please input reason minimum 30 characters",
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            f.viewModel.startLoading(rt.toString())
                        }
                    }
                }
            }
        }
    }
