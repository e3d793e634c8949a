/*
 * One observer function whose kind selects its role. Kind 0 casts owner to PrayerViewModel and
 * value to PrayerPraiseType. Any other kind casts owner to MinistryFilesFragment and value to
 * Resource2, then drives that fragment's refresh spinner, loading dots, file adapters and error
 * handling. An owner or value that does not match the kind throws ClassCastException.
 */
package prayer

import app.files2.MinistryFilesFragment
import app.prayer.ui.PrayerPraiseType
import app.response.NewMinistryFilesResponse
import app.menu.LoadingIndicator
import app.menu.Resource2

class PrayerStateObserver(
    private val owner: Any,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val vm = owner as PrayerViewModel
                val type = value as PrayerPraiseType
                when (type) {
                    PrayerPraiseType.PRAYER_REQUEST -> {}
                    PrayerPraiseType.PRAISE_REPORT -> {}
                }
            }
            else -> {
                val f = owner as MinistryFilesFragment
                val resource = value as Resource2<*>
                // Loading adds the dots only when the swipe refresh spinner isn't already showing,
                // then returns early.
                if (resource is Resource2.Loading<*>) {
                    if (!f.binding!!.root.isRefreshing) {
                        LoadingIndicator.addLoadingDots(f.binding!!.frame)
                    }
                    return
                }

                if (resource is Resource2.Success<*>) {
                    f.binding!!.root.setRefreshing(false)
                    LoadingIndicator.removeLoadingDots(f.binding!!.frame)

                    // A null payload or null list becomes an empty list, so a Success with null
                    // data shows the empty page.
                    val groups = (resource.data as NewMinistryFilesResponse?)?.getDocumentGroups().orEmpty()
                    val files = (resource.data as NewMinistryFilesResponse?)?.getDocuments().orEmpty()

                    // If only one list is empty, both adapters are still set, which clears the
                    // empty one.
                    if (groups.isEmpty() && files.isEmpty()) {
                        f.showEmptyPage(
                            frameLayout = f.binding!!.frame,
                            levelName = "No files available."
                        )
                    } else {
                        f.fileGroupAdapter.setFiles(groups)
                        f.fileAdapter.setFiles(files)
                    }
                } else if (resource is Resource2.Error<*>) {
                    f.binding!!.root.setRefreshing(false)
                    LoadingIndicator.removeLoadingDots(f.binding!!.frame)
                    f.handleError(resource.throwable, f.binding!!.frame, null)
                }
            }
        }
    }
}
