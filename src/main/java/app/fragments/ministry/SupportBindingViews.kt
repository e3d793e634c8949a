package app.fragments.ministry

import android.widget.LinearLayout
import app.databinding.FragmentSupportBinding
import com.google.android.material.chip.ChipGroup

/*
 * The support screen's views as its result handler reads them from the screen's nullable binding
 * (set while the view exists): the root (loading dots, errors) and the filter chips' container.
 */
val FragmentSupportBinding?.root: LinearLayout get() = this!!.root
val FragmentSupportBinding?.filterContainer: ChipGroup get() = this!!.chipContainer
