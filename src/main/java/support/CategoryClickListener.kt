/*
 * Handles a tap on a category row. Disabled categories only show a toast. Any other category
 * closes the picker dialog and is passed to its listener.
 */
package support

import android.view.View
import android.widget.Toast
import id_.norrilor.android.data.model.SupportCategory

class CategoryClickListener(val category: SupportCategory, val holder: CategoryAdapter, val viewHolder: CategoryAdapter.CategoryViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val category = category
        if ((category!!.disabled == true)) {
            Toast.makeText(
                viewHolder.binding!!.root.context,
                "You are not allowed to access this category",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            val dialog = holder!!.fragment
            // The dialog is dismissed before the listener is notified.
            dialog.dismiss()
            dialog.listener?.onCategoryCreated(category)
        }
    }
}
