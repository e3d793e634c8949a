package app.inject

import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.RadioFormBinding
import id_.norrilor.android.feature.common.form.TextFormField

/* The cancel-invitation form's views under the names its screen and reasons observer read. */
val RadioFormBinding.clMinistryInviteCancelation: ConstraintLayout get() = rootLayout
val RadioFormBinding.labelField: TextFormField get() = formField
