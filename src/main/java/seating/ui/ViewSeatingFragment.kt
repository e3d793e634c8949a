/*
 * Shows a read-only seat map for one attendance. The breakout argument gives the grid size and row
 * range. The attendee's own seat is the only one marked selected, and every other seat is marked
 * booked. onViewCreated copies the arguments into the view model, fills the one-item header with
 * the attendee's seat label, then builds the whole seat list and hands it to the grid's adapter.
 * Distanced breakouts get a staggered layout with gap cells between the seats.
 */
package seating.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SeatingBinding
import app.ui.BaseFragment
import id_.norrilor.android.R
import id_.norrilor.android.data.model.BlockedSeat
import id_.norrilor.android.data.model.ProgramBreakout
import id_.norrilor.android.data.model.ProgramTicketAttendance
import id_.norrilor.android.data.model.Seat
import id_.norrilor.android.feature.event.EventActivity

class ViewSeatingFragment : SeatingBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the !! uses below hold only between those
     * two calls.
     */
    private var binding: SeatingBinding? = null
    val viewModel by viewModels<ViewSeatingViewModel>()
    private val headerAdapter = SeatLabelAdapter()
    private val seatAdapter = SeatAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return SeatingBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BaseFragment.setupToolbar(
            fragment = this,
            title = "View Seating",
            showHome = true
        )
        applyToolbarBackground()

        binding!!.headerList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = headerAdapter
        }

        // Both arguments are optional; a missing breakout leaves startColumn null, and then no
        // seat grid is built below.
        val attendance: ProgramTicketAttendance? = arguments?.getParcelable("attendance")
        val breakout: ProgramBreakout? = arguments?.getParcelable("program_breakout")

        viewModel.breakout = breakout
        // The view-model names are used as they stand: startColumn holds the grid's column count,
        // rowCount the first row and endColumn the last row.
        viewModel.startColumn = breakout?.seatx
        viewModel.rowCount = breakout?.minSeaty
        viewModel.endColumn = breakout?.maxSeaty
        viewModel.doubleSeats = breakout?.isDistancing
        viewModel.seatNumberStart = attendance?.seatx
        viewModel.rowNumber = attendance?.seaty

        // Row letter plus seat number: row 3, seat 5 gives toLabel(2) followed by 5, that is C5.
        headerAdapter.setItems(
            pairList = listOf(
                "${toLabel((viewModel.rowNumber ?: 0) - 1)}${viewModel.seatNumberStart}"
            )
        )

        val blockedSeats: MutableList<BlockedSeat> = mutableListOf()

        // Holds only the attendee's seat, so each lookup below matches at most that one position.
        blockedSeats.add(BlockedSeat(seatx = viewModel.seatNumberStart, seaty = viewModel.rowNumber))

        var startColumn = viewModel.startColumn ?: 0
        val rowCount = viewModel.rowCount ?: 0
        val endColumn = viewModel.endColumn ?: 0
        val doubleSeats = viewModel.doubleSeats == true

        if (doubleSeats) {
            // Distancing doubles the grid less one column so gaps fit between the seats: 4 seats
            // give 7 columns.
            startColumn = (startColumn * 2) - 1
        }

        if (viewModel.startColumn != null) {
            binding!!.seatList.apply {
                setHasFixedSize(true)
                // GridLayoutManager needs a span count of at least 1, so startColumn must be
                // positive here.
                layoutManager = GridLayoutManager(requireContext(), startColumn)
                adapter = seatAdapter
            }

            // Seat rows
            val seats = mutableListOf<Seat>()

            if (doubleSeats) {
                // Rows run from rowCount to endColumn inclusive; if rowCount is the larger, the
                // range is empty and the grid stays blank.
                for (y in rowCount.rangeTo(endColumn)) {
                    // Only real seats are numbered; the gaps between them get no number
                    var seatNumber = 1
                    for (x in 1.rangeTo(startColumn)) {
                        // Even rows put seats on odd columns and odd rows put them on even
                        // columns, so the rows are staggered. With 7 columns, an even row holds
                        // seats 1 to 4 at columns 1, 3, 5 and 7, and an odd row holds seats 1 to 3
                        // at columns 2, 4 and 6.
                        if (y % 2 == 0) {
                            if (x % 2 == 1) {
                                val bs = blockedSeats.find { it.seatx == seatNumber && it.seaty == y }
                                if (bs != null) {
                                    // The attendee's seat is not booked but selected, and keeps
                                    // the attendance's own coordinates.
                                    seats += Seat(
                                        label = "${toLabel(y - 1)}$seatNumber",
                                        x = bs.seatx,
                                        y = bs.seaty,
                                        booked = false,
                                        selected = true
                                    )
                                } else {
                                    // Any other seat shows as booked and unselected, with its seat
                                    // number as x rather than its grid column.
                                    seats += Seat(
                                        label = "${toLabel(y - 1)}$seatNumber",
                                        x = seatNumber,
                                        y = y,
                                        booked = true,
                                        selected = false
                                    )
                                }
                                seatNumber++
                            } else {
                                // A seat with no label fills the gap column.
                                seats += Seat(label = null)
                            }
                        } else {
                            if (x % 2 == 0) {
                                val bs = blockedSeats.find { it.seatx == seatNumber && it.seaty == y }
                                if (bs != null) {
                                    seats += Seat(
                                        label = "${toLabel(y - 1)}$seatNumber",
                                        x = bs.seatx,
                                        y = bs.seaty,
                                        booked = false,
                                        selected = true
                                    )
                                } else {
                                    seats += Seat(
                                        label = "${toLabel(y - 1)}$seatNumber",
                                        x = seatNumber,
                                        y = y,
                                        booked = true,
                                        selected = false
                                    )
                                }
                                seatNumber++
                            } else {
                                seats += Seat(label = null)
                            }
                        }
                    }
                }
            } else {
                for (y in rowCount.rangeTo(endColumn)) {
                    for (x in 1.rangeTo(startColumn)) {
                        // Without distancing, the seat number is the grid column itself, so x also
                        // serves as the number in the label.
                        val bs = blockedSeats.find { it.seatx == x && it.seaty == y }

                        if (bs != null) {
                            seats += Seat(
                                label = "${toLabel(y - 1)}$x",
                                x = bs.seatx,
                                y = bs.seaty,
                                booked = false,
                                selected = true
                            )
                        } else {
                            seats += Seat(
                                label = "${toLabel(y - 1)}$x",
                                x = x,
                                y = y,
                                booked = true,
                                selected = false
                            )
                        }
                    }
                }
            }

            // The list is replaced whole and the adapter is refreshed in one step.
            seatAdapter.seats.clear()
            seatAdapter.seats.addAll(seats)
            seatAdapter.notifyDataSetChanged()
        }
    }

    /**
     * onStart sets the plain toolbar background, but onResume runs after it and puts the layered
     * one back, so the layered background is what stays visible.
     */
    override fun onStart() {
        super.onStart()
        (activity as EventActivity).binding.toolbarLayout.toolbar.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.toolbar_bg)
    }

    /**
     * The host must be an EventActivity; the cast throws otherwise.
     */
    fun applyToolbarBackground() {
        (activity as EventActivity).binding.toolbarLayout.toolbar.background =
            ContextCompat.getDrawable(requireContext(), id_.norrilor.android.R.drawable.toolbar_layer_bg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so dropping the binding here lets the old view go.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        applyToolbarBackground()
    }

    companion object {
        // Spreadsheet-style letters: 0 -> A, 25 -> Z, 26 -> AA; negatives get a leading '-'
        fun toLabel(n: Int): String {
            return if (n < 0) {
                "-" + toLabel(-n - 1)
            } else if (n / 26 == 0) {
                "" + ('A' + n % 26)
            } else {
                // Each step peels off the last letter: 27 gives toLabel(0) plus B, that is AB; -3
                // gives a minus sign plus toLabel(2), that is -C.
                toLabel(n / 26 - 1) + ('A' + n % 26)
            }
        }
    }
}
