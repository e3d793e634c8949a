/*
 * Fills the content adapter's contact dialog with a title and detail and shows it under the tag
 * "contact". A null title or detail becomes an empty label.
 */
package app.course

import android.view.View

class ContactClickListener(
    private val fragment: ProgramTicketContentFragment, private val title: String?,
    private val detail: String?
) : View.OnClickListener {
    override fun onClick(v: View) {
        // do nothing while the contact dialog is already showing
        val f =
            if (fragment.contentAdapter.value.dialog != null && fragment.contentAdapter.value.dialog!!.isShowing) {
                return
            } else fragment.contentAdapter.value
        // old and f are the same adapter object, so the labels set through old are the ones the
        // dialog shows.
        val old = f
        old.firstLabel = title ?: ""
        old.fourthLabel = detail ?: ""
        f.show(fragment.childFragmentManager, "contact")
    }
}
