package app.ministry3

import app.response.CheckUserData
import app.response.CheckUserResponse

/** The account check's answer for the sign-up code screen: the e-mail check's, else the phone's. */
val CheckUserResponse.checkUserData: CheckUserData? get() = email ?: phone

/** The error's title and detail in a snackbar on [view]; its Retry runs [action] when one is given. */
fun app.ui.BaseFragment.handleErrorWithSnackbar(throwable: Throwable, view: android.view.View, action: (() -> Any?)?) {
    val (title, detail) = resolveErrorMessage(throwable)
    val snackbar = com.google.android.material.snackbar.Snackbar.make(
        view, if (detail.isBlank()) title else "$title\n$detail", com.google.android.material.snackbar.Snackbar.LENGTH_LONG
    )
    if (action != null) snackbar.setAction("Retry") { action() }
    snackbar.show()
}

/** The NextGen groups' descriptions the info sheet shows (the screen keeps them as its small groups). */
var app.nextgen2.NextGenViewModel.nextGranDescriptions: ArrayList<id_.norrilor.android.data.model.SmallGroupInfo>?
    get() = smallGroups
    set(value) {
        smallGroups = value
    }
