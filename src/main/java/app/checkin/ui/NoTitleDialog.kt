/*
 * A plain Dialog whose setTitle calls are ignored, so no title is set.
 */
package app.checkin.ui

import android.app.Dialog
import android.content.Context

class NoTitleDialog(
    context: Context
) : Dialog(context) {

    override fun setTitle(title: CharSequence?) {
    }
}
