/*
 * Plain Dialog that holds a nullable CheckOutDialogBinding for callers to set and read.
 */
package app.checkin.ui

import android.app.Dialog
import android.content.Context
import app.databinding.CheckOutDialogBinding

class ContentDialog(context: Context) : Dialog(context) {
    var binding: CheckOutDialogBinding? = null
}
