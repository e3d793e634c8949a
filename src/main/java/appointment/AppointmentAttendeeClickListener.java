/*
 * Builds a display name for one appointment attendee and passes a confirmation prompt containing
 * it to the AppointmentFragment2 reached through the adapter. Confirming runs an AppointmentAction
 * of kind 0 for the same attendee and fragment.
 */
package appointment;

import android.view.View;

import id_.norrilor.android.data.model.AppointmentAttendee;
import app.model.SmallGroupUser;

/**
 * Asks for confirmation before changing an attendee's attendance status.
 */
public final class AppointmentAttendeeClickListener implements View.OnClickListener {

    /**
     * The adapter is only used to reach its listener field, the AppointmentFragment2 that shows
     * the prompt.
     */
    public final AttendeeAdapter presenter;
    public final AppointmentAttendee attendee;

    public AppointmentAttendeeClickListener(AttendeeAdapter presenter, AppointmentAttendee attendee) {
        this.presenter = presenter;
        this.attendee = attendee;
    }

    @Override
    public final void onClick(View view) {
        String name = null;
        SmallGroupUser admin = null;
        AppointmentFragment2 listener = this.presenter.listener;
        AppointmentAttendee entry = this.attendee;
        // Name rules: a small-group member with a second user gives "first & second", or just the
        // second user's name when the first user is null; a member without a second user gives the
        // first user's name; with no member, the attendee's user name is used, or its plain name
        // when there is no user.
        if (entry.getSmallGroupMember() != null) {
            admin = entry.getSmallGroupMember().getUser2();
            if (admin != null) {
                // Example: users named "First" and "Second" produce "First & Second"; if only
                // getUser2 is set, the builder stays empty before the append and the result is
                // "Second".
                StringBuilder builder = new StringBuilder();
                SmallGroupUser member = entry.getSmallGroupMember().getUser();
                if (member != null) {
                    builder.append(member.getFullName()).append(" & ");
                }
                name = builder
                        .append(entry.getSmallGroupMember().getUser2().getFullName())
                        .toString();
            } else {
                SmallGroupUser member = entry.getSmallGroupMember().getUser();
                if (member != null) {
                    name = member.getFullName();
                }
            }
        } else {
            if (entry.getUser() == null) {
                name = entry.getName();
            } else {
                name = entry.getUser().getFullName();
            }
        }

        listener.showConfirmation(
                "Are you sure want to change " + name + "'s attendance status?",
                null, null, null, null, null, null, new AppointmentAction(0, entry, listener)
        );

    }
}
