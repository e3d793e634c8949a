/*
 * A plain Dialog with nothing added. DialogActionListener casts to this type.
 */
package app.checkin.ui

import android.app.Dialog
import android.content.Context

class SimpleDialog(
    context: Context
) : Dialog(context)
