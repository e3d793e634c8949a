package cancelrequest

import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.CancelRequestReasonBinding

/** The cancel-request form's container and reason group under the names its observer reads. */
val CancelRequestReasonBinding.clNextGenRequestCancelation: ConstraintLayout get() = layout

val CancelRequestReasonBinding.rgReasons: RadioGroup get() = latch
