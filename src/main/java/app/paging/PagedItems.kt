package app.paging

import androidx.paging.PagedList
import id_.norrilor.android.data.model.NextGen

/** A loaded page list of next-gen groups, as the assign-role screen's list receives it. */
typealias PagedItems = PagedList<NextGen>
