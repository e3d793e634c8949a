package app.programform

import id_.norrilor.android.data.model.ProgramPostFormQuestion

// The post-form screen fills its view model from its arguments through these setters.

fun PostFormViewModel.setQuestionCount(value: Int?) {
    questionCount = value
}

fun PostFormViewModel.setUserId(value: Int?) {
    userId = value
}

fun PostFormViewModel.setPageIndex(value: Int?) {
    pageIndex = value
}

fun PostFormViewModel.setFromForm(value: Boolean?) {
    submitted = value
}

fun PostFormViewModel.setSearchText(value: String?) {
    searchText = value
}

fun PostFormViewModel.setFormDetails(value: ProgramPostFormQuestion?) {
    question = value
}

fun PostFormViewModel.setLastName(value: String?) {
    lastName = value
}

fun PostFormViewModel.setEmail(value: String?) {
    email = value
}

fun PostFormViewModel.setPhone(value: String?) {
    phone = value
}

/** A short message at the bottom of the screen. */
fun android.app.Activity.toast(message: String) {
    android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show()
}
