/*
 * Click handler chosen by mode. Mode 0 advances the Onboarding2Activity pager one page. Any other
 * mode reads a ParticipantsSheet's name and email, validates them, and launches LoadEventCoroutine
 * on the sheet's view model.
 */
package app.onboarding

import android.view.View
import androidx.lifecycle.viewModelScope
import app.program.LoadEventCoroutine
import app.program.ParticipantsSheet
import id_.norrilor.android.feature.onboarding.Onboarding2Activity
import kotlinx.coroutines.launch

class OnboardingClickListener(val target: Any, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                (target as Onboarding2Activity).binding.viewPager.currentItem += 1
            }

            else -> {
                val sheet = target as ParticipantsSheet
                val name = sheet.binding!!.nameInput.text.toString()
                val email = sheet.binding!!.emailInput.text.toString()
                // Whitespace-only input such as "  " counts as blank and is rejected with a
                // message.
                if (name.isBlank()) {
                    sheet.showMessage("Please input name")
                    return
                }
                // Duplicates are matched on exact name only, and email is not compared. A null
                // selection list counts as no match.
                val exists = sheet.viewModel.selectedParticipants?.any { it.name == name } == true
                if (exists) {
                    sheet.showMessage("Peserta ini sudah terdaftar. Silahkan pilih atau masukkan peserta lainnya.")
                    return
                }
                val viewModel = sheet.viewModel
                viewModel.viewModelScope.launch(block = LoadEventCoroutine(viewModel, name, email))
            }
        }
    }
}
