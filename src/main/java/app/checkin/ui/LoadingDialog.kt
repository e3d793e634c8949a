/*
 * Plain Dialog subclass; UrlClickListener borrows its context to start activities.
 */
package app.checkin.ui

import android.app.Dialog
import android.content.Context

class LoadingDialog(context: Context) : Dialog(context)
