/*
 * Shows the episode name as the toolbar title only while the app bar is fully collapsed.
 * scrollOffset caches the total scroll range and titleVisible tracks the current title between
 * callbacks.
 */
package app.resources.ui2

import com.google.android.material.appbar.AppBarLayout
import id_.norrilor.android.data.model.ResourceAudio
import kotlin.jvm.internal.Ref

class ToolbarTitleOffsetListener(
    val scrollOffset: Ref.IntRef,
    val fragment: PodcastFragment,
    val audio: ResourceAudio?,
    val titleVisible: Ref.BooleanRef,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // -1 means the range has not been read yet, so it is fetched once on the first callback.
        if (scrollOffset.element == -1) {
            scrollOffset.element = appBarLayout!!.getTotalScrollRange()
        }

        // With a range of 300, an offset of -300 gives 0, which means the bar is fully collapsed.
        if (scrollOffset.element + verticalOffset == 0) {
            fragment.binding!!.toolbar.setTitle(audio?.name)
            titleVisible.element = true
        } else if (titleVisible.element) {
            fragment.binding!!.toolbar.setTitle(" ")
            titleVisible.element = false
        }
    }
}
