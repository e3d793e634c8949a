/*
 * scrollRange and titleVisible are mutable holders, so their values carry over between offset
 * callbacks; -1 in scrollRange means the range has not been read yet.
 */
package app.resources.ui

import com.google.android.material.appbar.AppBarLayout
import id_.norrilor.android.data.model.ResourceCatalog

/**
 * Shows the catalog name in the collapsing toolbar once the app bar is fully collapsed.
 */
class TitleScrollListener(
    val scrollRange: kotlin.jvm.internal.Ref.IntRef,
    val fragment: AlbumFragment,
    val catalog: ResourceCatalog?,
    val titleVisible: kotlin.jvm.internal.Ref.BooleanRef
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (scrollRange.element == -1) {
            scrollRange.element = appBarLayout?.totalScrollRange!!
        }
        // Offsets run from 0 when expanded down to -totalScrollRange, so with a range of 300 this
        // is true only at -300, fully collapsed.
        if (scrollRange.element + verticalOffset == 0) {
            fragment.binding!!.collapsingToolbar.title = catalog?.name
            titleVisible.element = true
        } else if (titleVisible.element) {
            // The title is cleared only if it was showing, so it isn't reset on every scroll step.
            fragment.binding!!.collapsingToolbar.title = " "
            titleVisible.element = false
        }
    }
}
