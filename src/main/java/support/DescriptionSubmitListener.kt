/*
 * On button click, checks the description typed into a SupportResolveDialog. Valid text goes to
 * the dialog's listener; otherwise a toast gives the reason.
 */
package support

import android.view.View
import android.widget.Toast

class DescriptionSubmitListener(val owner: SupportResolveDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val dialog = owner
        val binding = dialog!!.binding!!
        val description = binding.field.text.toString()
        var errorMessage: String? = null
        if (description.isNullOrEmpty()) {
            errorMessage = "Please input description"
        } else if (description.length < 30) {
            errorMessage = "Please input description at least 30 characters"
        }
        if (errorMessage == null) {
            dialog.listener?.submit(description)
        } else {
            Toast.makeText(dialog.requireContext(), errorMessage, Toast.LENGTH_LONG).show()
        }
    }
}
