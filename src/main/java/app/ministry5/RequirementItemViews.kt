package app.ministry5

import androidx.appcompat.widget.AppCompatTextView
import app.databinding.RequirementItemBinding

/* A requirement row's title, description and link under the names the wizard's requirement adapter reads. */
val RequirementItemBinding.titleView: AppCompatTextView get() = nameView
val RequirementItemBinding.descriptionView: AppCompatTextView get() = requirementView
val RequirementItemBinding.inputField: AppCompatTextView get() = linkField
val RequirementItemBinding.name: AppCompatTextView get() = nameView
val RequirementItemBinding.link: AppCompatTextView get() = linkField
