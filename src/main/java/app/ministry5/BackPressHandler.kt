/*
 * Intercepts the system back press on the ministries fragment and asks the user to confirm before
 * the navigate-back action runs.
 */
package app.ministry5

import androidx.activity.OnBackPressedCallback
import id_.norrilor.android.R

/**
 * Passing true enables the callback as soon as it is built.
 */
class BackPressHandler(private val fragment: AssistMeMinistriesFragment) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {

        fragment.showConfirmationDialog(

            onConfirm = NavigateBackAction(fragment),

            message = fragment.getString(R.string.prompt_back_confirmation),

            positive = "Iya",

            negative = "Batal"

        )

    }

}
