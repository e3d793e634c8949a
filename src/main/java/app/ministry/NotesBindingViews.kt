package app.ministry

import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.NotesBinding
import id_.norrilor.android.feature.common.ui.ThumbnailComponent

/*
 * The applicant-review screen's views (NotesBinding) under the names its state observer
 * (ViewStateObserver branch 0) reads: the layout, the applicant's photo, name, groups, ministry,
 * family members and the consent check box.
 */
val NotesBinding?.approvalContainer: ConstraintLayout get() = this!!.layout
val NotesBinding?.photoImage: ThumbnailComponent get() = this!!.images
val NotesBinding?.nameText: AppCompatTextView get() = this!!.category1
val NotesBinding?.notesText: AppCompatTextView get() = this!!.category2
val NotesBinding?.ministryText: AppCompatTextView get() = this!!.category3
val NotesBinding?.membersText: AppCompatTextView get() = this!!.category4
val NotesBinding?.checkbox: CheckBox get() = this!!.check
val NotesBinding?.button: AppCompatButton get() = this!!.button
