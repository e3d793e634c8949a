package app.ministry

import android.widget.TextView
import app.databinding.ToggleButtonsBinding

/* The ministries list's two tabs under the names its tab click listener reads. */
val ToggleButtonsBinding.firstTab: TextView get() = btnFirst
val ToggleButtonsBinding.secondTab: TextView get() = btnSecond
