package app.course

/*
 * The content screen sets the response views' callbacks in setter form.
 */

fun TaskResponseView.setViewFunc(func: (String?) -> Unit) {
    viewFunc = func
}

fun TaskResponseView.setCheckedFunc(func: (String) -> Unit) {
    checkedFunc = func
}

fun TaskResponseView.setInputFunc(func: (String) -> Unit) {
    inputFunc = func
}

fun ReviewInputView.setCheckedFunc(func: (String) -> Unit) {
    checkedFunc = func
}

fun ReviewInputView.setInputFunc(func: (String) -> Unit) {
    inputFunc = func
}
