/*
 * Callback that builds a selected SeatParticipant from the first participant in its list and
 * passes it to the seating fragment's view model through markCourseSelected. The new participant
 * copies the child flag, program, program code, ministry master id and seats from the first entry,
 * with the second constructor argument fixed to true.
 */
package app.ministry.assignment2;

import id_.norrilor.android.data.model.SeatParticipant;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SeatParticipantSaver implements Function0 {
    public final ArrayList participants;
    public final SeatingFragment owner;

    public SeatParticipantSaver(ArrayList<SeatParticipant> arrayList, SeatingFragment seatingFragment) {
        this.participants = arrayList;
        this.owner = seatingFragment;
    }

    /** For Kotlin callers passing a filtered (read-only) list of the participants. */
    public SeatParticipantSaver(java.util.List<SeatParticipant> list, SeatingFragment seatingFragment) {
        // Copies into a new ArrayList, so the stored list does not follow later changes to the
        // caller's list.
        this(new ArrayList<>(list), seatingFragment);
    }

    @Override
    public final Object invoke() {
        // Only element 0 is used; an empty list throws IndexOutOfBoundsException on invoke.
        SeatParticipant participant = new SeatParticipant(
                ((SeatParticipant) participants.get(0)).isChild(),
                Boolean.TRUE,
                ((SeatParticipant) participants.get(0)).getProgram(),
                ((SeatParticipant) participants.get(0)).getProgramCode(),
                ((SeatParticipant) participants.get(0)).getMinistryMasterId(),
                ((SeatParticipant) participants.get(0)).getSeats());
        owner.getViewModel().markCourseSelected(participant);
        return Unit.INSTANCE;
    }
}
