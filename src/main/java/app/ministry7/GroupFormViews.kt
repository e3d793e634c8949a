package app.ministry7

import app.smallgroup5.SmallGroupFilterViewModel

/** The small group form's save result under the name its save action posts to. */
val SmallGroupFilterViewModel.saveResultMutable get() = _saveResultMutable
