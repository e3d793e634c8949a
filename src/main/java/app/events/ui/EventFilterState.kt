package app.events.ui

import id_.norrilor.android.data.model.FilterEventOption
import id_.norrilor.android.data.model.FilterOption

/** The events filter dialog's state. */
class EventFilterState {

    /** The values picked in the events filter dialog: the event kind and the location. */
    class EventFilter(
        @JvmField var selectedCode: FilterEventOption?,
        @JvmField var selectedLocation: FilterOption?,
    )
}
