package app.ministry.assignment2

import app.ui.BaseFragment

/** The success sheet with [message], whose button runs [action] (a Java-built Function0). */
fun BaseFragment.showSuccessDialog(message: String?, action: Function0<*>) =
    showSuccessDialog(message, null, null) { action.invoke() }
