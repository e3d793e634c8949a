package app.ministry5

import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.AssistMeBinding

/* The ministry step's container and empty text under the names its state observer reads. */
val AssistMeBinding.clAssistMeMinistry: LinearLayout get() = clAssistMeGroup
val AssistMeBinding.tvEmptyMinistry: TextView get() = emptyView
