/*
 * Opens the event detail screen for the course at a fixed adapter position. It reads that course's
 * event id, puts it into the arguments of a new EventDetailFragment, and replaces the current
 * screen through the EventsFragment's navigation controller.
 */
package app.events.ui;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import checkin.Decision;
import android.os.Bundle;
import android.view.View;

import app.course3.EventDetailFragment;
import id_.norrilor.android.feature.common.ScreenNavigator;

public final class EventDetailClickListener implements View.OnClickListener {
    public final EventsFragment.CoursePagerAdapter adapter;

    public final int position;

    public final EventsFragment fragment;

    public EventDetailClickListener(EventsFragment.CoursePagerAdapter adapter, int position, EventsFragment fragment) {
        this.adapter = adapter;
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Integer eventId = (adapter.courses.get(position).getEventId());
        // A missing id is sent as -1; for example, a course whose getEventId() is null yields
        // event_id = -1.
        int eventIdValue = eventId != null ? eventId.intValue() : -1;
        // from_external is put into the bundle with an explicit null value.
        Bundle args = BundleKt.bundleOf(new Pair<String, Object>("event_id", eventIdValue), new Pair<String, Object>("from_external", null));
        EventDetailFragment detailFragment = new EventDetailFragment();
        detailFragment.setArguments(args);
        fragment.getNavigationController().replaceScreen(detailFragment, true, Decision.REPLACE, null);
    }
}
