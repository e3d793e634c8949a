package groupdata

import androidx.lifecycle.LiveData
import app.checkin.ui.CourseHistoryEvent
import app.smallgroup2.SmallGroupPagingSource

/** The load state of the first page of the group list's current data source. */
class SubtitleStateMapper : (SmallGroupPagingSource) -> LiveData<CourseHistoryEvent> {
    override fun invoke(source: SmallGroupPagingSource): LiveData<CourseHistoryEvent> = source.initialLoad
}
