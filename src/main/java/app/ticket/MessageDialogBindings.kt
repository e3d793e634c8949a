package app.ticket

/** The message dialog's OK button (its secondary button), which the ticket countdown drives. */
val app.databinding.DialogMessageBinding.okButton: androidx.appcompat.widget.AppCompatButton
    get() = secondaryButton
