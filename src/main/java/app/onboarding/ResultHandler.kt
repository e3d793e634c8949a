/*
 * Callback whose kind chooses how a result is handled, with activity cast to the type that kind
 * needs. Kind 0 takes a login Resource2 inside DeepLinkActivity, showing a loading dialog and then
 * either opening MainActivity or showing a toast. Kind 1 takes a support Resource2 inside
 * SupportActivity, drawing loading dots in the foreground container and then choosing a support
 * screen or an empty page. Any other kind passes a non-null AlphabetSection list to
 * SelectParticipantsFragment.
 */
package app.onboarding

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.Toast
import app.response.LoginDataResponse
import app.response.SupportResponse
import support.SupportMyRequestsFragment
import support.SupportTabsFragment
import app.program.SelectParticipantsFragment
import id_.norrilor.android.feature.app.MainActivity
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.onboarding.DeepLinkActivity
import id_.norrilor.android.feature.support.SupportActivity
import app.menu.LoadingIndicator
import app.menu.Resource2
import java.util.ArrayList

class ResultHandler(
    val activity: Any,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val resource = result as Resource2<LoginDataResponse>
                val activity = activity as DeepLinkActivity

                when (resource) {
                    is Resource2.Success -> {
                        LoadingIndicator.dismissDialog()
                        val loginData = resource.data

                        val intent = Intent(activity, MainActivity::class.java).apply {
                            // The extras carry the loaded login data and the navigate_to_ministry
                            // flag into MainActivity.
                            putExtra("login_data", loginData)
                            putExtra("navigate_to_ministry", true)

                            // NEW_TASK with CLEAR_TASK clears the existing task, so MainActivity
                            // becomes the new root and Back does not return to the deep link
                            // screen.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }

                        activity.startActivity(intent)
                    }

                    is Resource2.Error -> {
                        LoadingIndicator.dismissDialog()
                        // Unlike Success, Error stays on the deep link screen and only reports the
                        // failure's message.
                        Toast.makeText(
                            activity,
                            resource.throwable.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    is Resource2.Loading -> {
                        LoadingIndicator.showDialogForActivity(activity)
                    }

                    else -> {
                    }
                }
            }

            1 -> {
                val resource = result as Resource2<SupportResponse>
                val activity = activity as SupportActivity

                when (resource) {
                    is Resource2.Success -> {
                        // Every branch of kind 1 works in the same foreground container: Loading
                        // adds dots there, and Success and Error remove them before replacing the
                        // content.
                        LoadingIndicator.removeLoadingDots(
                            activity.binding.foregroundContainer as FrameLayout
                        )
                        val data = resource.data
                        // Null data gives null here. That is not true, so it falls through to
                        // SupportMyRequestsFragment.
                        val isUpperLeader = data?.upperLeader
                        val count = resource.data?.needResponseCount

                        // Only an upper leader gets SupportTabsFragment, with need_response_count
                        // in its arguments, and that count may be null.
                        if (isUpperLeader == true) {
                            val args = Bundle()
                            args.putSerializable("need_response_count", count)

                            val fragment = SupportTabsFragment().apply {
                                this.arguments = args
                            }

                            ScreenNavigator.replaceScreen(activity, fragment, false, 12)
                        } else {
                            ScreenNavigator.replaceScreen(activity, SupportMyRequestsFragment(), false, 12)
                        }
                    }

                    is Resource2.Error -> {
                        LoadingIndicator.removeLoadingDots(
                            activity.binding.foregroundContainer as FrameLayout
                        )
                        // The error's throwable goes to showEmptyPage, so the container shows an
                        // empty page in place of content.
                        activity.showEmptyPage(
                            resource.throwable,
                            activity.binding.foregroundContainer as FrameLayout
                        )
                    }

                    is Resource2.Loading -> {
                        LoadingIndicator.addLoadingDots(
                            activity.binding.foregroundContainer as FrameLayout
                        )
                    }

                    else -> {
                    }
                }
            }

            else -> {
                // A null list is ignored. Otherwise the list is bound together with the view
                // model's current selection.
                val members = result as ArrayList<AlphabetSection>?

                if (members != null) {
                    val fragment = activity as SelectParticipantsFragment
                    fragment.bindChildren(
                        fragment.viewModel.currentSelection,
                        members
                    )
                }
            }
        }
    }
}
