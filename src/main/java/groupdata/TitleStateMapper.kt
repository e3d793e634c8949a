package groupdata

import androidx.lifecycle.LiveData
import app.checkin.ui.CourseHistoryEvent
import app.smallgroup2.SmallGroupPagingSource

/** The load state of every page of the group list's current data source. */
class TitleStateMapper : (SmallGroupPagingSource) -> LiveData<CourseHistoryEvent> {
    override fun invoke(source: SmallGroupPagingSource): LiveData<CourseHistoryEvent> = source.networkState
}
