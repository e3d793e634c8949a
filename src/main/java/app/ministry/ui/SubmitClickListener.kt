/*
 * Handles the prayer/praise form's submit tap. It clears focus, reads the category, campus and
 * message text, and only when validateForm passes launches a coroutine in the view model's scope:
 * DeletePrayerPraiseCoroutine for mode 1 and CreatePrayerPraiseCoroutine for mode 0.
 */
package app.ministry.ui

import android.view.View
import app.coroutines.CoroutineBuilders
import androidx.lifecycle.viewModelScope

class SubmitClickListener(private val fragment: PrayerPraiseFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            fragment.requireActivity().currentFocus?.let {
                it.clearFocus()
            }
            
            val category = fragment.binding!!.categoryDropdown.text.toString()
            val campus = fragment.binding!!.campusDropdown.text.toString()
            val message = fragment.binding!!.messageInput.text.toString()
            
            // validateForm publishes the error message itself, or an empty one when valid, so a
            // failed check needs nothing further here. Any mode other than 0 or 1 does nothing.
            if (fragment.viewModel.validateForm(category, campus, message)) {
                if (fragment.viewModel.mode == 1) {
                    // When no entry is loaded, the id falls back to -1.
                    val prayerPraiseId = fragment.viewModel.prayerPraise?.id ?: -1
                    CoroutineBuilders.launchWithContext(
                        fragment.viewModel.viewModelScope,
                        null,
                        DeletePrayerPraiseCoroutine(fragment.viewModel, prayerPraiseId, category, campus, message),
                        3
                    )
                } else if (fragment.viewModel.mode == 0) {
                    CoroutineBuilders.launchWithContext(
                        fragment.viewModel.viewModelScope,
                        null,
                        CreatePrayerPraiseCoroutine(fragment.viewModel, category, campus, message),
                        3
                    )
                }
            }
        }
    }
