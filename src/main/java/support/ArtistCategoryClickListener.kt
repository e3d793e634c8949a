package support

import android.view.View
import android.widget.Toast
import id_.norrilor.android.data.model.SupportCategory

/**
 * A tap on a sub-category row of the category type sheet. A disabled sub-category only shows a
 * toast; otherwise the sheet closes and its listener gets the choice: one with a WhatsApp number
 * opens the chat, any other opens the form with the category and this sub-category.
 */
class ArtistCategoryClickListener(
    val kind: Int,
    val item: SupportCategory,
    val adapter: CategoryAdapter2,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (item.disabled == true) {
            Toast.makeText(v.context, "You are not allowed to access this category", Toast.LENGTH_SHORT).show()
            return
        }
        val dialog = adapter.listener
        dialog.dismiss()
        if (!item.inquiryWhatsapp.isNullOrBlank()) {
            dialog.listener.onCategorySelected(item)
        } else {
            dialog.listener.onCategoryTypeChanged(dialog.category ?: item, item)
        }
    }
}
