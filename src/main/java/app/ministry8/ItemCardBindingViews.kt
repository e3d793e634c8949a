package app.ministry8

import android.widget.TextView
import app.databinding.ItemCardBinding

/* A requested position's row: the position name and its status line. */
val ItemCardBinding.name: TextView get() = nameText
val ItemCardBinding.status: TextView get() = labelText
