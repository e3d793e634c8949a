package app.ministry.ui

import id_.norrilor.android.data.model.MinistryPosition
import id_.norrilor.android.data.model.MinistryRequirement

/* Whether a position or requirement asks for a portfolio, under the names the volunteer screens read. */
val MinistryPosition.required: Boolean? get() = isRequirePortfolio
val MinistryPosition.hasRequirement: Boolean? get() = isRequirePortfolio
val MinistryRequirement.required: Boolean? get() = requirePortfolio

