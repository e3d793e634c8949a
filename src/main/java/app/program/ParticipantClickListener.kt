/*
 * On a chip click, fills the sheet's name and e-mail inputs; throws if the sheet's binding is
 * cleared.
 */
package app.program

import android.view.View

class ParticipantClickListener(
    val sheet: ParticipantsSheet,
    val name: String?,
    val email: String?
) : View.OnClickListener {
    override fun onClick(v: View) {
        val binding = sheet.binding!!
        binding.nameInput.setText(name)
        sheet.binding!!.emailInput.setText(email)
    }
}
