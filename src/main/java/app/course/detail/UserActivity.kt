package app.course.detail

/** The activity that hosts the class detail and opens its registration steps. */
interface UserActivity {
    /** Tells that the class must be paid before registering. */
    fun showRequiredPaymentDialog()

    /** Opens the registration form [formName] (id [formId]) in a container of its own. */
    fun addNewContainer(formId: Int, formName: String, addToBackStack: Boolean)
}
