package ministry.ui

/**
 * The volunteer registration screen's base (VolunteerRegistrationFragment2 is the screen): its
 * Hilt base, and the registration state its position list, listeners and result handlers read
 * (the ministry, the chosen positions and their requirement links, held by the view model).
 */
abstract class VolunteerRegistrationFragment : HiltDialogFragment() {
    abstract val viewModel: MinistryViewModel

    val state: MinistryViewModel get() = viewModel

    /** The position detail sheet last opened from the list; a tap opens no second one while it is added. */
    @JvmField
    var positionDialog: androidx.fragment.app.Fragment? = null
}
