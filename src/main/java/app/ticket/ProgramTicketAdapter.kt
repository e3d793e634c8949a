/*
 * Shows a list of program tickets as ticket cards in a RecyclerView. submitTickets replaces the
 * list, stores one attendance index and an optional course for the whole adapter, and then redraws
 * every row. onBindViewHolder reads those shared fields for each ticket and derives the course,
 * the attendance at that index, the date, time, location and seat label. It then sets which status
 * views and action buttons are visible from the lowercased status, the cancellation time and the
 * online flag, and attaches click listeners that receive the adapter, the row binding or the
 * ticket. If submitTickets has not been called, the index defaults to 0 and each ticket falls back
 * to its own program.
 */
package app.ticket

import action.ActionClickListener
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import anomaly.ui.AnomalyOpenListener
import app.assignment.ui.ProgramClickListener
import app.databinding.TicketCardBinding as ItemBinding
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramTicket
import io.noties.markwon.Markwon
import listener.TicketClickListener
import app.menu.QrCodeGenerator
import app.util3.formatCurrency
import app.util3.formatDateTime
import app.util3.formatLongDate
import app.util3.formatTime12

/**
 * markwon renders the ticket description as Markdown into the expandable description text; actions
 * is only stored and exposed as a field.
 */
class ProgramTicketAdapter(@JvmField val markwon: Markwon, @JvmField val actions: TicketDetailFragment):
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When non-null, this replaces every ticket's own program as the source of the title, online
     * flag, location text and calendar entry.
     */
    var course: Course? = null
    /**
     * One attendance index shared by all rows; a null value is read as 0 during binding.
     */
    var position: Int? = null

    /**
     * Rows come only from this list, so getItemCount and onBindViewHolder both index into it.
     */
    val tickets = ArrayList<ProgramTicket>()

    /** Shows [tickets], each at its attendance [position], for [course] when one is given. */
    fun submitTickets(tickets: ArrayList<ProgramTicket>, position: Int, course: Course?) {
        this.tickets.clear()
        // addAll copies the element references into this list, so later changes to the caller's
        // list do not change the rows until the next submit.
        this.tickets.addAll(tickets)
        this.position = position
        this.course = course
        // A full refresh is used because a new position or course changes how every row binds, not
        // just rows whose tickets changed.
        notifyDataSetChanged()
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach every card view directly.
     */
    inner class TicketViewHolder(val binding: ItemBinding): RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return tickets.size
    }

    companion object {
        // Zero-based index to spreadsheet-style letters: 0 -> A, 25 -> Z, 26 -> AA
        @JvmStatic
        fun Int.toLetters(): String = when {
            // A negative value n becomes "-" followed by the letters of -n - 1, so -1 gives "-A"
            // and -27 gives "-AA".
            this < 0 -> "-" + (-this - 1).toLetters()
            // Values 0 to 25 map to a single capital letter, with 65 being the character code of
            // A.
            this / 26 == 0 -> "${(this % 26 + 65).toChar()}"
            else -> (this / 26 - 1).toLetters() + "${(this % 26 + 65).toChar()}"
        }
    }

    /**
     * The position parameter is the row index and shadows the adapter property, which is why the
     * attendance index is read through this@ProgramTicketAdapter. The cast always holds because
     * onCreateViewHolder only creates TicketViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = tickets[position]
        (holder as ProgramTicketAdapter.TicketViewHolder).binding.apply {
            // The adapter-wide position picks the same attendance index in every ticket and
            // defaults to 0. An attendance list that is not longer than this index gives no
            // attendance.
            val currentPosition = this@ProgramTicketAdapter.position ?: 0
            // This shadows the course property. The adapter-wide course wins over the ticket's
            // program, and the merged value also feeds the title, online flag, location text and
            // calendar listener below.
            val course = course ?: item.program
            val title = course?.description ?: ""
            val isOnline = course?.programType?.isOnline ?: false
            val attendance = item.programTicketAttendances?.getOrNull(currentPosition)
            val attendee = attendance?.user
            // The linked user's full name is preferred. The attendance's own name is used only
            // when no user is linked. With no attendance the name is null, and buttonName is
            // hidden further down.
            val name = if (attendee == null) { attendance?.name } else { attendee.fullName }
            // Lowercasing makes every status comparison below case-insensitive. A null status
            // matches none of them and falls into the final else branches.
            val status = item.status?.lowercase()
            val previousStatus = item.previousStatus?.lowercase()

            val labelSeat = if(isOnline) { "Online Ticket" } else { "Seat Number" }

            val breakout = attendance?.programBreakoutDate?.programBreakout
            val onlineUrl = breakout?.onlineUrl
            val urlMessage = breakout?.onlineTooltipMessage

            val breakoutDate = attendance?.programBreakoutDate
            val startDate = breakoutDate?.startDate
            val endDate = breakoutDate?.endDate
            // The day text shows "-" when the breakout date has no start.
            val date = if(startDate != null) { formatLongDate(startDate) } else { "-" }
            var time = breakoutDate?.timeStartReadable
            val startTime = if(startDate != null) {
                formatTime12(startDate)
            } else { null }
            val endTime = if(endDate != null) {
                formatTime12(endDate)
            } else { null }
            val campusRoom = breakout?.campusRoom
            // For online courses the breakout's online location is used. Otherwise the campus room
            // name is used when a room exists, else the breakout location. Any null result,
            // including a room without a name, becomes "-".
            val location = (if(isOnline) { breakout?.onlineLocation } else if (campusRoom != null) { campusRoom.name } else { breakout?.location }) ?: "-"
            // A readable start time supplied with the breakout date wins. When it is null or
            // blank, it is replaced by the 12-hour start and end times joined with " - ".
            if (time == null || time.isBlank()) {
                time = "${startTime} - ${endTime}"
            }
            // The seat row is 1-based and is turned into letters before the seat number. Row 1
            // with seat 12 gives "A12", and row 28 with seat 3 gives "AB3". If either value is
            // missing the label is "-".
            val seatGrade = attendance?.seatNumber?.let { seatNumber ->
                attendance?.seatRow?.let { pageNumber ->
                    (pageNumber - 1).toLetters() + seatNumber
                }
            } ?: "-"
            val checkedInTimestamp = attendance?.checkedInAt
            val checkedInTimeText = checkedInTimestamp?.let { formatDateTime(it) }

            val checkedOutTimestamp = attendance?.checkedOutAt
            val checkedOutTimeText = checkedOutTimestamp?.let { formatDateTime(it) }

            val canceledAt = item.canceledAt
            val canceler = item.canceller?.fullName
            val isAutoCancelled = item.isAutoCancelled
            val orderDate = item.program?.orderDate
            // This is the expiry of the first payment on the ticket's order. It is shown as the
            // deadline for pending tickets whose statusApproval is not false.
            val expiredOrderDate = item.programTicketOrder?.paymentDetails?.firstOrNull()?.payment?.expiredAt?.let { formatDateTime(it) }
            // The first approval that has a reviewer id supplies the approval deadline shown for
            // pending tickets whose statusApproval is false.
            val reviewedApproval = item.programTicketApprovals?.firstOrNull { it.smallGroupMemberReviewerId != null }
            val expiredApproval = reviewedApproval?.validTo?.let { formatDateTime(it) }

            val hasMeal = attendance?.hasMeal
            val isMealEligible = attendance?.isMealEligible
            val isMealTaken = attendance?.isMealTaken
            val mealName = attendance?.mealName
            val mealStartTime = attendance?.mealStartTime
            val mealEndTime = attendance?.mealEndTime
            val typeText = if (item.programTicketOrder?.isInjected == true) { "Injected" } else { "Registration" }
            // A null or blank formatted price hides the price container further down.
            val price = formatCurrency(item.price)
            val isNotStarted = attendance?.isNotStarted
            val isEnded = item.program?.isEnded
            val isCheckOutEnabled = breakout?.isCheckOutEnabled
            val isCheckedIn = attendance?.isCheckedIn
            val qrcode = attendance?.qrCode
            // The QR bitmap is regenerated on every bind. Clearing it when there is no code keeps
            // a recycled card from showing the previous ticket's QR.
            if (qrcode != null) {
                imageQr.setImageBitmap(QrCodeGenerator.generateQrBitmap(qrcode))
            } else {
                imageQr.setImageDrawable(null)
            }

            // A blank title hides the description icon and container. Otherwise the container
            // starts collapsed, and the two listeners, which receive this binding, are left to
            // show or expand it.
            if (title.isBlank()) {
                imageDescription.setVisibility(View.GONE)
                containerViewDescription.setVisibility(View.GONE)
            } else {
                imageDescription.setVisibility(View.VISIBLE)
                containerViewDescription.setVisibility(View.GONE)

                imageDescription.setOnClickListener(TicketInfoShowClickListener(this))
                buttonExpandDescription.setOnClickListener(TicketInfoClickListener(this))
                markwon.setMarkdown(textDescription, title)
            }

            // Only waiting-list and pending tickets get the view-more button, and its text is set
            // in the status block below.
            val isViewMore = (status == "waiting list" || status == "pending")
            if(isViewMore) {
                buttonViewMore.setVisibility(View.VISIBLE)
            } else {
                buttonViewMore.setVisibility(View.GONE)
            }

            if(name == null || name.isBlank()) {
                buttonName.setVisibility(View.GONE)
            } else {
                buttonName.setVisibility(View.VISIBLE)
            }
            // The text is set even when the button is hidden, so a recycled card never keeps an
            // earlier ticket's name.
            buttonName.setText(name)
            textLabelSeat.setText(labelSeat)
            textSeat.setText(seatGrade)
            textLocation.setText(course?.location ?: "-")
            textCampus.setText(location)
            textBookingNumber.setText(item.bookingCode ?: "-")

            // This chooses between the QR code and a status icon. Waiting list shows the seat
            // icon. Pending shows the admin icon only when statusApproval is exactly false and the
            // computer icon otherwise, including null. Rejected tickets reuse these icons
            // according to previousStatus, and any other previous status falls back to the online
            // or offline rule used for all other statuses.
            if (status == "waiting list") {
                imageQr.setVisibility(View.GONE)
                ivStatus.setVisibility(View.VISIBLE)
                ivStatus.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.baseline_seat_48))
            } else if(status == "pending") {
                if (item.statusApproval == false) {
                    imageQr.setVisibility(View.GONE)
                    ivStatus.setVisibility(View.VISIBLE)
                    ivStatus.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.baseline_admin_panel_settings_48))
                } else {
                    imageQr.setVisibility(View.GONE)
                    ivStatus.setVisibility(View.VISIBLE)
                    ivStatus.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.baseline_computer_48))
                }

            } else if(status == "rejected") {
                if (previousStatus == "waiting list") {
                    imageQr.setVisibility(View.GONE)
                    ivStatus.setVisibility(View.VISIBLE)
                    ivStatus.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.baseline_seat_48))
                } else if (previousStatus == "pending") {
                    if (item.statusApproval == false) {
                        imageQr.setVisibility(View.GONE)
                        ivStatus.setVisibility(View.VISIBLE)
                        ivStatus.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.baseline_admin_panel_settings_48))
                    } else {
                        imageQr.setVisibility(View.GONE)
                        ivStatus.setVisibility(View.VISIBLE)
                        ivStatus.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.baseline_computer_48))
                    }

                } else if (isOnline) {
                    imageQr.setVisibility(View.GONE)
                    ivStatus.setVisibility(View.VISIBLE)
                    ivStatus.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.baseline_screen_share_24))
                } else {
                    imageQr.setVisibility(View.VISIBLE)
                    ivStatus.setVisibility(View.GONE)
                }
            }  else if(isOnline) {
                imageQr.setVisibility(View.GONE)
                ivStatus.setVisibility(View.VISIBLE)
                ivStatus.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.baseline_screen_share_24))
            } else {
                imageQr.setVisibility(View.VISIBLE)
                ivStatus.setVisibility(View.GONE)
            }

            // Online cards hide the seat text. The watch button appears when either a URL or a
            // tooltip message exists. Its label is "Watch Here" when there is a URL and "How to
            // Watch" when only the message exists.
            if(isOnline) {
                buttonWatchLive.setVisibility(if(urlMessage.isNullOrBlank() && onlineUrl.isNullOrBlank()) { View.GONE } else { View.VISIBLE })
                textSeat.setVisibility(View.GONE)
                buttonWatchLive.setText(if(onlineUrl.isNullOrBlank()) { "How to Watch" } else { "Watch Here" })
            } else {
                buttonWatchLive.setVisibility(View.GONE)
                textSeat.setVisibility(View.VISIBLE)
            }

            // For pending tickets the expired group shows a deadline. It is the reviewed
            // approval's validTo when statusApproval is false, and the payment expiry otherwise. A
            // missing deadline shows "-".
            if (status == "pending") {
                groupCheckIn.setVisibility(View.GONE)
                groupWaitingList.setVisibility(View.VISIBLE)
                groupExpired.setVisibility(View.VISIBLE)
                groupClock.setVisibility(View.GONE)
                groupCanceled.setVisibility(View.GONE)
                groupWarning.setVisibility(View.GONE)
                textStatus.setVisibility(View.GONE)
                textDate.setText(time)
                if (item.statusApproval == false) {
                    textDateExpired.setText(expiredApproval ?: "-")
                    buttonViewMore.setText("Waiting for Approval")
                } else {
                    textDateExpired.setText(expiredOrderDate ?: "-")
                    buttonViewMore.setText("Waiting for Payment")
                }
            } else if(status == "waiting list") {
                // An uncancelled waiting-list ticket shows the raw, non-lowercased status on the
                // view-more button and the program's order date as its expiry text.
                if (canceledAt == null) {
                    groupCheckIn.setVisibility(View.GONE)
                    groupWaitingList.setVisibility(View.VISIBLE)
                    groupExpired.setVisibility(View.VISIBLE)
                    groupClock.setVisibility(View.GONE)
                    groupCanceled.setVisibility(View.GONE)
                    groupWarning.setVisibility(View.GONE)
                    textStatus.setVisibility(View.GONE)
                    buttonViewMore.setText(item.status)
                    textDate.setText(time)
                    textDateExpired.setText(orderDate)
                } else {
                    groupCheckIn.setVisibility(View.GONE)
                    groupWaitingList.setVisibility(View.GONE)
                    groupExpired.setVisibility(View.GONE)
                    groupClock.setVisibility(View.GONE)
                    groupCanceled.setVisibility(View.VISIBLE)
                    groupWarning.setVisibility(View.VISIBLE)
                    textStatus.setVisibility(View.VISIBLE)
                    // The canceller falls back to "System" for automatic cancellations and to "-"
                    // otherwise. Both cases use the red status background.
                    textCanceledTime.setText(formatDateTime(canceledAt))
                    if (isAutoCancelled == true) {
                        textCanceledBy.setText(canceler ?: "System")
                        textStatus.setText("AUTO CANCELED")
                        textStatus.setBackground(ContextCompat.getDrawable(root.context, R.drawable.status_red_bg))
                    } else {
                        textCanceledBy.setText(canceler ?: "-")
                        textStatus.setText("CANCELED")
                        textStatus.setBackground(ContextCompat.getDrawable(root.context, R.drawable.status_red_bg))
                    }
                }
            } else {
                if (canceledAt == null) {
                    groupCheckIn.setVisibility(View.VISIBLE)
                    groupWaitingList.setVisibility(View.VISIBLE)
                    groupExpired.setVisibility(View.GONE)
                    groupCanceled.setVisibility(View.GONE)
                    groupWarning.setVisibility(View.GONE)
                    // The clock group is hidden when neither time exists. When a check-out time
                    // exists it takes precedence over the check-in time.
                    if (checkedOutTimeText.isNullOrBlank() && checkedInTimeText.isNullOrBlank()) {
                        groupClock.setVisibility(View.GONE)
                    } else {
                        groupClock.setVisibility(View.VISIBLE)
                        if (checkedOutTimeText.isNullOrBlank()){
                            textClockLabel.setText("Checked in at")
                            textClock.setText(checkedInTimeText)
                        } else {
                            textClockLabel.setText("Checked out at")
                            textClock.setText(checkedOutTimeText)
                        }
                    }
                    textDay.setText(date)
                    textDate.setText(time)
                    // The label priority is ENDED, then CHECKED IN, then NOT STARTED. CHECKED IN
                    // needs check-out to be explicitly false and check-in true, so a null flag
                    // never qualifies. If none apply, the label is hidden.
                    if (isEnded == true) {
                        textStatus.setVisibility(View.VISIBLE)
                        textStatus.setText("ENDED")
                        textStatus.setBackground(ContextCompat.getDrawable(root.context, R.drawable.status_label_bg))
                    } else if (isCheckOutEnabled == false && isCheckedIn == true) {
                        textStatus.setVisibility(View.VISIBLE)
                        textStatus.setText("CHECKED IN")
                        textStatus.setBackground(ContextCompat.getDrawable(root.context, R.drawable.status_label_bg))
                    } else if (isNotStarted == true) {
                        textStatus.setVisibility(View.VISIBLE)
                        textStatus.setText("NOT STARTED")
                        textStatus.setBackground(ContextCompat.getDrawable(root.context, R.drawable.status_label_bg))
                    } else {
                        textStatus.setVisibility(View.GONE)
                    }

                } else {
                    // Cancelled tickets of any status other than pending or waiting list hide the
                    // check-in, waiting and clock groups and show the red canceled label instead.
                    groupCheckIn.setVisibility(View.GONE)
                    groupWaitingList.setVisibility(View.GONE)
                    groupExpired.setVisibility(View.GONE)
                    groupClock.setVisibility(View.GONE)
                    groupCanceled.setVisibility(View.VISIBLE)
                    groupWarning.setVisibility(View.VISIBLE)
                    textStatus.setVisibility(View.VISIBLE)
                    textCanceledTime.setText(formatDateTime(canceledAt))
                    if (isAutoCancelled == true) {
                        textCanceledBy.setText(canceler ?: "System")
                        textStatus.setText("AUTO CANCELED")
                        textStatus.setBackground(ContextCompat.getDrawable(root.context, R.drawable.status_red_bg))
                    } else {
                        textCanceledBy.setText(canceler ?: "-")
                        textStatus.setText("CANCELED")
                        textStatus.setBackground(ContextCompat.getDrawable(root.context, R.drawable.status_red_bg))
                    }
                }
            }

            // The feedback group is hidden on every bind, whatever the status.
            groupFeedback.setVisibility(View.GONE)

            val ticketColor = item.ticketColor
            if(ticketColor != null) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // which would fail the whole bind.
                barcode.setBackgroundColor(Color.parseColor(ticketColor))
            }

            buttonViewAttendees.setOnClickListener(ActionClickListener(this, 3))

            // The URL and the message may both be null. The listener gets this binding and the
            // adapter as well.
            buttonWatchLive.setOnClickListener(UrlClickListener(onlineUrl, this, urlMessage, this@ProgramTicketAdapter))

            val type = item.programTicketType
            // The null check lets type be used without safe calls inside the branch. The badge
            // shows only when isShown is exactly true.
            val isTypeIndicatorVisible = type != null && type.isShown == true
            if(isTypeIndicatorVisible) {
                textTypeIndicator.setVisibility(View.VISIBLE)
                textTypeIndicator.setText(type.name)
                // SRC_ATOP tints the existing background drawable with the type's background color
                // while keeping its shape. Both colors go through Color.parseColor.
                textTypeIndicator.getBackground().setColorFilter(PorterDuffColorFilter(
                    Color.parseColor(type.backgroundColor), PorterDuff.Mode.SRC_ATOP));
                textTypeIndicator.setTextColor(Color.parseColor(type.color))
            } else {
                textTypeIndicator.setVisibility(View.GONE)
            }

            // Action buttons are shown only for tickets that are not cancelled. The calendar
            // button is also hidden once the program has ended, and a null ended flag keeps it
            // visible.
            if (canceledAt == null) {
                buttonAddToCalendar.setVisibility(if (isEnded == true) { View.GONE } else { View.VISIBLE })

                // An anomaly report needs a complete seat, so both the seat number and the row
                // must be present.
                if(attendance?.seatNumber == null || attendance?.seatRow == null) {
                    buttonAnomalyReport.setVisibility(View.GONE)
                } else {
                    buttonAnomalyReport.setVisibility(View.VISIBLE)
                    buttonAnomalyReport.setOnClickListener(AnomalyOpenListener(this@ProgramTicketAdapter, item, 1))
                }

                // When isActionsHidden is exactly true, all five data-driven action buttons are
                // hidden. A null or false value lets each button decide from its own data.
                if (item.isActionsHidden == true) {
                    buttonLocation.setVisibility(View.GONE)
                    buttonMerchandise.setVisibility(View.GONE)
                    buttonCompanionView.setVisibility(View.GONE)
                    buttonMeal.setVisibility(View.GONE)
                    buttonDocument.setVisibility(View.GONE)
                } else {
                    val locationUrl = item.program?.locationUrl
                    if (!locationUrl.isNullOrBlank()) {
                        buttonLocation.setVisibility(View.VISIBLE)
                        buttonLocation.setOnClickListener(LinkClickListener(this@ProgramTicketAdapter, locationUrl))
                    } else {
                        buttonLocation.setVisibility(View.GONE)
                    }

                    // Merchandise shows only for a non-empty variant list, and that list is passed
                    // to its listener.
                    if(item.programTicketMerchandiseVariants == null || item.programTicketMerchandiseVariants!!.isEmpty()) {
                        buttonMerchandise.setVisibility(View.GONE)
                    } else {
                        buttonMerchandise.setVisibility(View.VISIBLE)
                        buttonMerchandise.setOnClickListener(MerchandiseClickListener(this@ProgramTicketAdapter, item.programTicketMerchandiseVariants!!))
                    }

                    // The companion button follows the program's isCompanionEnabled flag, and a
                    // null program or flag hides it.
                    val isCheckInVisible = item.program?.isCompanionEnabled ?: false
                    if(isCheckInVisible) {
                        buttonCompanionView.setVisibility(View.VISIBLE)
                        buttonCompanionView.setOnClickListener(CompanionClickListener(this@ProgramTicketAdapter, item, item.userFamilyId, item.programTicketPickUps))
                    } else {
                        buttonCompanionView.setVisibility(View.GONE)
                    }

                    // Approved tickets that have meals use the ticket-level meal listener in mode
                    // 1 and a white seat background. Otherwise the attendance's hasMeal flag
                    // decides. Its seat background is white only after check-in and the card color
                    // before it.
                    if(status == "approved" && (item.programTicketMeals?.isNotEmpty() ?: false)) {
                        buttonMeal.setVisibility(View.VISIBLE)
                        containerSeat.setBackgroundColor(ContextCompat.getColor(root.context, R.color.white))
                        buttonMeal.setOnClickListener(ProgramClickListener(1, this@ProgramTicketAdapter, item))
                    } else {
                        if(hasMeal == true) {
                            buttonMeal.setVisibility(View.VISIBLE)
                            if (isCheckedIn == true) {
                                containerSeat.setBackgroundColor(ContextCompat.getColor(root.context, R.color.white))
                            } else {
                                containerSeat.setBackgroundColor(ContextCompat.getColor(root.context, R.color.card))
                            }

                            buttonMeal.setOnClickListener(MealClickListener(this@ProgramTicketAdapter, isMealTaken, mealStartTime, mealEndTime, mealName, isMealEligible, isMealTaken))
                        } else {
                            buttonMeal.setVisibility(View.GONE)

                        }
                    }

                    // The document button needs a non-blank document URL, and its listener gets
                    // mode 3 with the ticket.
                    val documentUrl = item.document?.documentUrl
                    if(documentUrl.isNullOrBlank()) {
                        buttonDocument.setVisibility(View.GONE)
                    } else {
                        buttonDocument.setVisibility(View.VISIBLE)
                        buttonDocument.setOnClickListener(TicketClickListener(3, this@ProgramTicketAdapter, item))
                    }
                }
            } else {
                // A cancelled ticket hides every action button, whatever the other flags say.
                buttonAddToCalendar.setVisibility(View.GONE)
                buttonAnomalyReport.setVisibility(View.GONE)
                buttonLocation.setVisibility(View.GONE)
                buttonMerchandise.setVisibility(View.GONE)
                buttonCompanionView.setVisibility(View.GONE)
                buttonMeal.setVisibility(View.GONE)
                buttonDocument.setVisibility(View.GONE)
            }

            if (price == null || price.isBlank()) {
                buttonPriceContainer.setVisibility(View.GONE)
            } else {
                buttonPriceContainer.setVisibility(View.VISIBLE)
            }

            buttonPriceText.setText(price)
            buttonTypeText.setText(typeText)
            // This listener receives the merged course, which may be null when neither the adapter
            // nor the ticket supplies one.
            buttonAddToCalendar.setOnClickListener(AddCourseToCalendarListener(this@ProgramTicketAdapter, course))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself. The parent is
        // still passed so the card's layout params are resolved.
        val binding = ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TicketViewHolder(binding)
    }
}
