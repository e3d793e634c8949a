package app.common

import android.content.Context
import app.toast.ToastHelper

/**
 * A failed request shown the base way, as a toast of the throwable's message.
 */
fun baseFailed(throwable: Throwable?, context: Context?, duration: Int) = ToastHelper.showError(throwable, context, duration)
